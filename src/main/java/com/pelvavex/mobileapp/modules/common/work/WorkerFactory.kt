/*
 * Lets WorkManager create workers through an injected map from worker class to a
 * ChildWorkerFactory provider.
 */
package com.pelvavex.mobileapp.modules.common.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class WorkerFactory @Inject constructor(
    private val workerFactories: @JvmSuppressWildcards Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : androidx.work.WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return workerFactories.entries.find {
            // Takes the first key that is the named class or a subclass of it; Class.forName
            // throws if the name cannot be loaded, and a name with no match throws below.
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }.let {
            val factoryEntry = it ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
            factoryEntry.value.get().create(appContext, workerParameters)
        }
    }
}
