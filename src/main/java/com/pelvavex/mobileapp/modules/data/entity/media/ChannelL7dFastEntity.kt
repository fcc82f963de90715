/*
 * Groups a category's EPG events with their Channel; shows and channel stay reassignable.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.pelvavex.mobileapp.modules.data.model.Channel

data class ChannelL7dFastEntity(
        val category: String,
        var shows: List<EpgEventEntity>,
        var channel: Channel
)
