/*
 * Clears the app's state in a fixed order, as one Completable: the shared app state first, then
 * the user cache, then the media cache.
 */
package com.pelvavex.mobileapp

import android.content.Context
import com.pelvavex.mobileapp.domain.respository.MediaRepository
import com.pelvavex.mobileapp.domain.respository.UserRepository
import com.pelvavex.mobileapp.modules.common.state.AppStateManager
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileAppStateManager @Inject constructor(
        private val appStateManager: AppStateManager,
        private val userRepository: UserRepository,
        private val mediaRepository: MediaRepository
) {
    fun clearAppState(context: Context): Completable {

        // Each andThen step subscribes only after the previous one completes, so an error in an
        // earlier step skips the later cache clears; ignoreElements keeps only completion or error
        // from the cache streams.
        return appStateManager.clearAppState(context).andThen(
                userRepository.clearCache().ignoreElements()
        ).andThen(
                mediaRepository.clearCache().ignoreElements()
        )
    }

}
