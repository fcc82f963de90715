package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault

data class ChannelItem(
    @SerializedName("_id") var id: String?, @SerializedName("title") var title: String?,
    @SerializedName("logoColor") var logoColor: String?, @SerializedName("channelCode") var channelCode: String?
) {

    // Relative logo paths are resolved against the base image URL; absolute ones are returned as they are.
    fun getLogoColorUrl(): String? {
        val baseUrl = ConfigDefault.baseImgUrl
        // A null or empty logoColor yields null rather than the bare base URL.
        val what = logoColor ?: return null
        if (what == "")
            return null
        // Any value starting with "http", https included, counts as absolute. Otherwise the two
        // are joined with no separator: base "B/" and "x.png" give "B/x.png".
        return if (!what.startsWith("http"))
            "$baseUrl$what"
        else
            what
    }
}
