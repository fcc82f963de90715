/*
 * Produces ShowCategoryModel objects from either a MediaCategory or ShowCategoryDto objects,
 * copying id, name and title in that order. Its three overloads are instance methods, so callers
 * use an injected instance. The list overload reuses the nullable single-DTO overload for each
 * element.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ShowCategoryDto
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.presentation.model.ShowCategoryModel

import javax.inject.Inject

class ShowCategoryModelDataMapper @Inject constructor() {

    fun transform(mediaCategory: MediaCategory): ShowCategoryModel {

        return ShowCategoryModel(
            mediaCategory.id,
            mediaCategory.name,
            mediaCategory.title
        )
    }
    /**
     * A null DTO returns null instead of an empty model.
     */
    fun transform(showCategoryDto: ShowCategoryDto?): ShowCategoryModel? {

        return if (showCategoryDto == null) {
            null;
        } else {
            ShowCategoryModel(
                showCategoryDto.id,
                showCategoryDto.name,
                showCategoryDto.title
            )
        }
    }

    fun transform(showCategoryDtoList: List<ShowCategoryDto>?): List<ShowCategoryModel>? {

        return if (showCategoryDtoList == null) {
            null;
        } else {

            val showCategoryModelList: MutableList<ShowCategoryModel> = mutableListOf()

            showCategoryDtoList
                .forEach {
                    // List elements are typed non-null, so the single-DTO overload returns a model
                    // for each one and the !! holds.
                    showCategoryModelList.add(transform(it)!!);
                }

            showCategoryModelList
        }
    }
}
