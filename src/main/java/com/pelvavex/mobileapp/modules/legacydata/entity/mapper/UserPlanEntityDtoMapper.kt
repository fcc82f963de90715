/*
 * Converts a user plan into a UserPlanDto. Id, code and name are required, and the features are
 * mapped through a features mapper.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.UserPlanDto
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity

import javax.inject.Inject

class UserPlanEntityDtoMapper @Inject constructor() {

    fun transform(userPlanEntity: UserPlanEntity?): UserPlanDto? {
        if (userPlanEntity == null)
            return null

        // A fresh features mapper is created for each non-null plan.
        val userPlanFeaturesEntityDtoMapper = UserPlanFeaturesEntityDtoMapper()

        // A null id, code or name throws at its `!!`. The allowedDevices value is copied as is.
        return UserPlanDto(
            id = userPlanEntity.id!!,
            code = userPlanEntity.code!!,
            name = userPlanEntity.name!!,
            allowedDevices = userPlanEntity.allowedDevices,
            features = userPlanFeaturesEntityDtoMapper.transform(userPlanEntity.features)
        )
    }
}
