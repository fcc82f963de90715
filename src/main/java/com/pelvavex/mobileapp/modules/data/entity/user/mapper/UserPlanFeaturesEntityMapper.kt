/*
 * Copies a plan features entity into the UserPlanFeatures model; UserPlanEntityMapper calls it for
 * each plan.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanFeaturesEntity
import com.pelvavex.mobileapp.modules.data.model.UserPlanFeatures

object UserPlanFeaturesEntityMapper {

    fun transform(userPlanFeaturesEntity: UserPlanFeaturesEntity): UserPlanFeatures {
        // Only isP2P and timeShift are defaulted, so a null in either becomes false. The other
        // fields pass through as they are.
        return UserPlanFeatures(
            id = userPlanFeaturesEntity.id,
            code = userPlanFeaturesEntity.code,
            name = userPlanFeaturesEntity.name,
            lastShows = userPlanFeaturesEntity.lastShows,
            allowRecord = userPlanFeaturesEntity.allowRecord,
            startOver = userPlanFeaturesEntity.startOver,
            chromecast = userPlanFeaturesEntity.chromecast,
            channelOrdering = userPlanFeaturesEntity.channelOrdering,
            isP2P = userPlanFeaturesEntity.isP2P ?: false,
            timeShift = userPlanFeaturesEntity.timeShift ?: false
        )
    }
}
