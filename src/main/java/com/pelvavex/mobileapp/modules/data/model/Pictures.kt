/*
 * Gson-deserialised picture fields keyed by the photo, poster and background JSON names, each
 * nullable.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class Pictures(
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("poster")
    val poster: String?,
    @SerializedName("background")
    val background: String?,
)
