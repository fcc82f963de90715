/*
 * Copies a DefaultChannelEntity's title, times, photo and channel id into a DefaultChannelShow,
 * with null as the sixth argument, where ChannelNowEntityMapper passes channel.streamUrl.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.DefaultChannelEntity
import com.pelvavex.mobileapp.modules.data.model.DefaultChannelShow

object DefaultChannelShowEntityMapper {

    fun transform(defaultChannelEntity: DefaultChannelEntity): DefaultChannelShow {
        return DefaultChannelShow(defaultChannelEntity.title, defaultChannelEntity.beginTime,
            defaultChannelEntity.endTime, defaultChannelEntity.photo, defaultChannelEntity.channelId, null)
    }
}
