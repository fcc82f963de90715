/*
 * Runs a background job that fetches today's EPG through FetchTodaysEpgUseCase and reports the
 * outcome to WorkManager. Around the fetch it signals EpgFetcherHandler, calling
 * notifyEpgBeingFetched when the chain is subscribed and notifyEpgLoaded once it terminates.
 * Errors are logged and mapped to Result.failure, and completion is mapped to Result.success.
 * Because createWork sets no scheduler, the chain runs on the computation scheduler returned by
 * getBackgroundScheduler.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.media.FetchTodaysEpgUseCase
import com.pelvavex.mobileapp.modules.common.utils.EpgFetcherHandler
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory
import com.pelvavex.mobileapp.modules.data.error.Logger

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Provider

/**
 * Worker used for fetching today's EPG, notifying EpgFetcherHandler while it runs
 */
class FetchTodaysEpgWork constructor(context: Context, workerParams: WorkerParameters, private val fetchTodaysEpgUseCase: FetchTodaysEpgUseCase, private val scheduler: RxScheduler, private val logger: Logger) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        val work = fetchTodaysEpgUseCase()
            .doOnError { logger.log(TAG, "FetchTodaysEpgWork - error during work - ${it.message}", Logger.Level.ERROR); logger.logException(it) }
            .doOnComplete { logger.log(TAG, "FetchTodaysEpgWork - workCompleted") }
            .doOnSubscribe { EpgFetcherHandler.notifyEpgBeingFetched() }
            .doAfterTerminate { EpgFetcherHandler.notifyEpgLoaded() }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())

        return work
    }

    /**
     * Scheduler the work is subscribed on
     */
    override fun getBackgroundScheduler(): Scheduler {
        return scheduler.computation()
    }

    class Factory @Inject constructor(
        private val provider: Provider<FetchTodaysEpgUseCase>,
        private val rxSchedulerProvider: Provider<RxScheduler>,
        private val loggerProvider: Provider<Logger>
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return FetchTodaysEpgWork(
                appContext,
                params,
                provider.get(),
                rxSchedulerProvider.get(),
                loggerProvider.get()
            )
        }
    }

    companion object {
        /**
         * No PERIOD is declared here, unlike in the other workers.
         */
        const val TAG = "FetchTodaysEpgWork"
    }
}
