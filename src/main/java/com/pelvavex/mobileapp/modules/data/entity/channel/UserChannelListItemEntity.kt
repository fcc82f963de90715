/*
 * Holds one entry of a user's channel list, whose JSON channelCode lands in channelName, with its
 * dial number and hidden flag.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel

import com.google.gson.annotations.SerializedName

class UserChannelListItemEntity(
    @SerializedName("dial")
    val dial: Int,
    @SerializedName("channelCode")
    val channelName: String,
    @SerializedName("hidden")
    val hidden: Boolean
)
