/*
 * Gson target for a response whose JSON field token carries the token string.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponseEntity(
    @SerializedName("token")
    val token: String
)
