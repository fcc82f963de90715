/*
 * Runs a background job that fetches the coming week's events through FetchNextWeekEventsUseCase
 * and reports the outcome to WorkManager. On failure createWork logs an ERROR line and the
 * exception, and on success it logs completion. These outcomes become Result.failure and
 * Result.success, so the Single itself never errors. Factory resolves the use case, scheduler and
 * logger from providers when a worker is created.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.media.FetchNextWeekEventsUseCase
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory
import com.pelvavex.mobileapp.modules.data.error.Logger

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Provider

/**
 * Worker used for fetching the events of the next week
 */
class FetchFutureEventsWork constructor(context: Context, workerParams: WorkerParameters, private val fetchNextWeekEventsUseCase: FetchNextWeekEventsUseCase, private val scheduler: RxScheduler, private val logger: Logger) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        val work = fetchNextWeekEventsUseCase()
            .doOnError { logger.log(TAG, "FetchFutureEventsWork - error during work - ${it.message}", Logger.Level.ERROR); logger.logException(it) }
            .doOnComplete { logger.log(TAG, "FetchFutureEventsWork - workCompleted") }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())

        // subscribeOn(computation) sits closest to the source, so the use case starts on
        // computation, the same scheduler getBackgroundScheduler returns, and observeOn then moves
        // delivery of the Result to io.
        return work
            .subscribeOn(scheduler.computation())
            .observeOn(scheduler.io())
    }

    /**
     * Scheduler the work is subscribed on
     */
    override fun getBackgroundScheduler(): Scheduler {
        // Keep this in step with the subscribeOn in createWork, because if they differ, that inner
        // subscribeOn decides where the use case starts.
        return scheduler.computation()
    }

    class Factory @Inject constructor(
        private val provider: Provider<FetchNextWeekEventsUseCase>,
        private val rxSchedulerProvider: Provider<RxScheduler>,
        private val loggerProvider: Provider<Logger>
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return FetchFutureEventsWork(
                appContext,
                params,
                provider.get(),
                rxSchedulerProvider.get(),
                loggerProvider.get()
            )
        }
    }

    companion object {
        const val PERIOD = 1L
        const val TAG = "FetchFutureEventsWork"
    }
}
