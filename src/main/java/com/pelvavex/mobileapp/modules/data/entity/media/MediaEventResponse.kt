/*
 * Gson shape for one Show and its nullable list of similar Shows.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class MediaEventResponse(
    @SerializedName("media")
    val media: Show,
    @SerializedName("similars")
    val similars: List<Show>?
)
