/*
 * Converts legacy channel entities into ChannelDto values, one at a time or as a list, handing the
 * streaming part to StreamingEntityDtoMapper and copying most other fields unchanged. Shows are
 * never mapped, so every result carries an empty show list.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity

import javax.inject.Inject

class ChannelEntityDtoMapper @Inject constructor() {

    fun transform(channelEntity: ChannelEntity): ChannelDto {
        // A new StreamingEntityDtoMapper is created on each call, and it is used only when
        // streaming is present; otherwise streamingDto is null.
        val streamingEntityDtoMapper = StreamingEntityDtoMapper()
        val id = channelEntity.id
        val name = channelEntity.name
        val streamingDto =
            channelEntity.streaming?.let { streamingEntityDtoMapper.transform(it) }
        val logoGris = channelEntity.logoGris
        val logoBlanco = channelEntity.logoBlanco
        val logoColor = channelEntity.logoColor
        val title = channelEntity.title

        // The transport list is copied into a new ArrayList, so later changes to the entity's list
        // do not reach the DTO; a null list becomes empty.
        val transports =
            if (channelEntity.transport != null) ArrayList(channelEntity.transport!!) else ArrayList()
        val type = channelEntity.type
        val order = channelEntity.order
        val dial = channelEntity.dial
        // Shows are not mapped here; an empty list is passed
        val categories: List<ShowDto> =
            ArrayList()
        val quality = channelEntity.quality
        // services is also copied into a new list, but a null list throws NullPointerException
        // here.
        val services = ArrayList(channelEntity.services!!)
        val playableOutOfHome = channelEntity.playableOutOfHome
        val genericCardImage = channelEntity.genericCardImage
        val genericPosterImage = channelEntity.genericPosterImage
        val p2P = channelEntity.p2p
        return ChannelDto(
            id,
            name,
            streamingDto,
            logoGris,
            logoBlanco,
            logoColor,
            title,
            transports,
            type,
            order,
            dial,
            categories,
            quality,
            services,
            playableOutOfHome,
            genericCardImage,
            genericPosterImage,
            p2P
        )
    }

    /**
     * Maps each channel in order, and an empty input gives an empty list; an exception from any
     * single channel stops the whole list.
     */
    fun transformChannelEntityList(channelEntityList: List<ChannelEntity>): List<ChannelDto> {
        val channelDtoList: MutableList<ChannelDto> = ArrayList()
        for (channelEntity in channelEntityList) {
            val channelDto = transform(channelEntity)
            channelDtoList.add(channelDto)
        }
        return channelDtoList
    }
}
