/*
 * Holds one broadcast listing entry as parsed from JSON by Gson, mapping each JSON key to a
 * read-only property of Show, with nested moviePictures, serie and vod objects filled by the same
 * reflection pass. Times such as beginTime, endTime, created and updated stay as raw strings, so
 * any parsing or time-zone handling must happen where they are read.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class Show(
    @SerializedName("id")
    val id: String,
    @SerializedName("eventId")
    val eventId: Int,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("programId")
    val programId: Int,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("actors")
    val actors: List<String>,
    @SerializedName("ageCode")
    val ageCode: Int,
    @SerializedName("allowRecord")
    val allowRecord: Boolean,
    @SerializedName("beginTime")
    val beginTime: String,
    @SerializedName("beginTimeMargin")
    val beginTimeMargin: String,
    @SerializedName("catchup")
    val catchup: Boolean,
    @SerializedName("category")
    val category: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("channelCode")
    val channelCode: Int,
    @SerializedName("channelName")
    val channelName: String,
    @SerializedName("country")
    val country: List<String>,
    @SerializedName("created")
    val created: String,
    @SerializedName("directors")
    val directors: List<String>,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("endTimeMargin")
    val endTimeMargin: String,
    @SerializedName("epgDeleted")
    val epgDeleted: Boolean,
    @SerializedName("episode")
    val episode: Int,
    @SerializedName("episodeTitle")
    val episodeTitle: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("hosts")
    val hosts: List<String>,
    @SerializedName("language")
    val language: String,
    @SerializedName("length")
    val length: Int,
    @SerializedName("loadedTime")
    val loadedTime: String,
    @SerializedName("moviePictures")
    val moviePictures: MoviePictures,
    @SerializedName("originalEpisodeTitle")
    val originalEpisodeTitle: String,
    @SerializedName("originalTitle")
    val originalTitle: String,
    @SerializedName("productors")
    val productors: List<String>,
    @SerializedName("season")
    val season: Int,
    @SerializedName("seasonId")
    val seasonId: Int,
    @SerializedName("serieId")
    val serieId: Int,
    @SerializedName("synopsis")
    val synopsis: String,
    @SerializedName("synopsisEpisode")
    val synopsisEpisode: String,
    @SerializedName("synopsisLong")
    val synopsisLong: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("totalEpisode")
    val totalEpisode: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("writers")
    val writers: List<String>,
    @SerializedName("year")
    val year: Int,
    @SerializedName("serie")
    val serie: Serie,
    @SerializedName("destacadosTVup")
    val destacadosTVup: Boolean,
    @SerializedName("fastVodEnabled")
    val fastVodEnabled: Boolean,
    @SerializedName("modified")
    val modified: Boolean,
    @SerializedName("premiereInChannel")
    val premiereInChannel: Boolean,
    @SerializedName("premiereTVup")
    val premiereTVup: Boolean,
    @SerializedName("tagsHome")
    val tagsHome: List<String>,
    @SerializedName("translations")
    val translations: List<String>,
    @SerializedName("vod")
    val vod: Vod
)
