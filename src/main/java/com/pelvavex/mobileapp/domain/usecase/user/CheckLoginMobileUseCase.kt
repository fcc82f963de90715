/*
 * Returns the current User. checkLogin is called only when keyValuePairStorage reports
 * key_check_login as expired for cacheTime or when the caller forces it. Otherwise getUser answers
 * directly.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckLoginMobileUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val keyValuePairStorage: KeyValuePairStorage
) {

    companion object {
        var CACHE_EXPIRE_TIME_MS = 24* 60 * 60 * 1000L
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day. This is the window passed to
         * hasExpired.
         */
        private const val cacheTime = 24 * 60 * 60 * 1000L
    }

    operator fun invoke(force: Boolean = false): Single<User> {
        // The expiry check runs before force is read, so it runs even on forced calls.
        return if (isCacheCheckLoginExpired() || force) {
            // If checkLogin returns an anonymous user, that user is replaced by whatever getUser
            // returns. A non-anonymous user is emitted as it is.
            userRepository.checkLogin().flatMap { user ->
                if (user.isAnonymous()) {
                    userRepository.getUser()
                } else {
                    Single.just(user)
                }
            }
        } else {
            userRepository.getUser()
        }

    }


    private fun isCacheCheckLoginExpired(): Boolean {
        return keyValuePairStorage.hasExpired("key_check_login", cacheTime)
    }

}
