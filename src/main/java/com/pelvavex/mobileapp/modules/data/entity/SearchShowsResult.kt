/*
 * Wraps the Sliders payload found under the "sliders" key of a search response.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName

data class SearchShowsResult(
    @SerializedName("sliders") var sliders: Sliders?
)
