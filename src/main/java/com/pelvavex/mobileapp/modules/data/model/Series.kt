/*
 * Holds one series season entry, with its channel, time window, pictures and synopses.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Series(
    val id: String?,
    val serieId: String?,
    val channelCode: String?,
    val channelName: String?,
    val type: Int?,
    val season: Int,
    val seasonId: String?,
    val beginTime: Date?,
    val endTime: Date?,

    @SerializedName("moviePictures")
    val pictures: Pictures,
    val synopsis: String?,
    val synopsisLong: String?
)
