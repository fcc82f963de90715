/*
 * Resets the user's channel lineup, returning the user repository's Completable directly without
 * any further processing.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ResetUserLineupUseCase @Inject constructor(
    private val userRepository: UserRepository
){

    operator fun invoke(): Completable {
        return userRepository.resetChannelsLineUp()
    }
}
