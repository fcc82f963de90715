package com.pelvavex.mobileapp.modules.common.state

import android.content.Context
import android.content.SharedPreferences

import com.pelvavex.mobileapp.modules.common.playback.event.work.WorkManagerHelper
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStateManager @Inject constructor(
    private val disposableSources: Set<@JvmSuppressWildcards DisposableSource>,
    private val sharedPreferences: SharedPreferences,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val userDataManager: UserDataManager,
    private val notificationManager: TopicManagerRepository
) {
    /**
     * Cleans different app states like unsubscribing topics, clearing stored user data,
     * deleting disposable sources, clearing the work manager, analytics and cache
     *
     * @param context [Context]
     * @return [Completable]
     */
    fun clearAppState(context: Context): Completable {
        // Steps run strictly in this order and stop at the first error. Only clearCache swallows
        // its own error, so a failure in any earlier step skips every step after it.
        return unsubscribeTopics().andThen(clearUser())
            .andThen(clearDisposableSources())
            .andThen(clearWorkManager(context))
            .andThen(clearAnalytics())
            .andThen(clearCache(context))
    }

    /**
     * Removes stored user data
     *
     * @return [Completable]
     */
    private fun clearUser(): Completable {
        // The four calls run in order when subscribed. An exception from any one skips the rest
        // and fails the whole clear.
        return Completable.fromCallable {
            userDataManager.clearUser()
            keyValuePairStorage.cleanCacheTime()
            keyValuePairStorage.delete("key_channel_code_last_channel_viewed")
            userRepository.delete()
        }
    }

    /**
     * Clears every injected disposable source
     *
     * @return [Completable]
     */
    private fun clearDisposableSources(): Completable {
        // All sources are subscribed together rather than one after another. An empty set
        // completes at once, and the first error fails the merged result.
        return Completable.merge(disposableSources.map { it.delete() })
    }

    /**
     * Removes everything from [SharedPreferences]
     * @return [Completable]
     */
    private fun clearSharedPrefs(): Completable {
        return Completable.fromCallable { sharedPreferences.edit().clear().apply() }
    }

    /**
     * Clears the work manager
     *
     * @param context [Context]
     * @return [Completable]
     */
    private fun clearWorkManager(context: Context): Completable {
        return Completable.fromCallable { WorkManagerHelper.clear(context) }
    }

    /**
     * Clears cache storage from device
     *
     * @param context [Context]
     * @return [Completable]
     */
    private fun clearCache(context: Context): Completable {
        // deleteRecursively reports partial failure by returning false rather than throwing, and
        // that result is ignored. onErrorComplete also swallows thrown errors, so this last step
        // never fails the chain. The cache directory itself is removed along with its contents.
        return Completable.fromCallable { File(context.cacheDir.path).deleteRecursively() }
            .onErrorComplete()
    }

    /**
     * Clears user properties from analytics manager
     *
     * @return [Completable]
     */
    private fun clearAnalytics(): Completable = Completable.fromCallable {
        analyticsManager.setUserProperties(null)
    }

    /**
     * Unsubscribe all topics
     *
     * @return [Completable]
     */
    private fun unsubscribeTopics(): Completable = Completable.fromCallable {
        notificationManager.unsubscribeTopics()
    }
}
