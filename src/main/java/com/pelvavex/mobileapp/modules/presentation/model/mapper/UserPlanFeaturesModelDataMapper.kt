/*
 * Copies a UserPlanFeatures into a UserPlanFeaturesModel field by field, with no defaults or
 * checks.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.UserPlanFeatures
import com.pelvavex.mobileapp.modules.presentation.model.UserPlanFeaturesModel
import javax.inject.Inject

class UserPlanFeaturesModelDataMapper @Inject constructor() {

    fun transform(userPlanFeatures: UserPlanFeatures): UserPlanFeaturesModel {
        // Positional arguments: adding or reordering model fields means updating this order to
        // match.
        return UserPlanFeaturesModel(
            userPlanFeatures.id,
            userPlanFeatures.code,
            userPlanFeatures.name,
            userPlanFeatures.lastShows,
            userPlanFeatures.allowRecord,
            userPlanFeatures.chromecast
        )
    }

}
