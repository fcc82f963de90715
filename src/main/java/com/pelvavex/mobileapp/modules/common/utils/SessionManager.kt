/*
 * Gathers session operations behind one singleton. Most methods forward to the app state manager,
 * the user repository or the config repository and return their Rx Completable or Single
 * unsubscribed, so nothing runs until the caller subscribes. It also manages one boolean
 * preference flag. updateAppIsToBackground sets the flag to true and then calls
 * updateLastChannelViewedWithUserDefaultChannel on UserDataManager, while appIsToBackground
 * removes the key entirely.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.pelvavex.mobileapp.modules.common.state.AppStateManager
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val appStateManager: AppStateManager,
    private val userDataManager: UserDataManager,
) {

    fun clearAppState(context: Context): Completable {
        return appStateManager.clearAppState(context)
    }

    fun isUserPlanAnonymousValid(): Single<Boolean> {
        return userRepository.isUserPlanAnonymousValid()
    }

    fun updateConfig(): Completable {
        return configRepository.updateConfig()
    }

    @SuppressLint("CheckResult")
    fun checkConfig(context: Context) {
    }

    /**
     * Calls configRepository.checkVersion and does not use its result.
     */
    fun checkVersion(currentVersion:String,platform:String)  {
        configRepository.checkVersion(currentVersion,platform)
    }

    fun appIsToBackground() {
        // Deletes the key rather than storing false, so readers find no entry at all afterwards.
        keyValuePairStorage.delete("key_is_app_from_start_or_background")
        Log.d("CurrentError", "KEY_IS_APP_FROM_START_OR_BACKGROUND Removed")
    }

    fun updateAppIsToBackground() {
        keyValuePairStorage.putBoolean("key_is_app_from_start_or_background", true)
        Log.d("CurrentError", "KEY_IS_APP_FROM_START_OR_BACKGROUND True")
        // Runs only after the flag has been written, so the flag is already true when the last
        // viewed channel is updated.
        userDataManager.updateLastChannelViewedWithUserDefaultChannel()
    }
}
