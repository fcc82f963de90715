package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

/** Modelo de Control de padres de usuario. */
data class ParentalControl(
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("filterAdultChannels")
    val filterAdultChannels: Boolean?,
    @SerializedName("timeFrames")
    val timeFrames: List<String>?,
) {
    /** Indicador de estado de Control de padres del usuario. */
    val isParentalControlActive: Boolean get() = enabled == true
}
