/*
 * Gson-mapped media category record in which the JSON key orderSort fills sortOrder, and
 * isMediaType checks the optional type string against the MEDIA entry of MediaCategoryType.
 */
package com.milevo.android.data.entity.media

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.MediaCategoryType

data class MediaCategoryEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("orderSort") val sortOrder: String?,
    @SerializedName("orderField") val orderField: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("order") val order: Int?
) {
    /**
     * False whenever type is null, so a category without a type never counts as media.
     */
    val isMediaType: Boolean
        get() = type != null && type == MediaCategoryType.MEDIA.type
}
