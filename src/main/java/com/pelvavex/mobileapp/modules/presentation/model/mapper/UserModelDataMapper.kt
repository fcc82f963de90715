/*
 * Converts a data-layer User into a UserModel, copying plain fields and handing the carrier and
 * plan to their own mappers.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.presentation.model.UserModel
import javax.inject.Inject

class UserModelDataMapper @Inject constructor() {

    fun transform(user: User): UserModel {
        // Made fresh on each call rather than injected; it in turn builds its own features mapper.
        val userPlanModelDataMapper = UserPlanModelDataMapper()

        // Arguments are positional, so their order must follow the UserModel constructor.
        return UserModel(
            user.getUserId(),
            user.token,
            user.username,
            user.name,
            user.email,
            CarrierModelDataMapper.Mapper.transform(user.carrier),
            user.postcode,
            user.city,
            user.mobile,
            userPlanModelDataMapper.transform(user.plan),
            user.province
        )
    }

}
