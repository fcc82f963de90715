/*
 * Gson model of one series episode as a guide entry: channel, season and series numbers, airing
 * times kept as raw strings, pictures and short and long synopses. Every field is non-null in
 * Kotlin, yet Gson can still leave one null when the JSON omits it.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class Serie(
    @SerializedName("id") val id: String,
    @SerializedName("channelCode") val channelCode: Int,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("seasonId") val seasonId: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("beginTime") val beginTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("kind") val kind: String,
    @SerializedName("moviePictures") val moviePictures: MoviePictures,
    @SerializedName("season") val season: Int,
    @SerializedName("serieId") val serieId: Int,
    @SerializedName("synopsis") val synopsis: String,
    @SerializedName("synopsisLong") val synopsisLong: String,
    @SerializedName("title") val title: String
)
