/*
 * Holds a user plan: allowedDevices defaults to zero and features to null.
 */
package com.pelvavex.mobileapp.domain.dto

data class UserPlanDto(
    val id: String,
    val code: String,
    val name: String,
    val allowedDevices: Int = 0,
    val features: UserPlanFeaturesDto? = null
)
