/*
 * Combines a ChannelNow with the response's paging data into a ChannelNowEpg. The shows go through
 * ChannelNowEntityMapper's single-channel overload, so past events are dropped. The pagination
 * provider is an anonymous object that copies its counts from paginationInfoResponse.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEpgEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.PaginationInfoProvider
import com.milevo.android.data.model.ChannelNowEpg

object ChannelNowEpgEntityMapper {

    fun transform(
        channelNowEpgEntity: ChannelNowEpgEntity,
        channel: Channel,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): ChannelNowEpg {
        return ChannelNowEpg(
            ChannelNowEntityMapper.transform(channelNowEpgEntity.channelWithEpgEntity, channel, categories, genres),
            object : PaginationInfoProvider {
                override val totalCount = channelNowEpgEntity.paginationInfoResponse.totalCount
                override val pageCount = channelNowEpgEntity.paginationInfoResponse.pageCount
                // The tag is the channel id, which ties these page counts to this channel.
                override val tag = channel.id
            }
        )
    }
}
