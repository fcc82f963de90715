/*
 * Play outcome: either success, or an error for max sessions, a geo block or an unknown cause.
 */
package com.pelvavex.mobileapp.modules.data.model

sealed class MediaPlayResponse {
    object OkResponse : MediaPlayResponse()
    data class ErrorResponse(val error: Error) : MediaPlayResponse()

    sealed class Error {
        object MaxSessions : Error()
        object GeoBlock : Error()
        object Unknown : Error()
    }
}
