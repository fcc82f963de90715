/*
 * Holds one schedule event as read from JSON through Gson, with its timing, credits, episode
 * numbering, pictures, score and the app that offers it. Gson fills each field from the JSON key
 * in its annotation and also accepts "id" for _id and "scoreTVUp" for score, so two payload shapes
 * map onto one type. Deep link data sits in a nested type.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.Pictures
import java.util.Date

/**
 * Some properties have no default: eventId, _id, title, allowRecord, app, appName and deeplinks.
 * As a result, the class has no no-argument constructor, and the defaults given here apply only
 * when Kotlin code calls the constructor. Gson sets fields straight from the JSON instead.
 */
data class CpgEventEntity(
    @SerializedName("eventId") val eventId: String,
    @SerializedName("_id", alternate = ["id"]) val _id: String,
    @SerializedName("programId") val programId: String? = "",
    @SerializedName("kind") val kind: String? = "",
    @SerializedName("ageCode") val ageCode: String? = "",
    @SerializedName("beginTime") val beginTime: Date? = null,
    @SerializedName("endTime") val endTime: Date? = null,
    @SerializedName("actors") val actors: List<String>? = null,
    @SerializedName("directors") val directors: List<String>? = null,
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
    @SerializedName("title") val title: String,
    @SerializedName("producers") val producers: List<String>? = null,
    @SerializedName("writers") val writers: List<String>? = null,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("score", alternate = ["scoreTVUp"]) val score: Double = 0.0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("url") val url: String? = null,
    @SerializedName("allowRecord") val allowRecord: Boolean?,
    @SerializedName("app") val app: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("deepLinks") val deeplinks: DeepLinksEntity?
): BasicEpgEventEntity {
    // Wraps the "deepLinks" object, and only its "android_mobile" key is read. Both the wrapper
    // and its link are nullable, so callers must check each level.
    data class DeepLinksEntity(
        @SerializedName("android_mobile") val androidMobile: String?
    )
}
