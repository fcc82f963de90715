/*
 * Returns the Single of Boolean from UserRepository.isUserPlanAnonymousValid directly, with no
 * logic of its own.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckAnonymousPlanUseCase @Inject constructor(private val userRepository: UserRepository) {

    operator fun invoke(): Single<Boolean> {
        return userRepository.isUserPlanAnonymousValid()
    }
}
