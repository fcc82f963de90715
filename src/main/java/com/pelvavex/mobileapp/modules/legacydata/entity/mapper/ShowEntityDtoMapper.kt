package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import android.text.TextUtils
import android.util.Log

import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity

import javax.inject.Inject

class ShowEntityDtoMapper @Inject constructor() {

    /**
     * Null in, null out. showEntity.channel must be set, because the !! on it throws
     * NullPointerException when it is null.
     */
    fun transform(showEntity: ShowEntity?): ShowDto? {

        if (showEntity == null)
            return null

        var channelEntityDtoMapper = ChannelEntityDtoMapper()
        var showCategoryEntityDtoMapper = ShowCategoryEntityDtoMapper()

        var showPicturesEntityDtoMapper = ShowPicturesEntityDtoMapper()

        // A missing category is only logged with the title, or an empty string if there is none.
        // Mapping goes on and category becomes null.
        if (showEntity.category == null)
            Log.i("Showentitydtomapper", showEntity.title ?: "")

        // Name lists are joined with ", ", so ["A", "B"] becomes "A, B". A null list stays null,
        // while an empty one gives "". similarShows and chapterShows recurse through the list
        // overload, so nested shows follow the same rules.
        return ShowDto(
            id = showEntity.id,
            eventId = showEntity.eventId,
            serieId = showEntity.serieId,
            seasonId = showEntity.seasonId,
            beginTime = showEntity.beginTime,
            endTime = showEntity.endTime,
            length = showEntity.length,
            directors = if (showEntity.directors != null) TextUtils.join(
                ", ",
                showEntity.directors!!
            ) else null,
            actors = if (showEntity.actors != null) TextUtils.join(
                ", ",
                showEntity.actors!!
            ) else null,
            productors = if (showEntity.productors != null) TextUtils.join(
                ", ",
                showEntity.productors!!
            ) else null,
            writers = if (showEntity.writers != null) TextUtils.join(
                ", ",
                showEntity.writers!!
            ) else null,
            countries = if (showEntity.country != null) TextUtils.join(
                ", ",
                showEntity.country!!
            ) else null,
            gender = if (showEntity.gender != null) showEntity.gender!!.title else null,
            type = showEntity.type,
            moviePictures = showPicturesEntityDtoMapper.transform(showEntity.moviePictures),
            category = showCategoryEntityDtoMapper.transform(showEntity.category),
            title = showEntity.title,
            episodeTitle = showEntity.episodeTitle,
            synopsis = showEntity.synopsis,
            synopsisLong = showEntity.synopsisLong,
            synopsisEpisode = showEntity.synopsisEpisode,
            titleOriginal = showEntity.titleOriginal,
            episodeTitleOriginal = showEntity.episodeTitleOriginal,
            language = showEntity.language,
            features = showEntity.features,
            score = showEntity.score,
            url = showEntity.url,
            urlRecording = showEntity.urlRecording,
            episode = showEntity.episode,
            season = showEntity.season,
            year = showEntity.year,
            ageCode = showEntity.ageCode,
            kind = showEntity.kind,
            recordType = showEntity.recordType,
            recording = if (showEntity.recording != null) RecordingEntityDtoMapper.Mapper.transform(
                showEntity.recording!!
            ) else null,
            seguirViendo = showEntity.seguirViendo,
            seguirViendoSeconds = showEntity.seguirViendoSeconds,
            catchup = showEntity.catchup,
            channel = channelEntityDtoMapper.transform(showEntity.channel!!),
            similarShows = transform(showEntity.similarShows),
            chapterShows = transform(showEntity.chapterShows)
        )
    }

    /**
     * A null list gives null. Elements are non-null, so the !! on their results never throws, but
     * a show without a channel still does.
     */
    fun transform(showEntityList: List<ShowEntity>?): List<ShowDto>? {
        if (showEntityList == null)
            return null

        var showDtoList: MutableList<ShowDto> = mutableListOf()

        for (showEntity in showEntityList)
            showDtoList.add(transform(showEntity)!!)

        return showDtoList

    }
}
