/*
 * Builds the user's channel list in one pass. It loads the user, then the user's saved lineup, and
 * asks the channel repository for a list built from both. When a saved lineup exists, the fetched
 * list is written back before being emitted.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetChannelListOnceUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository
) {

    operator fun invoke() : Single<List<ChannelListItem>> {
        // The steps run in order: the user first, then the saved lineup, paired so both reach the
        // repository call.
        return userRepository
            .getUser()
            .concatMap { user ->
                userRepository.getUserChannelList().map { userData -> Pair(user, userData) }
            }
            .flatMap { (user, userData) ->
                channelRepository.getChannelList(user, userData)
                    .flatMap { fetchedChanelList ->
                        // The fetched list is only persisted when the user already has a saved lineup
                        if (userData.isEmpty()) return@flatMap Single.just(fetchedChanelList)

                        // Each item keeps only its dial, its channel's name and its hidden flag.
                        val listToSave: MutableList<UserChannelListItemEntity> = ArrayList(
                            fetchedChanelList
                                .map {
                                    UserChannelListItemEntity(
                                        dial = it.dial,
                                        channelName = it.channel.name,
                                        hidden = it.hidden
                                    )
                            }
                        )

                        // The fetched list is emitted only after the save completes, so a failed
                        // save fails the whole Single.
                        userRepository.
                            saveChannelList(listToSave)
                            .toSingleDefault(fetchedChanelList)
                    }
            }
    }

    companion object {
        const val TAG = "GetChannelListOnceUseCase"
    }
}
