/*
 * Builds a ShowDto from a ShowEntity. It flattens name lists into comma-separated strings and
 * hands nested parts to the channel, category, pictures and recording mappers. Similar shows and
 * chapter shows go back through this class's own list overload, so nested shows are mapped the
 * same way, however deep they go. A null show gives null. A show without a channel throws at
 * `channel!!`. The list overload fails if any element's channel is missing.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import android.text.TextUtils
import android.util.Log

import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity

import javax.inject.Inject

class ShowEntityDtoMapper @Inject constructor() {

    fun transform(showEntity: ShowEntity?): ShowDto? {

        if (showEntity == null)
            return null

        // The helper mappers are created fresh on each call and hold no shared state.
        var channelEntityDtoMapper = ChannelEntityDtoMapper()
        var showCategoryEntityDtoMapper = ShowCategoryEntityDtoMapper()

        var showPicturesEntityDtoMapper = ShowPicturesEntityDtoMapper()

        // A missing category is only logged, using the title or an empty string. The DTO's
        // category then comes out null through the category mapper.
        if (showEntity.category == null)
            Log.i("Showentitydtomapper", showEntity.title ?: "")

        // TextUtils.join places ", " between elements, so directors ["A", "B"] become "A, B". An
        // empty list gives an empty string, and a null list gives null.
        return ShowDto(
            id = showEntity.id,
            eventId = showEntity.eventId,
            serieId = showEntity.serieId,
            seasonId = showEntity.seasonId,
            beginTime = showEntity.beginTime,
            endTime = showEntity.endTime,
            length = showEntity.length,
            director = if (showEntity.directors != null) TextUtils.join(
                ", ",
                showEntity.directors!!
            ) else null,
            cast = if (showEntity.actors != null) TextUtils.join(
                ", ",
                showEntity.actors!!
            ) else null,
            producer = if (showEntity.productors != null) TextUtils.join(
                ", ",
                showEntity.productors!!
            ) else null,
            writer = if (showEntity.writers != null) TextUtils.join(
                ", ",
                showEntity.writers!!
            ) else null,
            country = if (showEntity.country != null) TextUtils.join(
                ", ",
                showEntity.country!!
            ) else null,
            gender = if (showEntity.gender != null) showEntity.gender!!.getTitle() else null,
            showType = showEntity.type,
            pictures = showPicturesEntityDtoMapper.transform(showEntity.moviePictures),
            category = showCategoryEntityDtoMapper.transform(showEntity.category),
            title = showEntity.title,
            episodeTitle = showEntity.episodeTitle,
            synopsis = showEntity.synopsis,
            synopsisLong = showEntity.synopsisLong,
            synopsisEpisode = showEntity.synopsisEpisode,
            originalTitle = showEntity.titleOriginal,
            episodeTitleOriginal = showEntity.episodeTitleOriginal,
            language = showEntity.language,
            features = showEntity.features,
            rating = showEntity.score,
            vodUrl = showEntity.url,
            vodUrlRecording = showEntity.urlRecording,
            chapter = showEntity.episode,
            season = showEntity.season,
            year = showEntity.year,
            ageCode = showEntity.ageCode,
            type = showEntity.kind,
            recordType = showEntity.recordType,
            recording = if (showEntity.recording != null) RecordingEntityDtoMapper.Mapper.transform(
                showEntity.recording!!
            ) else null,
            seguirViendo = showEntity.seguirViendo,
            seguirViendoSeconds = showEntity.seguirViendoSeconds,
            catchup = showEntity.catchup,
            channelData = channelEntityDtoMapper.transform(showEntity.channel!!),
            similars = transform(showEntity.similarShows),
            chapters = transform(showEntity.chapterShows)
        )
    }

    /**
     * A null list stays null and each element is mapped in order. The similars and chapters fields
     * reach this overload too, so a show with no similar shows keeps null there.
     */
    fun transform(showEntityList: List<ShowEntity>?): List<ShowDto>? {
        if (showEntityList == null)
            return null

        var showDtoList: MutableList<ShowDto> = mutableListOf()

        for (showEntity in showEntityList)
            // Any element whose channel is null makes the single transform throw, which aborts the
            // whole list.
            showDtoList.add(transform(showEntity)!!)

        return showDtoList

    }
}
