/*
 * Request body carrying device, platform, username and token, all four non-null.
 */
package com.pelvavex.mobileapp.modules.data.entity.request

data class RefreshTokenBody(
    val device: String,
    val platform: String,
    val username: String,
    val token: String
)
