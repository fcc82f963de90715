/*
 * Maps JSON keys _id, name, badge and colorHex to nullable strings through Gson, and any absent
 * key stays null.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.google.gson.annotations.SerializedName

class UpgradablePlans(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("colorHex")
    val colorHex: String?,
)
