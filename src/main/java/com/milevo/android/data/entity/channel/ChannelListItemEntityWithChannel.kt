/*
 * Holds a channel's dial number and display name together with its list of master entities.
 */
package com.milevo.android.data.entity.channel

import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity

class ChannelListItemEntityWithChannel(
    val dial: Int,
    val channelName: String,
    val master: List<MasterEntity>
)
