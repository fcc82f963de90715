/*
 * Returns the repository's Single that tells whether a user exists.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserExistsUseCase @Inject constructor(private val userRepository: UserRepository) {

    fun exists(): Single<Boolean> =
        userRepository.exists()
}
