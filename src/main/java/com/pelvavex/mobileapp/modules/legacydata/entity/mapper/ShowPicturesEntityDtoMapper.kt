/*
 * Copies a show's photo, poster and background getters into a ShowPicturesDto.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ShowPicturesDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity

import javax.inject.Inject

class ShowPicturesEntityDtoMapper @Inject constructor() {

    /**
     * Null input gives null. A non-null entity is copied without checking its three values.
     */
    fun transform(showPicturesEntity: ShowPicturesEntity?): ShowPicturesDto? {
        if (showPicturesEntity == null)
            return null

        return ShowPicturesDto(
            photo = showPicturesEntity.getPhoto(),
            poster = showPicturesEntity.getPoster(),
            background = showPicturesEntity.getBackground()
        )

    }
}
