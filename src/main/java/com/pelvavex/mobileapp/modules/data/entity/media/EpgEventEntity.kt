/*
 * Holds one programme-guide event as Gson maps it from JSON, with a nested series record, and
 * answers whether the event's channel is in a list of channel ids the caller passes in. Each
 * property is bound to a JSON key by @SerializedName, so renaming a Kotlin property does not
 * change the key it is read from. The two channel checks share one code path, because the second
 * one delegates to the first.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.Pictures
import java.util.Date

/**
 * The event id key "_id" also accepts "id", and "channel" also accepts "channelId". Only the first
 * key present in the JSON fills each of those properties. The Kotlin defaults, with zero for the
 * numbers and "" for several strings, cover the case where the constructor is called directly
 * without those arguments.
 */
data class EpgEventEntity(
        @SerializedName("eventId") val eventId: String,
        @SerializedName(value = "_id", alternate = arrayOf("id")) val _id: String,
        @SerializedName("programId") val programId: String? = "",
        @SerializedName("kind") var kind: String? = "",
        @SerializedName("ageCode") val ageCode: String? = "",
        @SerializedName("beginTime") val beginTime: Date? = null,
        @SerializedName("endTime") val endTime: Date? = null,
        @SerializedName("startBookmark") val startBookmark: Long? = null,
        @SerializedName("endBookmark") val endBookmark: Long? = null,
        @SerializedName("actors") val actors: List<String>? = null,
        @SerializedName("directors") val directors: List<String>? = null,
        @SerializedName(value = "channel", alternate = arrayOf("channelId")) val channel: String? = null,
        @SerializedName("channelName") val channelName: String,
        @SerializedName("season") val season: Int = 0,
        @SerializedName("episode") val episode: Int = 0,
        @SerializedName("episodeTitle") val episodeTitle: String? = null,
        @SerializedName("titleOriginal") val titleOriginal: String? = null,
        @SerializedName("episodeTitleOriginal") val episodeTitleOriginal: String? = null,
        @SerializedName("language") val language: String? = null,
        @SerializedName("quality") val quality: String? = null,
        @SerializedName("country") val country: List<String>? = null,
        @SerializedName("length") val length: Int = 0,
        @SerializedName("moviePictures") val moviePictures: Pictures? = null,
        @SerializedName("seasonId") val seasonId: String? = null,
        @SerializedName("serieId") val serieId: String? = null,
        @SerializedName("synopsis") val synopsis: String? = null,
        @SerializedName("synopsisEpisode") val synopsisEpisode: String? = null,
        @SerializedName("synopsisLong") val synopsisLong: String? = null,
        @SerializedName("tags") val tags: List<String>? = null,
        @SerializedName("title") val title: String? = "",
        @SerializedName("producers") val producers: List<String>? = null,
        @SerializedName("writers") val writers: List<String>? = null,
        @SerializedName("year") val year: Int = 0,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("score") val score: Double = 0.0,
        @SerializedName("catchup") val catchup: Boolean? = null,
        @SerializedName("type") val type: Int = 0,
        @SerializedName("url") val url: String? = null,
        @SerializedName("urlRecording") val urlRecording: String? = null,
        @SerializedName("allowRecord") val allowRecord: Boolean?,
        @SerializedName("intraCategory") val intraCategory: String?) : BasicEpgEventEntity {


    // Series-level data that sits beside an event. Here the "moviePictures" key fills the property
    // named pictures, while season and pictures are the only non-null properties.
    data class SeriesEntity(
            @SerializedName("id") val id: String?,
            @SerializedName("serieId") val serieId: String?,
            @SerializedName("channelCode") val channelCode: String?,
            @SerializedName("channelName") val channelName: String?,
            @SerializedName("type") val type: Int?,
            @SerializedName("season") val season: Int,
            @SerializedName("seasonId") val seasonId: String?,
            @SerializedName("beginTime") val beginTime: Date?,
            @SerializedName("endTime") val endTime: Date?,
            @SerializedName("moviePictures") val pictures: Pictures,
            @SerializedName("synopsis") val synopsis: String?,
            @SerializedName("synopsisLong") val synopsisLong: String?)

    // Matches the event's channel with List.contains, which is exact and case-sensitive. For
    // example, a channel of "ch1" checked against ["CH1"] returns false. A null channel also
    // returns false, because the list's type allows no null entries.
    fun isEventInUserChannelList(channels: List<String>): Boolean {
        return channels.contains(channel)
    }

    // Passes the same list straight to isEventInUserChannelList and applies no plan-based filter
    // of its own. Its result is therefore always the same as that method's.
    fun isEventInUserChannelListFilteringByPlan(channels: List<String>): Boolean {
        return this.isEventInUserChannelList(channels)

    }

}
