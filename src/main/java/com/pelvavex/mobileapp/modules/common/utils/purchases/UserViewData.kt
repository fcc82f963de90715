/*
 * Display values for the user's current plan and any extra plan names.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

data class UserViewData(
    val planName: String,
    val planPeriodicity: Int? = 0,
    val extraPlansName: List<String>
)
