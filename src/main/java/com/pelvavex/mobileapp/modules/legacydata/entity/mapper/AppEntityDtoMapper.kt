/*
 * Converts legacy app entities into AppDto values, one at a time or as a list, through functions
 * on the nested Mapper object; the injectable outer class has no members of its own.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.AppDto
import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntity

import javax.inject.Inject

class AppEntityDtoMapper @Inject constructor() {

    object Mapper {
        fun transform(appEntity: AppEntity): AppDto {
            // name, url and logo are required, and a null in any of them throws
            // NullPointerException.
            val name = appEntity.name!!
            val order = appEntity.order
            val url = appEntity.url!!
            val ratingEditorial = appEntity.ratingEditorial
            val logo = appEntity.logo!!
            return AppDto(name, order, url, ratingEditorial, logo)
        }

        fun transform(appEntityList: List<AppEntity>?): List<AppDto>? {
            // A null list maps to null, and an empty list maps to an empty list.
            if (appEntityList == null) {
                return null
            }
            val appDtoList: MutableList<AppDto> = ArrayList()
            for (appEntity in appEntityList) {
                val appDto = transform(appEntity)
                appDtoList.add(appDto)
            }
            return appDtoList
        }
    }
}
