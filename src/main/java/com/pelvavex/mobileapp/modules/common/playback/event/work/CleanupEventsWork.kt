/*
 * Runs a background job that deletes events through CleanUpEventsOlderThanSevenDaysUseCase and
 * reports the outcome to WorkManager. createWork turns the use case's Completable into a Single of
 * Result and logs errors and completion along the way. Factory builds the worker from injected
 * providers each time WorkManager asks for one. Both the chain and getBackgroundScheduler use the
 * RxScheduler io scheduler.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.media.CleanUpEventsOlderThanSevenDaysUseCase
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory
import com.pelvavex.mobileapp.modules.data.error.Logger

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Provider

/**
 * Worker used for cleaning up events when they are older than 7 days
 */
class CleanupEventsWork @Inject constructor(context: Context, workerParams: WorkerParameters, private val cleanUpEventsOlderThanSevenDaysUseCase: CleanUpEventsOlderThanSevenDaysUseCase, private val scheduler: RxScheduler, private val logger: Logger) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        // An error is logged and then mapped to Result.failure, so the returned Single never
        // errors, while completion maps to Result.success.
        val work = cleanUpEventsOlderThanSevenDaysUseCase()
            .doOnError { logger.logException(it) }
            .doOnComplete { logger.log(TAG, "workCompleted") }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())

        // The explicit subscribeOn matches getBackgroundScheduler, so the use case starts on io
        // either way, and the Result is delivered on io as well.
        return work
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
    }

    /**
     * Scheduler the work is subscribed on
     */
    override fun getBackgroundScheduler(): Scheduler {
        return scheduler.io()
    }

    class Factory @Inject constructor(
        private val olderThanSevenDaysUseCaseProvider: Provider<CleanUpEventsOlderThanSevenDaysUseCase>,
        private val schedulerProvider: Provider<RxScheduler>,
        private val loggerProvider: Provider<Logger>
    ) : ChildWorkerFactory {

        /**
         * Dependencies are resolved from the providers on each call, not when the factory itself
         * is built, so every worker gets whatever the providers hand out at that moment.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CleanupEventsWork(
                appContext,
                params,
                olderThanSevenDaysUseCaseProvider.get(),
                schedulerProvider.get(),
                loggerProvider.get()
            )
        }
    }

    companion object {
        /**
         * TAG is the log tag used by createWork.
         */
        const val PERIOD = 1L
        const val TAG = "CleanupEventsWork"
    }
}
