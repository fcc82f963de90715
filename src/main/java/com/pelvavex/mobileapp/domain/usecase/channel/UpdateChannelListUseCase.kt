/*
 * Triggers a channel update for the current user by loading that user first and then calling the
 * channel repository.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateChannelListUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository
    ) {

    /**
     * force defaults to false and is passed unchanged, and completion follows the repository
     * update.
     */
    operator fun invoke(force: Boolean = false) : Completable{
        return userRepository
            .getUser()
            .flatMapCompletable { channelRepository.updateChannels(it, force) }
    }
}
