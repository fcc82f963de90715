/*
 * Id pairing a channel string with a day number in ChannelL7dEntityResponse.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

data class ChannelL7dEntityId(
        val channel: String,
        val day: Int
)
