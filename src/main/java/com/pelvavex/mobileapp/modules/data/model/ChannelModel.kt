/*
 * Pairs a channel with its ChannelNow data in one immutable value.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ChannelModel(
    val channel: Channel,
    val channelNow: ChannelNow,
)
