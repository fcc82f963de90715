/*
 * Holds one genre's id, name, title and language, read from JSON keys of the same names.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName

data class MediaGenreEntity(
    @SerializedName("id") val id:String,
    @SerializedName("name")  val name:String,
    @SerializedName("title")  val title:String,
    @SerializedName("lang")  val lang:String
)
