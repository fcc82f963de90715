/*
 * Forwards a username, password and optional external app user to the repository login and returns
 * its Single unchanged.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LoginUseCase @Inject constructor(private val userRepository: UserRepository) {

    /**
     * externalAppUser defaults to null, so callers may pass only credentials.
     */
    fun invoke(username: String, pwd: String, externalAppUser: ExternalAppUserModel? = null): Single<User> =
        userRepository.login(username, pwd, externalAppUser)
}
