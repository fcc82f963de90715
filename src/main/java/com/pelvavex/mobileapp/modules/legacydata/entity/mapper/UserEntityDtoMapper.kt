/*
 * Converts a user entity into a UserDto and maps the nested carrier and plan through their own
 * mappers.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.UserDto
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity

import javax.inject.Inject

class UserEntityDtoMapper @Inject constructor() {

    /**
     * Built once per mapper instance and reused by every transform call.
     */
    val userPlanEntityDtoMapper = UserPlanEntityDtoMapper()

    /**
     * The id, token, username and email are required, and a null in any of them throws. The
     * carrier is mapped only when present. A null plan gives a null plan through the plan mapper.
     */
    fun transform(userEntity: UserEntity): UserDto {
        return UserDto(
            id = userEntity.id!!,
            token = userEntity.token!!,
            username = userEntity.username!!,
            name = userEntity.name,
            email = userEntity.email!!,
            carrier = if (userEntity.carrier != null) CarrierEntityDtoMapper.Mapper.transform(
                userEntity.carrier!!
            ) else null,
            postcode = userEntity.postcode,
            city = userEntity.city,
            mobile = userEntity.mobile,
            changePassword = userEntity.changePassword,
            plan = userPlanEntityDtoMapper.transform(userEntity.plan)
        )
    }
}
