/*
 * Builds a ShowPicturesModel from either a Pictures object or a ShowPicturesDto, copying photo,
 * poster and background in that order.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ShowPicturesDto
import com.pelvavex.mobileapp.modules.data.model.Pictures
import com.pelvavex.mobileapp.modules.presentation.model.ShowPicturesModel

import javax.inject.Inject

class ShowPicturesModelDataMapper @Inject constructor() {

    fun transform(pictures: Pictures): ShowPicturesModel {

        return ShowPicturesModel(
            pictures.photo,
            pictures.poster,
            pictures.background
        )
    }
    /**
     * A null DTO gives null, so callers must handle a missing picture set, whereas the Pictures
     * overload always returns a model.
     */
    fun transform(showPicturesDto: ShowPicturesDto?): ShowPicturesModel? {

        return if (showPicturesDto == null){
            null
        } else {
            ShowPicturesModel(
                showPicturesDto.photo,
                showPicturesDto.poster,
                showPicturesDto.background
            )
        }
    }
}
