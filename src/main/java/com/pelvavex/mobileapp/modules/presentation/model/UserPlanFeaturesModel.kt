/*
 * Describes the features a plan carries. Each feature flag defaults to false when not given.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

data class UserPlanFeaturesModel(
    val id: String,
    val code: String,
    var name: String,
    var lastShows: Boolean = false,
    var allowRecord: Boolean = false,
    var chromecast : Boolean = false
) : Serializable
