/*
 * Defaults to ok true and an empty errorCode, read from JSON error_code.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class MediaPlayResponseEntity(
    val ok: Boolean = true, @SerializedName("error_code") val errorCode: String = ""
)
