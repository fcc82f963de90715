/*
 * Wraps the mapped carrier plans from PlansManager in a Single.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.UserPlanEntityMapper
import com.pelvavex.mobileapp.modules.data.model.UserPlan
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetPlansUseCase @Inject constructor(
    private val plansManager: PlansManager
) {

    operator fun invoke(): Single<List<UserPlan>> {
        // Single.just runs the lookup and the mapping as soon as invoke is called, and a null
        // carrier plans object hands null to the mapper.
        return Single.just(UserPlanEntityMapper.transform(plansManager.getUserCarrierPlans()?.plans))
    }
}
