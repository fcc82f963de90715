/*
 * Unwraps the data list from an AllChannelsNowEntity and passes it, with the lookup lists, to
 * ChannelNowEntityMapper, which does all of the mapping.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.AllChannelsNowEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre

object AllChannelsNowInfoMapper {

    /**
     * The result holds only entities whose name matches a channel in channels, in the order of
     * allChannelsNowEntity.data, with past events already removed by the delegate.
     */
    fun transform(
        allChannelsNowEntity: AllChannelsNowEntity,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): List<ChannelNow> {
        return transform(allChannelsNowEntity.data, channels, categories, genres)
    }

    private fun transform(
        channelWithEpgEntitiesList: List<ChannelNowEntity>,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): List<ChannelNow> {
        return ChannelNowEntityMapper.transform(channelWithEpgEntitiesList, channels, categories, genres)
    }
}
