/*
 * Runs a background job that fetches apps through FetchAppsUseCase and converts the outcome into a
 * WorkManager Result. An error is logged twice, as an ERROR line with its message and as an
 * exception, before being turned into failure, and completion becomes success. Unlike the other
 * workers, createWork applies no scheduler itself, so the chain starts on whatever
 * getBackgroundScheduler returns.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.user.FetchAppsUseCase
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory
import com.pelvavex.mobileapp.modules.data.error.Logger

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Provider

/**
 * Worker used for fetching the apps
 */
class FetchAppsWork constructor(context: Context, workerParams: WorkerParameters, private val fetchAppsUseCase: FetchAppsUseCase, private val scheduler: RxScheduler, private val logger: Logger) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        // ${it.message} can be null for some throwables and is then printed as "null".
        val work = fetchAppsUseCase()
            .doOnError { logger.log(TAG, "FetchAppsWork - error during work - ${it.message}", Logger.Level.ERROR); logger.logException(it) }
            .doOnComplete { logger.log(TAG, "FetchAppsWork - workCompleted") }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())

        return work
    }

    /**
     * Scheduler the work is subscribed on
     */
    override fun getBackgroundScheduler(): Scheduler {
        // RxWorker subscribes the returned Single on this scheduler, which makes it the only place
        // that chooses the thread FetchAppsUseCase starts on.
        return scheduler.io()
    }

    class Factory @Inject constructor(
        private val useCaseProvider: Provider<FetchAppsUseCase>,
        private val rxSchedulerProvider: Provider<RxScheduler>,
        private val loggerProvider: Provider<Logger>
    ) : ChildWorkerFactory {

        /**
         * A new worker is built for each request, using the current values from the providers.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return FetchAppsWork(
                appContext,
                params,
                useCaseProvider.get(),
                rxSchedulerProvider.get(),
                loggerProvider.get()
            )
        }
    }

    companion object {
        /**
         * PERIOD is 24 here, against 1 in CleanupEventsWork and FetchFutureEventsWork.
         */
        const val PERIOD = 24L
        const val TAG = "FetchAppsWork"
    }
}
