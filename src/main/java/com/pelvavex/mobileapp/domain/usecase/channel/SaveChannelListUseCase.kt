/*
 * Saves a channel list as the user's lineup by converting each item to a storage entity before
 * handing the list to the user repository.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveChannelListUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(channelList: List<ChannelListItem>) : Completable {
        return userRepository.saveChannelList(
            channelList.map {
                // Arguments are positional: dial, channel name, hidden. A channel is stored by
                // name only.
                UserChannelListItemEntity(it.dial, it.channel.name, it.hidden)
            }
        )
    }
}
