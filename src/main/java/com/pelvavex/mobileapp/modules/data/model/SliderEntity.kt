/*
 * Describes the JSON shape of a slider as read by Gson, one field per key. The id comes from
 * either "id" or "_id", and the description from "desc".
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity

/**
 * If both "id" and "_id" appear, Gson keeps whichever value comes last in the input.
 */
data class SliderEntity(@SerializedName(
    value = "id",
    alternate = ["_id"]
) val id: String,
                        val order: Int,
                        @SerializedName("eventId")
    val eventId: String?,
                        @SerializedName("image")
    val image: String?,
                        @SerializedName("imageTV")
    val imageTV: String?,
                        @SerializedName("imageFFN")
    val imageFFN: String?,
                        val title: String?,
                        @SerializedName("desc")
    val description: String,
                        @SerializedName("app")
    val app: String?,
                        @SerializedName("isCpg")
    val isCpg: Boolean?,
                        @SerializedName("relatedMedia")
    val relatedMedia: BasicEpgEventEntity?,
                        @SerializedName("channelName")
    val channelName: String?,
                        @SerializedName("type")
    val type: String?,
                        @SerializedName("corner")
    val corner: String?
                        )
