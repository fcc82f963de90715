/*
 * Gson model of a channel name and its shows, each typed as BasicEpgEventEntity.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class ChannelNowEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("shows")
    val shows: List<BasicEpgEventEntity>
)
