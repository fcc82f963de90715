/*
 * Turns CpgEventEntity records into CpgEvent models by resolving the entity's category, genre and
 * app ids against the lookup lists passed in. The list overload finds each entity's App, and the
 * single overload resolves category and genre. The private from method copies the remaining
 * fields, together with the Android mobile deeplink, into the CpgEvent constructor.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre

object CpgEventEntityMapper {

    fun transform(cpgEventEntityList: List<CpgEventEntity>, categories: List<MediaCategory>,
                  genres: List<MediaGenre>, apps: List<App>? = null): List<CpgEvent> {

        return cpgEventEntityList.map {
            // When apps is null (the default), every event gets a null App; otherwise the first
            // App whose id equals the entity's app field is used, or null if none matches.
            val app: App? = apps?.firstOrNull { app -> it.app == app.id }
            transform(it, categories, genres, app)
        }
    }

    fun transform(cpgEventEntity: CpgEventEntity, categories: List<MediaCategory>,
                  genres: List<MediaGenre>, app: App?): CpgEvent {

        // A null category id and an id missing from categories both give a null category; the same
        // holds for the genre, which is read from the gender field.
        val category = cpgEventEntity.category?.let { categoryName ->
            categories.firstOrNull { it.id == categoryName }
        }
        val genre = cpgEventEntity.gender?.let { genreName ->
            genres.firstOrNull { it.id == genreName }
        }

        return from(cpgEventEntity, genre, category, app)
    }

    private fun from(cpgEventEntity: CpgEventEntity, genre: MediaGenre?, category: MediaCategory?, app: App?): CpgEvent {
        // Only the androidMobile deeplink is kept, and a null deeplinks object gives a null
        // deeplink.
        val deeplink: String? = cpgEventEntity.deeplinks?.androidMobile
        // The arguments are positional, so reordering fields here or in CpgEvent silently swaps
        // values of the same type.
        return CpgEvent(
            cpgEventEntity.eventId,
            cpgEventEntity._id,
            cpgEventEntity.programId,
            cpgEventEntity.kind,
            cpgEventEntity.actors,
            cpgEventEntity.directors,
            cpgEventEntity.app,
            cpgEventEntity.season,
            cpgEventEntity.episode,
            cpgEventEntity.episodeTitle,
            cpgEventEntity.titleOriginal,
            cpgEventEntity.episodeTitleOriginal,
            cpgEventEntity.language,
            cpgEventEntity.quality,
            cpgEventEntity.country,
            cpgEventEntity.length,
            cpgEventEntity.moviePictures,
            cpgEventEntity.seasonId,
            cpgEventEntity.serieId,
            cpgEventEntity.synopsis,
            cpgEventEntity.synopsisEpisode,
            cpgEventEntity.synopsisLong,
            cpgEventEntity.tags,
            cpgEventEntity.title,
            cpgEventEntity.producers,
            cpgEventEntity.writers,
            cpgEventEntity.year,
            genre,
            category,
            cpgEventEntity.score,
            cpgEventEntity.type,
            cpgEventEntity.appName,
            app,
            deeplink
        )
    }
}
