/*
 * Gson-mapped record pairing a show's EPG event with its _id and the seguirViendo and
 * seguirViendoSeconds integers, read by JSON key.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

data class WatchLaterEntity(
    @SerializedName("_id")
    val id: String,
    @SerializedName("seguirViendo")
    val seguirViendo: Int,
    @SerializedName("seguirViendoSeconds")
    val seguirViendoSeconds: Int,
    @SerializedName("shows")
    val show: EpgEventEntity
)
