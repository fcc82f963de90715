/*
 * Holds one show's data as an immutable value in which most text fields, dates and nested objects
 * may be null, while the Int and Boolean fields always carry a value.
 */
package com.pelvavex.mobileapp.domain.dto

import java.util.Date

/**
 * Being a data class, it gets equals, hashCode, copy and componentN over every field; rating
 * defaults to -1f, and channelData, similars and chapters default to null, so callers may omit
 * them, with similars and chapters nesting further ShowDto values.
 */
data class ShowDto(
    val id: String,
    val eventId: String?,
    val serieId: String?,
    val seasonId: String?,
    val beginTime: Date?,
    val endTime: Date?,
    val length: Int,
    val director: String?,
    val cast: String?,
    val producer: String?,
    val writer: String?,
    val country: String?,
    val gender: String?,
    val showType: Int,
    val pictures: ShowPicturesDto?,
    val category: ShowCategoryDto?,
    val title: String?,
    val episodeTitle: String?,
    val synopsis: String?,
    val synopsisLong: String?,
    val synopsisEpisode: String?,
    val originalTitle: String?,
    val episodeTitleOriginal: String?,
    val language: String?,
    val features: String?,
    val rating: Float = -1f,
    val vodUrl: String?,
    val vodUrlRecording: String?,
    val chapter: Int,
    val season: Int,
    val year: Int,
    val ageCode: String?,
    val type: String?,
    val recordType: String?,
    val recording: RecordingDto?,
    val seguirViendo: Int,
    val seguirViendoSeconds: Int,
    val catchup: Boolean,
    val channelData: ChannelDto? = null,
    val similars: List<ShowDto>? = null,
    val chapters: List<ShowDto>? = null
)
