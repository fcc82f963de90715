/*
 * Gson maps JSON "photo" to Card, "poster" to Poster and exactly "Carousel" to Carousel.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

enum class PresentationType {
    @SerializedName("photo")
    Card,

    @SerializedName("poster")
    Poster,

    @SerializedName("Carousel")
    Carousel
}
