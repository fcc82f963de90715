/*
 * Registers worker factories into a Dagger map keyed by worker class, so code holding a
 * Map<Class<out ListenableWorker>, ChildWorkerFactory> can pick the factory for a requested
 * worker. Each entry binds one worker's nested Factory through @Binds @IntoMap, with a WorkerKey
 * naming that worker.
 */
package com.pelvavex.mobileapp.modules.common.di

import com.pelvavex.mobileapp.modules.common.playback.event.work.CleanupEventsWork
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchAppsWork
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchFutureEventsWork
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchTodaysEpgWork
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerBindingModule {

    /**
     * Adding a worker takes one more method like this one, and reusing a WorkerKey class makes
     * Dagger fail on the duplicate map key.
     */
    @WorkerKey(FetchAppsWork::class)
    @Binds
    @IntoMap
    fun bindFetchAppsWork(factory: FetchAppsWork.Factory): ChildWorkerFactory

    @WorkerKey(CleanupEventsWork::class)
    @Binds
    @IntoMap
    fun bindCleanupEventsWork(factory: CleanupEventsWork.Factory): ChildWorkerFactory

    @WorkerKey(FetchTodaysEpgWork::class)
    @Binds
    @IntoMap
    fun bindFetchTodaysEpgWork(factory: FetchTodaysEpgWork.Factory): ChildWorkerFactory

    @WorkerKey(FetchFutureEventsWork::class)
    @Binds
    @IntoMap
    fun bindFetchFutureEventsWork(factory: FetchFutureEventsWork.Factory): ChildWorkerFactory
}
