/*
 * Holds a channel with its TvEvent shows, whose list can be reassigned later.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ChannelNow(
    val channel: Channel,
    var shows: List<TvEvent>
)
