/*
 * Sends the old and new passwords to UserRepository.changePwd and returns its Single of the
 * resulting User. The passwords are not checked here.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(private val userRepository: UserRepository) {

    operator fun invoke(oldPassword: String, newPassword: String): Single<User> {
        return userRepository.changePwd(oldPassword, newPassword)
    }
}
