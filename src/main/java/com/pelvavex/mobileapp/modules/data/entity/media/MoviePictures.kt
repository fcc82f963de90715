/*
 * Gson shape for picture data: a downloaded flag, an attempt count, and background and photo
 * values each paired with a Src field.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class MoviePictures(
    @SerializedName("downloaded") val downloaded: Boolean,
    @SerializedName("background") val background: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("downloadAttempts") val downloadAttempts: Int,
    @SerializedName("backgroundSrc") val backgroundSrc: String,
    @SerializedName("photoSrc") val photoSrc: String
)
