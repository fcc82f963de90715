/*
 * Gson maps a server error body onto these fields; toErrorMessage reads only message.
 */
package com.pelvavex.mobileapp.modules.common

data class ErrorResponse(
    val auth: Boolean,
    val token: String?,
    val error: String,
    val message: String
)
