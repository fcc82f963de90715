package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Secure access token and user id
 */
data class SecureAccessEntity(
        val token: String,
        @SerializedName("_id") val userId: String,
        val username: String) {
        /**
         * Declared outside the constructor, so equals, hashCode and toString ignore it.
         */
        var pk: Long = 0
}
