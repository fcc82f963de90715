/*
 * Gson-mapped configuration with optional web page URLs, a Widevine settings object and a base
 * image URL; each field is nullable, so a key missing from the JSON becomes null.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("urlRegister") val urlRegister: String?,
    @SerializedName("urlAccount") val urlAccount: String?,
    @SerializedName("urlHelp") val urlHelp: String?,
    @SerializedName("urlPrivacity") val urlPrivacy: String?,
    @SerializedName("urlControlParental") val urlControlParental: String?,
    @SerializedName("urlForgotPassword") val urlForgotPassword: String?,
    @SerializedName("urlFAQs") val urlFAQs: String?,
    @SerializedName("widevine") val widevine: WidevineConfig?,
    @SerializedName("baseImgUrl") val baseImgUrl: String?
)
