/*
 * Holds one text in Spanish, Catalan and English, read from JSON through Gson.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class LocalizableEntity(
    @SerializedName("es")
    val es: String,
    @SerializedName("ca")
    val ca : String,
    @SerializedName("en")
    val en : String
) {
    /**
     * Codes must match exactly, so "ES" or "es-ES" returns null.
     */
    fun value(language:String):String? = when(language){
        "es" -> this.es
        "ca" -> this.ca
        "en" -> this.en
        else -> null
    }
}
