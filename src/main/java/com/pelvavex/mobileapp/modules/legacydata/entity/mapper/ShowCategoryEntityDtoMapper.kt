/*
 * Converts show categories into DTOs by copying id, name and title, singly or as a list. Null
 * passes through as null.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ShowCategoryDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity

import javax.inject.Inject

class ShowCategoryEntityDtoMapper @Inject constructor() {

    fun transform(showCategoryEntity: ShowCategoryEntity?): ShowCategoryDto? {
        if (showCategoryEntity == null)
            return null

        return ShowCategoryDto(
            showCategoryEntity.id,
            showCategoryEntity.name,
            showCategoryEntity.title
        )

    }

    /**
     * A null list gives null and an empty list gives an empty list. Element order is kept.
     */
    fun transform(showCategoryEntityList: List<ShowCategoryEntity>?): List<ShowCategoryDto>? {
        if (showCategoryEntityList == null)
            return null

        var showCategoryDtoList: MutableList<ShowCategoryDto> = mutableListOf()

        for (showCategoryEntity in showCategoryEntityList)
            // Elements are non-null, so the single overload never returns null here.
            showCategoryDtoList.add(transform(showCategoryEntity)!!)

        return showCategoryDtoList

    }
}
