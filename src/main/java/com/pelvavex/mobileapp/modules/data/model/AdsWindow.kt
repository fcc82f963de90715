/*
 * Gson-mapped optional minimum and maximum duration; either may be absent from the JSON.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both bounds default to null, so a missing key leaves that bound unset rather than zero.
 */
data class AdsWindow(
    @SerializedName("minDuration") val minDuration: Int? = null,
    @SerializedName("maxDuration") val maxDuration: Int? = null
)
