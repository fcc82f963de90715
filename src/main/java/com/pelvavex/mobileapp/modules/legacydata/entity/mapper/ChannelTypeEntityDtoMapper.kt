/*
 * Maps legacy channel types, each with an optional show collection, to ChannelTypeDto values; the
 * show conversion is left to ShowEntityDtoMapper.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelTypeEntity

import javax.inject.Inject

class ChannelTypeEntityDtoMapper @Inject constructor() {

    fun transform(channelTypeEntity: ChannelTypeEntity?): ChannelTypeDto? {
        // A null entity maps to null.
        if (channelTypeEntity == null) return null
        // A new ShowEntityDtoMapper is made on every call, even when shows is null, in which case
        // the DTO gets null.
        val showEntityDtoMapper = ShowEntityDtoMapper()
        return ChannelTypeDto(
            channelTypeEntity.id,
            channelTypeEntity.name,
            channelTypeEntity.type,
            channelTypeEntity.order,
            channelTypeEntity.presentationType,
            channelTypeEntity.limit,
            if (channelTypeEntity.shows != null) showEntityDtoMapper.transform(channelTypeEntity.shows)
            else null
        );
    }

    /**
     * A null list maps to null; because the list elements are non-null, the single-item transform
     * returns a value for each of them.
     */
    fun transform(channelEntityList: List<ChannelTypeEntity>?): List<ChannelTypeDto>? {
        if (channelEntityList == null) {
            return null
        }
        val channelDtoList: MutableList<ChannelTypeDto> = ArrayList()
        for (channelEntity in channelEntityList) {
            val channelDto = transform(channelEntity)
            channelDtoList.add(channelDto!!)
        }
        return channelDtoList
    }
}
