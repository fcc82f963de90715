/*
 * Schedules the app's background sync with WorkManager: one one-time request and three periodic
 * requests, all held back until the device has a connected network. initialize builds the
 * requests, cancels work left under retired tags, then enqueues everything and returns the
 * WorkManager instance. Each periodic request is registered as unique work with KEEP, so calling
 * initialize again leaves running schedules untouched. The one-time request is not unique, so each
 * call enqueues another run of it. clear cancels the four current tags but not the retired ones.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkManagerHelper {

    private const val OLD_FETCH_EVENTS_WORK_TAG = "FetchEventsWork"
    /**
     * Tags cancelled on every initialize; cancelAllWorkByTag matches exact strings, so these never
     * touch the current tags.
     */
    private val oldWorkTags = setOf(OLD_FETCH_EVENTS_WORK_TAG)

    fun initialize(context: Context): WorkManager {
        val workManagerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val fetchTodayEpgWorkRequest = OneTimeWorkRequest.Builder(FetchTodaysEpgWork::class.java)
            .setConstraints(workManagerConstraints)
            .addTag(FetchTodaysEpgWork.TAG)
            .build()

        // A one-hour interval sits above WorkManager's 15-minute minimum, so it is used as given
        // rather than raised.
        val fetchFutureEventsWorkRequest =
            PeriodicWorkRequest.Builder(
                FetchFutureEventsWork::class.java,
                1,
                TimeUnit.HOURS
            )
                .setConstraints(workManagerConstraints)
                .addTag(FetchFutureEventsWork.TAG)
                .build()

        val cleanupEventsWorkRequest =
            PeriodicWorkRequest.Builder(
                CleanupEventsWork::class.java,
                1,
                TimeUnit.HOURS
            )
                .setConstraints(workManagerConstraints)
                .addTag(CleanupEventsWork.TAG)
                .build()

        val fetchAppsWorkRequest =
            PeriodicWorkRequest.Builder(
                FetchAppsWork::class.java,
                24,
                TimeUnit.HOURS
            )
                .setConstraints(workManagerConstraints)
                .addTag(FetchAppsWork.TAG)
                .build()

        val workManager = WorkManager.getInstance(context)

        // Runs before the new requests are enqueued so work from retired tags cannot run alongside
        // its replacement.
        clearPossibleEnqueuedOldWorks(workManager)

        workManager
            .beginWith(fetchTodayEpgWorkRequest)
            .enqueue()

        // With KEEP, an existing schedule under this unique name wins, so a changed interval or
        // constraint only takes effect once the old work is cancelled.
        workManager.enqueueUniquePeriodicWork(
            "FetchFutureEventsWork",
            ExistingPeriodicWorkPolicy.KEEP,
            fetchFutureEventsWorkRequest
        )

        workManager.enqueueUniquePeriodicWork(
            CleanupEventsWork.TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            cleanupEventsWorkRequest
        )

        workManager.enqueueUniquePeriodicWork(
            "FetchAppsWork",
            ExistingPeriodicWorkPolicy.KEEP,
            fetchAppsWorkRequest
        )
        return workManager
    }

    // Cancels works that may still be enqueued under tags no longer in use
    private fun clearPossibleEnqueuedOldWorks(workManager: WorkManager) {
        oldWorkTags.forEach { workTag ->
            workManager.cancelAllWorkByTag(workTag)
        }
    }

    fun clear(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag(FetchTodaysEpgWork.TAG)
        workManager.cancelAllWorkByTag("FetchFutureEventsWork")
        workManager.cancelAllWorkByTag(CleanupEventsWork.TAG)
        workManager.cancelAllWorkByTag("FetchAppsWork")
    }
}
