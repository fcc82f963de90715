package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.model.User

object UserEntityMapper {

    /**
     * The two bare false arguments are positional, so they must stay at the positions of the User
     * parameters between province and agreementCond. A missing agreementCond counts as not
     * accepted, and an absent currentPlanSubscription stays null.
     */
    fun transform(userEntity: UserEntity): User {
        return User(
            id = userEntity.id,
            token = userEntity.token,
            status = userEntity.status,
            username = userEntity.username,
            name = userEntity.name,
            email = userEntity.email,
            carrier = CarrierEntityMapper.transform(userEntity.carrier),
            postcode = userEntity.postcode,
            city = userEntity.city,
            mobile = userEntity.mobile,
            changePassword = userEntity.changePassword,
            plan = UserPlanEntityMapper.transform(userEntity.plan),
            extraPlans = UserPlanEntityMapper.transform(userEntity.extraPlans),
            parental = userEntity.parental,
            parentalPin = userEntity.parentalPin,
            pinEnabled = userEntity.pinEnabled,
            lang = userEntity.lang,
            province = userEntity.province,
            false,
            false,
            agreementCond = userEntity.agreementCond ?: false,
            currentPlanSubscription = userEntity.currentPlanSubscription?.let { CurrentPlanSubscriptionEntityMapper.transform(it) }
        )
    }
}
