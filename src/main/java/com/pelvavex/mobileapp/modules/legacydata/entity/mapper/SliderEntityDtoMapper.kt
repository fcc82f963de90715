/*
 * Maps slider entities into SliderDto values by passing each getter as a positional argument. The
 * list overload loops over the single mapping.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.SliderDto
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity

import javax.inject.Inject

class SliderEntityDtoMapper @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the SliderDto constructor exactly.
     */
    fun transform(sliderEntity: SliderEntity): SliderDto {
        return SliderDto(
            sliderEntity.getId(),
            sliderEntity.getOrder(),
            sliderEntity.getEventId(),
            sliderEntity.getImage(),
            sliderEntity.getImageTV(),
            sliderEntity.getTitle(),
            sliderEntity.getDesc()
        )
    }

    /**
     * Input is non-null. The result is a new list with the same length and order.
     */
    fun transform(sliderEntityList: List<SliderEntity>): List<SliderDto> {
        var sliderDtoList: MutableList<SliderDto> = mutableListOf()

        for (sliderEntity in sliderEntityList)
            sliderDtoList.add(transform(sliderEntity))

        return sliderDtoList
    }
}
