package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.model.GroupBy
import com.pelvavex.mobileapp.modules.data.model.GroupBySpec
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent

object LastShowsEntityMapper {

    /**
     * Each group is named after the category or genre whose id is its groupByValue; pending
     * recordings form the PendingRecord group and watch-later the WatchLaterRecord one; other
     * groupings, or an unknown id, use the value itself. A given kind replaces the shows' kind.
     */
    fun transform(
        list: List<LastShowsEntity>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        groupBy: GroupBy?,
        kind: TvEvent.Kind? = null
    ): List<LastShows> = list.map { entity ->
        val value = entity.groupByValue
        val spec = when (groupBy) {
            GroupBy.Category -> categories.firstOrNull { it.id == value }?.let { GroupBySpec(it.id, it.name, it.title, it.lang) }
            GroupBy.Gender -> genres.firstOrNull { it.id == value }?.let { GroupBySpec(it.id, it.name, it.title, null) }
            GroupBy.PendingRecord, GroupBy.WatchLaterRecord -> GroupBySpec(groupBy.name, groupBy.name, groupBy.value, null)
            else -> null
        } ?: GroupBySpec(value, value, value, null)
        LastShows(entity.totalCount, entity.pageCount, spec, entity.shows.map { EpgEventEntityMapper.transform(it, categories, genres, kind) })
    }
}
