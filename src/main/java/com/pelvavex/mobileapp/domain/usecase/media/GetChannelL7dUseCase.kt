/*
 * Loads a channel's L7d listings and trims each response's shows to what the cached user may see.
 * The carrier id lookup runs first; once it succeeds, the listings (page 0), the channel and the
 * id list are fetched together. The map step then filters each response's shows and drops any
 * response left with none. Responses are changed in place before being returned.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.google.android.exoplayer2.util.Log
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetChannelL7dUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
) {

    private val LOG_TAG = "GetChannelL7dUseCase"

    operator fun invoke(
        channelId: String,
    ): Single<List<ChannelL7dEntityResponse>> = userRepository.getCarrierId()
        .flatMap {
            // Singles.zip waits for all three sources, and if any one fails the whole Single
            // fails; doOnError below only logs the message (empty text when null) and lets the
            // error pass on.
            Singles.zip(
                mediaRepository.getChannelL7d(
                    channelId, 0
                ),
                channelRepository.getChannel(channelId),
                channelRepository.getIdChannelList(),
            )
        }
        .doOnError { throwable ->
            Log.d(LOG_TAG, throwable.message ?: "")
        }
        .map { (result, channel, idChannelList) ->

            val user = keyValuePairStorage.userCached()
            val masterIdString = keyValuePairStorage.getString("master_ids_key")
            // Stored master ids take precedence over the repository's channel id list
            val masterIds = masterIdString?.split(",") ?: idChannelList

            val channelsWithEvents = mutableListOf<ChannelL7dEntityResponse>()
            result.forEach { channelL7dResponse: ChannelL7dEntityResponse ->
                channelL7dResponse.channel = channel
                // The carrier freemium filter check comes first, so a user for whom both checks
                // hold takes that branch, and a null user falls to else. In the freemium branch
                // the catch-up check is on the channel rather than the event, so when it is false
                // every show is removed.
                val newEvents = when {
                    user?.isCarrierFreemiumFilter() == true ->
                        channelL7dResponse.shows.filter { event ->
                            event.isEventInUserChannelList(masterIds)
                        }.toMutableList()

                    user?.isFreemium() == true ->
                        channelL7dResponse.shows.filter { event ->
                            event.isEventInUserChannelListFilteringByPlan(masterIds) && channel.isFreeCatchupAvailable()
                        }.toMutableList()

                    else ->
                        channelL7dResponse.shows.filter { event ->
                            event.isEventInUserChannelList(masterIds)
                        }.toMutableList()
                }

                channelL7dResponse.shows = newEvents
                channelL7dResponse.totalCount = newEvents.size
            }
            // Example: two responses whose shows filter down to 3 and 0 keep only the first, whose
            // totalCount is now 3.
            channelsWithEvents.addAll(result.filter { it.totalCount > 0 })
            return@map channelsWithEvents
        }

}
