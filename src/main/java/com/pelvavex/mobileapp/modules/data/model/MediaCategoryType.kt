/*
 * Category kinds, each with the raw type string that MediaCategory.isMediaType compares against.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class MediaCategoryType(val type: String) {
    MEDIA(type = "media"),
    CHANNEL(type = "canal")
}
