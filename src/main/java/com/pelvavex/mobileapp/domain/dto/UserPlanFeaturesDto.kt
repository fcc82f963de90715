/*
 * Holds a plan's id, code and name plus four feature flags defaulting to false.
 */
package com.pelvavex.mobileapp.domain.dto

data class UserPlanFeaturesDto(
    val id: String,
    val code: String,
    var name: String,
    var lastShows: Boolean = false,
    var allowRecord: Boolean = false,
    var chromecast: Boolean = false,
    var p2p: Boolean = false
)
