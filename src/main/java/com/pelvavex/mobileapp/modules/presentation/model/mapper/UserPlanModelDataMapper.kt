/*
 * Converts a UserPlan into a UserPlanModel, copying plan fields and mapping its features through
 * the features mapper.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.UserPlan
import com.pelvavex.mobileapp.modules.presentation.model.UserPlanModel
import javax.inject.Inject

class UserPlanModelDataMapper @Inject constructor() {

    fun transform(userPlan: UserPlan): UserPlanModel {

        // Made fresh on each call, not injected, so this mapper needs no injection to use it.
        val userPlanFeaturesModelDataMapper =
            UserPlanFeaturesModelDataMapper()

        // Positional arguments; features is the only nested value that is converted rather than
        // copied.
        return UserPlanModel(
            userPlan.id,
            userPlan.code,
            userPlan.name,
            userPlan.allowedDevices,
            userPlanFeaturesModelDataMapper.transform(userPlan.features),
            userPlan.advertisement,
            userPlan.free
        )
    }

}
