/*
 * Turns a search section into a ChannelTypeDto whose show list is built in two steps. First it
 * unwraps each entry's nested show, then it passes those shows to a ShowEntityDtoMapper. The list
 * overload applies the single mapping to each section. A null input gives null at both levels.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity

import javax.inject.Inject

class SearchSectionEntityDtoMapper @Inject constructor() {

    fun transform(searchSectionEntity: SearchSectionEntity?): ChannelTypeDto? {
        if (searchSectionEntity == null)
            return null

        // This stays null when the section has no shows or an empty list. The DTO then gets a null
        // show list, not an empty one.
        var showEntityList: ArrayList<ShowEntity>? = null

        if (searchSectionEntity!!.shows != null) {
            if (searchSectionEntity!!.shows!!.size > 0) {
                showEntityList = arrayListOf()
                for (showData in searchSectionEntity!!.shows!!) {
                    // Entries without a show are dropped. For example, three entries with one null
                    // show give two DTOs. If every show is null, the result is an empty list that
                    // is not null.
                    if (showData.show != null)
                        showEntityList!!.add(showData.show!!)
                }
            }
        }

        // A new mapper is built on each call instead of being injected, so it shares no state with
        // other calls.
        val showDtoMapper = ShowEntityDtoMapper()
        val showDtoList: List<ShowDto>? = showDtoMapper.transform(showEntityList)

        return ChannelTypeDto(
            searchSectionEntity.id,
            searchSectionEntity.title,
            searchSectionEntity.type,
            searchSectionEntity.order,
            searchSectionEntity.presentationType,
            searchSectionEntity.limit,
            showDtoList
        )

    }

    fun transform(searchSectionEntityList: List<SearchSectionEntity>?): List<ChannelTypeDto>? {
        if (searchSectionEntityList == null)
            return null

        var channelTypeDtoList: MutableList<ChannelTypeDto> = mutableListOf()

        for (searchSectionEntity in searchSectionEntityList)
            // The elements are typed non-null, so the single overload always returns a value here
            // and the `!!` cannot fail.
            channelTypeDtoList.add(transform(searchSectionEntity)!!)

        return channelTypeDtoList

    }
}
