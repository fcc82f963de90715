/*
 * Turns a list of EPG event entities into ShowModel objects, one per event and in the same order,
 * and attaches the same genre and category to every result. transform loops over the input and
 * hands each event to generateData, which fills the ShowModel constructor from the entity.
 * generateData in turn uses generateList to flatten name lists into single strings. The mapper
 * keeps no state, and its functions live in a companion object named Mapper, so no instance is
 * needed.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import android.text.TextUtils

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowCategoryModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowGenreModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowPicturesModel

import javax.inject.Inject

class LastShowMapper @Inject constructor() {

    companion object Mapper {
        /**
         * An empty input list yields an empty mutable list, not null.
         */
        fun transform(
            data: List<EpgEventEntity>,
            gender: MediaGenre?,
            category: MediaCategory?
        ): MutableList<ShowModel> {
            val list: MutableList<ShowModel> = mutableListOf()
            data.forEach { epgEventItem ->
                list.add(generateData(epgEventItem, gender, category))
            }
            return list
        }

        /**
         * Many arguments are passed by position, so their order must match ShowModel's
         * constructor. Genre passes title before name, while category passes name before title.
         * moviePictures must be non-null because it is forced with !!. A score of 0.0 becomes a
         * rating of -1f, and any other score is converted, so 7.5 becomes 7.5f. The channel is
         * wrapped in a ChannelModel only when it is present.
         */
        private fun generateData(
            data: EpgEventEntity,
            gender: MediaGenre?,
            category: MediaCategory?
        ) = ShowModel(
            data._id,
            data.eventId,
            data.serieId,
            data.seasonId,
            data.beginTime,
            data.endTime,
            data.length,
            generateList(data.directors),
            null,
            generateList(data.producers),
            generateList(data.writers),
            generateList(data.country),
            data.type,
            if (gender == null) null else ShowGenreModel(gender.id, gender.title, gender.name),
            with(data.moviePictures!!) {
                ShowPicturesModel(
                    this.photo,
                    this.poster,
                    this.background
                )
            },
            if (category == null) null else ShowCategoryModel(
                category.id,
                category.name,
                category.title
            ),
            data.title,
            data.episodeTitle,
            data.synopsis,
            data.synopsisLong,
            data.synopsisEpisode,
            data.titleOriginal,
            data.episodeTitleOriginal,
            data.language,
            null,
            rating = if (data.score == 0.0) -1f else data.score.toFloat(),
            vodUrl = data.url,
            null,
            0,
            season = data.season,
            year = data.year,
            ageCode = data.ageCode,
            startBookmark = data.startBookmark,
            endBookmark = data.endBookmark,
            type = data.kind,
            null,
            null,
            0,
            0,
            catchup = data.catchup,
            channelData = if (data.channel == null) null else ChannelModel(data.channel!!),
            null,
            null,
            false,
            null,
            null
        )

        /**
         * Joins names with a comma and a space, so ["A", "B"] becomes "A, B"; a null list stays
         * null rather than becoming a string.
         */
        private fun generateList(data: List<String>?): String? {
            return if (data == null) null
            else TextUtils.join(", ", data)
        }
    }
}
