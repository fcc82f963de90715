/*
 * Maps a legacy category entity to a CategoryDto through the nested Mapper object, copying name,
 * title and lang.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.CategoryDto
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoryEntity

import javax.inject.Inject

class CategoryEntityDtoMapper @Inject constructor() {

    object Mapper {
        fun transform(categoryEntity: CategoryEntity): CategoryDto? {
            // Each of the three fields is required, and a null throws NullPointerException.
            val name = categoryEntity.name!!
            val title = categoryEntity.title!!
            val lang = categoryEntity.lang!!
            return CategoryDto(name, title, lang)
        }
    }
}
