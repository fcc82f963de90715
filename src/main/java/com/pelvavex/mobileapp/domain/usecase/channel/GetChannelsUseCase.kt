/*
 * Loads the current user and then asks the channel repository for that user's channels in a single
 * request.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetChannelsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository
){
    /**
     * The user lookup must succeed first, because the channel request depends on that user.
     */
    operator fun invoke(): Single<List<Channel>> {
        return userRepository
            .getUser()
            .flatMap { user ->  channelRepository.getChannelsOnce(user)  }
    }
}
