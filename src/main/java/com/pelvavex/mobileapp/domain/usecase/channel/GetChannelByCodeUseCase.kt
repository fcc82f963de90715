/*
 * Fetches a single channel by name, delegating straight to the channel repository's name-based
 * lookup.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetChannelByCodeUseCase @Inject constructor(
    private val channelRepository: ChannelRepository
) {
    /**
     * The argument is passed unchanged as the channel name to match.
     */
    operator fun invoke(channelName: String): Single<Channel> {
        return channelRepository.getChannelByName(channelName)
    }
}
