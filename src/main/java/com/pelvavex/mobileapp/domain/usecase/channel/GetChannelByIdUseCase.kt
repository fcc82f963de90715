/*
 * Fetches one channel by its id, delegating directly to the channel repository without any further
 * processing.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetChannelByIdUseCase @Inject constructor(
    private val channelRepository: ChannelRepository
) {
    /**
     * Any error from the repository reaches subscribers unchanged.
     */
    operator fun invoke(id: String): Single<Channel>{
        return channelRepository.getChannelById(id)
    }
}
