/*
 * One channel-day page of EPG events with counts; channel, declared in the body, is left out of
 * equals and copy.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.pelvavex.mobileapp.modules.data.model.Channel

data class ChannelL7dEntityResponse(
        val _id: ChannelL7dEntityId,
        val date: String,
        var shows: List<EpgEventEntity>,
        var totalCount: Int,
        val pageCount: Int
) {
    var channel: Channel? = null
}
