/*
 * Breaks a channel's event data into category groups. Singles.zip combines the channel's L7dFast
 * response with its Channel record, so failure of either source fails the result. Events are
 * grouped by intraCategory, and each group is wrapped with the channel in a ChannelL7dFastEntity.
 * The groups are ordered largest first.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dFastEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.response
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetChannelL7dFastUseCase @Inject constructor(
    private val channelRepository: ChannelRepository,
) {

    val LOG_TAG = "GetChannelL7dFastUseCase"

    operator fun invoke(
        channelName: String
    ): Single<List<ChannelL7dFastEntity>> {
        return Singles.zip(
            channelRepository.getChannelL7dFast(channelName),
            channelRepository.getChannelByName(channelName)
        )
            .map { data ->
                val response: List<EpgEventEntity> = data.first.response
                val channel: Channel = data.second

                // groupBy keeps keys in first-appearance order. Events with a null intraCategory
                // form one group, labelled "Otros" below.
                val intraCategories = response.groupBy { it.intraCategory }

                val result = mutableListOf<ChannelL7dFastEntity>()

                intraCategories.forEach {
                    result.add(
                        ChannelL7dFastEntity(
                            it.key ?: "Otros",
                            it.value,
                            channel
                        )
                    )
                }

                // The sort is stable, so equal-sized groups keep their first-appearance order.
                // Example: group sizes 3, 5, 3 become 5, 3, 3.
                val orderResponse = result.sortedByDescending {
                    it.shows.size
                }


                return@map orderResponse.toMutableList()
            }
    }
}
