/*
 * Turns a start-screen section into a ChannelTypeDto through the same two steps as the
 * search-section mapper. It collects the nested shows from each entry and maps them with a
 * ShowEntityDtoMapper. The section fields are read through getters here, not properties. Null
 * input gives null for both the single and the list overload.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity

import javax.inject.Inject

class StartSectionEntityDtoMapper @Inject constructor() {

    fun transform(startSectionEntity: StartSectionEntity?): ChannelTypeDto? {
        if (startSectionEntity == null)
            return null

        // This stays null when getShows() is null or empty, so the DTO gets a null show list in
        // those cases.
        var showEntityList: ArrayList<ShowEntity>? = null

        if (startSectionEntity!!.getShows() != null) {
            if (startSectionEntity!!.getShows()!!.size > 0) {
                showEntityList = arrayListOf()
                for (showData in startSectionEntity!!.getShows()!!) {
                    // Entries whose getShow() is null are skipped. For example, four entries with
                    // two null shows yield two DTOs.
                    if (showData.getShow() != null)
                        showEntityList!!.add(showData.getShow()!!)
                }
            }
        }

        // Created per call, not injected.
        val showDtoMapper = ShowEntityDtoMapper()
        val showDtoList: List<ShowDto>? = showDtoMapper.transform(showEntityList)

        return ChannelTypeDto(
            startSectionEntity.getId(),
            startSectionEntity.getTitle(),
            startSectionEntity.getType(),
            startSectionEntity.getOrder(),
            startSectionEntity.getPresentationType(),
            startSectionEntity.getLimit(),
            showDtoList
        )

    }

    fun transform(startSectionEntityList: List<StartSectionEntity>?): List<ChannelTypeDto>? {
        if (startSectionEntityList == null)
            return null

        var channelTypeDtoList: MutableList<ChannelTypeDto> = mutableListOf()

        // The list elements are non-null, so transform never returns null here. Any failure comes
        // from show mapping, such as a show missing its channel.
        for (startSectionEntity in startSectionEntityList)
            channelTypeDtoList.add(transform(startSectionEntity)!!)

        return channelTypeDtoList

    }
}
