/*
 * Holds stream addresses read by Gson, accepting lowercase or uppercase HLS and DASH keys, and
 * picks one for playback.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stream(
    @SerializedName(value = "hls", alternate = ["HLS"]) val hls: String?,
    @SerializedName(value = "dash", alternate = ["DASH"]) val dash: String?,
    @SerializedName("FREE_STREAM") val freemiunStream: String?,
    @SerializedName("SUBTITLES_STREAM") val subtitlesStream: String?
): Serializable {

    fun getUrl(): String?{
        return when{
            // DASH wins when both are set; if neither is non-blank the result is an empty string,
            // not null.
            !dash.isNullOrBlank() -> dash
            !hls.isNullOrBlank() -> hls
            else -> ""
        }
    }

    fun getFreemiumUrl(): String? = freemiunStream
}
