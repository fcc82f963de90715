/*
 * Turns stored EpgEventEntity rows into EpgEvent models, resolving genre, category and channel ids
 * against lists the caller supplies. A missing or unknown id gives null, and when ids repeat the
 * first list entry wins. Every public function funnels into the single-entity transform and
 * differs only in the lookup lists and kind override it passes. An absent channel, title or either
 * url value becomes an empty string, so those EpgEvent fields are never null.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.WatchLater
import com.pelvavex.mobileapp.modules.data.model.WatchLaterEntity

object EpgEventEntityMapper {

    /**
     * Passes no kind and no channel list, so each event keeps its stored kind and its mediaChannel
     * is always null; an empty input gives an empty list.
     */
    fun transform(list: List<EpgEventEntity>, categories: List<MediaCategory>, genres: List<MediaGenre>): List<EpgEvent> =
        list.map { transform(it, categories, genres) }

    /**
     * Category and genre are looked up by id, as in CpgEventEntityMapper; the genre id is in the
     * entity's gender field. A given type replaces the entity's kind.
     */
    fun transform(
        value: EpgEventEntity,
        mediaCategories: List<MediaCategory>,
        mediaGenre: List<MediaGenre>,
        type: TvEvent.Kind? = null,
        mChannel: List<Channel>? = null
    ): EpgEvent = EpgEvent(
        eventId = value.eventId,
        id = value._id,
        programId = value.programId,
        kind = type?.name ?: value.kind,
        ageCode = value.ageCode,
        beginTime = value.beginTime,
        endTime = value.endTime,
        startBookmark = value.startBookmark,
        endBookmark = value.endBookmark,
        actorsList = value.actors,
        directorsList = value.directors,
        sourceId = value.channel ?: "",
        season = value.season,
        episode = value.episode,
        episodeTitle = value.episodeTitle,
        originalTitle = value.titleOriginal,
        originalEpisodeTitle = value.episodeTitleOriginal,
        language = value.language,
        quality = value.quality,
        countryList = value.country,
        length = value.length,
        pictures = value.moviePictures,
        seasonId = value.seasonId,
        serieId = value.serieId,
        synopsisShort = value.synopsis,
        synopsisEpisode = value.synopsisEpisode,
        synopsisLong = value.synopsisLong,
        tags = value.tags,
        title = value.title ?: "",
        producersList = value.producers,
        writersList = value.writers,
        year = value.year,
        mediaGenre = value.gender?.let { id -> mediaGenre.firstOrNull { it.id == id } },
        mediaCategory = value.category?.let { id -> mediaCategories.firstOrNull { it.id == id } },
        mediaChannel = mChannel?.firstOrNull { it.id == value.channel },
        score = value.score,
        catchup = value.catchup,
        mType = value.type,
        vodUrl = value.url ?: "",
        vodUrlRecording = value.urlRecording ?: "",
        allowRecord = value.allowRecord
    )

    /**
     * Unlike the plain list overload, this passes both kind and channels. Every show gets the
     * given kind's name, plus a mediaChannel when its channel id matches; a null channels list
     * leaves mediaChannel null.
     */
    fun transformWatchLater(
        list: List<WatchLaterEntity>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>?,
        kind: TvEvent.Kind
    ): List<TvEvent> = list.map {
        // WatchLater takes its arguments by position: entry id, seguirViendo, seguirViendoSeconds,
        // then the mapped show.
        WatchLater(it.id, it.seguirViendo, it.seguirViendoSeconds, transform(it.show, categories, genres, kind, channels))
    }

    /**
     * Episodes get the kind only; categories and genres reach the parent alone.
     */
    fun transformEpisodes(parent: EpgEvent, chapters: List<EpgEventEntity>, kind: TvEvent.Kind): List<EpgEvent> =
        chapters.map { transform(it, emptyList(), emptyList(), kind) }
}
