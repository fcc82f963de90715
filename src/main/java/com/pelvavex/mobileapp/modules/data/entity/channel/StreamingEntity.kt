/*
 * Holds a channel's stream URLs by protocol; a missing field defaults to an empty string.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel

import com.google.gson.annotations.SerializedName

class StreamingEntity(
    @SerializedName("HLS")
    val hls: String = "",
    @SerializedName("DASH")
    val dash: String = "",
    @SerializedName("FREE_STREAM")
    val free: String = "",
    @SerializedName("SUBTITLES_STREAM")
    val subs: String = ""
) {
    /**
     * Prefers DASH over HLS: with dash empty and hls set it gives hls, and with both empty it
     * gives null. The free and subtitle streams are never chosen.
     */
    val url: String? get() = if (dash.isNotEmpty()) {
        dash
    } else if (hls.isNotEmpty()) {
        hls
    } else {
        null
    }
}
