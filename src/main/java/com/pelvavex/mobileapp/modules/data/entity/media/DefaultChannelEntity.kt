/*
 * One show slot on a channel, with title, begin and end times, photo, channel id and a stream URL
 * that may be null.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import java.util.Date

data class DefaultChannelEntity(
        val title: String,
        val beginTime: Date,
        val endTime: Date,
        val photo: String,
        val channelId: String,
        val streamUrl: String?
) : BasicEpgEventEntity
