/*
 * Looks up a single channel by its title, passing the query straight to the channel repository's
 * title lookup.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FindChannelByNameUseCase @Inject constructor(
    private val channelRepository: ChannelRepository
) {
    /**
     * The query goes to the title-based lookup, not the name-based one.
     */
    operator fun invoke(query: String): Single<Channel> {
        return channelRepository.getChannelByTitle(query)
    }
}
