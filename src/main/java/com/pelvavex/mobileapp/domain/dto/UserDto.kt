/*
 * Holds user account data: id, token and username are fixed, while email and contact fields are
 * mutable.
 */
package com.pelvavex.mobileapp.domain.dto

data class UserDto(
        val id: String,
        val token: String,
        val username: String,
        val name: String?,
        var email: String,
        var carrier: CarrierDto?,
        var postcode: String?,
        var city: String?,
        var mobile: String?,
        var changePassword: Boolean,
        val plan: UserPlanDto? = null
)
