/*
 * Builds a CategoriesAppDto by pairing the category mapped by CategoryEntityDtoMapper with the app
 * list mapped by AppEntityDtoMapper; the list overload applies this to each element in order.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.CategoriesAppDto
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity

import javax.inject.Inject

class CategoriesAppEntityDtoMapper @Inject constructor() {

    fun transform(categoriesAppEntity: CategoriesAppEntity): CategoriesAppDto {
        val categoryDto =
            CategoryEntityDtoMapper.Mapper.transform(
                (categoriesAppEntity.categoryResponse)!!
            )
        val appDtoList = AppEntityDtoMapper.Mapper.transform(
            categoriesAppEntity.appsList
        )
        // If appsList is null, the app mapper returns null and this throws NullPointerException; a
        // null categoryResponse above fails the same way.
        return CategoriesAppDto(
            categoryDto!!,
            appDtoList!!
        )
    }

    fun transform(categoriesAppEntityList: List<CategoriesAppEntity>?): List<CategoriesAppDto>? {
        // Null input gives null, and the output keeps the input order.
        if (categoriesAppEntityList == null) {
            return null
        }
        val categoriesAppDtoList: MutableList<CategoriesAppDto> = ArrayList()
        for (categoriesAppEntity in categoriesAppEntityList) {
            val categoriesAppDto = transform(categoriesAppEntity)
            categoriesAppDtoList.add(categoriesAppDto)
        }
        return categoriesAppDtoList
    }
}
