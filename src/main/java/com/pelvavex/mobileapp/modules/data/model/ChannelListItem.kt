/*
 * Pairs a Channel with a changeable dial number and a hidden flag, false by default.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ChannelListItem(
    var dial: Int,
    val channel: Channel,
    val hidden: Boolean = false
)
