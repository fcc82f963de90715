/*
 * Builds ChannelTypeModel groups of shows for the presentation layer, either from ChannelTypeDto
 * objects or from LastShows and EpgEvent lists from the data layer. Each call creates a new
 * ShowModelDataMapper to convert the shows. The LastShows and EpgEvent paths fix the type to
 * MediaProduction and the limit to 10. They use photo for the indexed list and poster for the
 * vertical variants.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.presentation.model.ChannelTypeModel
import javax.inject.Inject

class ChannelTypeModelDataMapper @Inject
constructor() {

    // Returns null only when the dto is null. Every other field, including presentation type and
    // limit, is copied from the dto.
    fun transform(channelTypeDto: ChannelTypeDto?): ChannelTypeModel? {
        channelTypeDto ?: return null
        val showModelDataMapper = ShowModelDataMapper()
        return ChannelTypeModel(
                id = channelTypeDto.id,
                name = channelTypeDto.name,
                type = channelTypeDto.type,
                order = channelTypeDto.order,
                presentationType = channelTypeDto.presentationType,
                limit = channelTypeDto.limit,
                shows = showModelDataMapper.transform(channelTypeDto.shows)
        )
    }

    // Each group's list position becomes its order, so three groups get orders 0, 1 and 2.
    fun transformLastShows(lastShowsList: List<LastShows>): List<ChannelTypeModel> =
        lastShowsList.mapIndexed { index, lastShows -> transformLastShows(lastShows, index) }

    fun transformLastShows(lastShows: LastShows, index: Int): ChannelTypeModel {
        val showModelDataMapper = ShowModelDataMapper()
        // Passes null as the channel to the show mapper, whereas the vertical variants look up a
        // channel for each show.
        return ChannelTypeModel(
                id = lastShows.groupBySpec.id,
                name = lastShows.groupBySpec.title,
                type = "MediaProduction",
                order = index,
                presentationType = "photo",
                limit = 10,
                shows = showModelDataMapper.transformTVEvents(null, lastShows.shows)
        )
    }

    fun transformVerticalLastShows(
        lastShows: LastShows, channels: Map<String, Channel>
    ): ChannelTypeModel {
        val showModelDataMapper = ShowModelDataMapper()
        // Each show's channel is found by its sourceId. A sourceId absent from the map hands a
        // null channel to the show mapper.
        return ChannelTypeModel(
                id = lastShows.groupBySpec.id,
                name = lastShows.groupBySpec.title,
                type = "MediaProduction",
                order = 0,
                presentationType = "poster",
                limit = 10,
                shows = lastShows.shows.mapNotNull { show ->
                    val channel = channels[show.sourceId]
                    // Entries the show mapper turns into null are dropped by mapNotNull.
                    showModelDataMapper.transformTVEvent(channel, show)
                }
        )
    }

    fun transformVerticalEpgEvents(
        epgEventsList: List<EpgEvent>, channels: Map<String, Channel>
    ): ChannelTypeModel {
        val showModelDataMapper = ShowModelDataMapper()
        // These events have no group spec, so id and name are left as empty strings.
        return ChannelTypeModel(
                id = "",
                name = "",
                type = "MediaProduction",
                order = 0,
                presentationType = "poster",
                limit = 10,
                shows = epgEventsList.mapNotNull { show ->
                    val channel = channels[show.sourceId]
                    showModelDataMapper.transformTVEvent(channel, show)
                }
        )
    }

    fun transform(channelTypeDtoList: List<ChannelTypeDto>?): List<ChannelTypeModel>? =
        channelTypeDtoList?.let {
            val breakingNewsList = ArrayList<ChannelTypeModel>()
            for (breakingNewsDto in it) {
                val breakingNews = transform(breakingNewsDto)
                // transform returns null only for a null dto, so the !! depends on the list
                // holding no null entries.
                breakingNewsList.add(breakingNews!!)
            }
            breakingNewsList
        }

}
