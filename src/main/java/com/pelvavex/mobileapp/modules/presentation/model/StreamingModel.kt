/*
 * Keeps the stream addresses for one item and picks the url to play, plus a freemium flag.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

class StreamingModel(
    private var hls: String?,
    private var dash: String?,
    var freemiumUrl: String?,
    private var subtitleUrl: String?
) : Serializable {

    /**
     * Computed once at construction, so later changes to freemiumUrl do not update it.
     */
    val hasFreemiumUrl = (freemiumUrl != null && freemiumUrl != "")

    // Prefers the DASH stream, falling back to HLS
    val url: String? get() = if (!dash.isNullOrEmpty()) dash else if (!hls.isNullOrEmpty()) hls else null

}
