/*
 * Same shape as ChannelListItem but holds a StandardChannel; hidden defaults to false.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ChannelListItemEntity(
    var dial: Int,
    val channel: StandardChannel,
    val hidden: Boolean = false
)
