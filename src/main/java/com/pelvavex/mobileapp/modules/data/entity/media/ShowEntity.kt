/*
 * Holds the metadata for one show, such as titles, people, images, schedule times, bookmarks and
 * series/season links, as a mutable data class. A show can point to its series as another
 * ShowEntity through serie. isEnded checks the schedule against the device clock.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Every property has a default except category, gender and app, so callers must pass those three.
 * Each new instance gets a fresh random UUID id unless one is supplied, so two instances built
 * from defaults alone are never equal.
 */
data class ShowEntity(

    var id: String = UUID.randomUUID().toString(),

    var eventId: String? = null,

    var serieId: String? = null,

    var serie: ShowEntity? = null,

    var seasonId: String? = null,

    var beginTime: Date? = null,

    var createdPlayback: Date? = null,

    var genericBackgroundImage: String? = null,

    var genericCardImage: String? = null,

    var genericPosterImage: String? = null,

    var endTime: Date? = null,

    var directors: List<String>? = null,

    var actors: List<String>? = null,

    var productors: List<String>? = null,

    var writers: List<String>? = null,

    var country: List<String>? = null,

    var subGenre: Int = 0,

    var type: String? = null,

    var moviePictures: ShowPicturesEntity? = null,

    var title: String? = null,

    var episodeTitle: String? = null,

    var titleOriginal: String? = null,

    var episodeTitleOriginal: String? = null,

    var synopsis: String? = null,

    var synopsisLong: String? = null,

    var synopsisEpisode: String? = null,

    var features: String? = null,

    var score: Float = -1f,

    var url: String? = null,

    var episode: Int = 0,

    var season: Int = 0,

    var year: Int = 0,

    var ageCode: String? = null,

    var language: String? = null,

    var kind: String? = null,

    var length: Int = 0,

    var updatedDetail: Long = -1,

    var recordType: String? = null,

    var seguirViendo: Int = 0,

    var seguirViendoSeconds: Int = 0,

    var catchup: Boolean = false,

    var startBookmark: Long = 0,

    var endBookmark: Long = 0,

    var category: String?,

    var gender: String?,

    var app: String?
){

    // Returns false when endTime is null, and true only once the current time is strictly after
    // endTime, so at exactly endTime it is still false.
    fun isEnded():Boolean{
        // The && short-circuits, so endTime!! is evaluated only after the null check has passed.
        return endTime != null && Calendar.getInstance().time.after(endTime!!);
    }
}
