/*
 * Gson model for a "data" list of channels with their current shows.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class AllChannelsNowEntity(
        @SerializedName("data")
        val data: List<ChannelNowEntity>
)
