/*
 * Groups ChannelItem entries under a title; items start empty when built in Kotlin.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName

data class Channels(
    @SerializedName("title") var title: String?,
    @SerializedName("items") var items: ArrayList<ChannelItem> = ArrayList()
)
