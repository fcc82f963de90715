/*
 * Maps a nullable plan-features entity to its domain DTO field by field, returning null for null
 * input; it keeps no state and is built by injection with no arguments.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.UserPlanFeaturesDto
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity

import javax.inject.Inject

class UserPlanFeaturesEntityDtoMapper @Inject constructor() {
    fun transform(userPlanFeaturesEntity: UserPlanFeaturesEntity?): UserPlanFeaturesDto? {
        return if (userPlanFeaturesEntity == null) {
            null
        } else {
            // id, code and name must be non-null here, since !! throws NullPointerException
            // otherwise; the other four fields are copied unchanged.
            UserPlanFeaturesDto(
                id = userPlanFeaturesEntity.id!!,
                code = userPlanFeaturesEntity.code!!,
                name = userPlanFeaturesEntity.name!!,
                lastShows = userPlanFeaturesEntity.lastShows,
                allowRecord = userPlanFeaturesEntity.allowRecord,
                chromecast = userPlanFeaturesEntity.chromecast,
                p2p = userPlanFeaturesEntity.p2p
            )
        }
    }
}
