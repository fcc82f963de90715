/*
 * Login request body for Gson; idDevice keeps that exact JSON key even if the property is renamed.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class LoginSimpleTVRequestModel(
    val username: String,
    val password: String,
    val platform: String,
    val version: String,
    @SerializedName("idDevice") val idDevice: String,
    val model: String
)
