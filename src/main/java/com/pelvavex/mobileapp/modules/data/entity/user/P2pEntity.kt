/*
 * Maps the isP2P flag and its platform list from JSON via Gson.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class P2pEntity(

    @SerializedName("isP2P")
    val isP2P: Boolean = false,
    @SerializedName("platforms")
    val platforms: List<String>?
) {
    /**
     * A null platforms list yields false.
     */
    fun isP2pEnabled():Boolean = (isP2P && platforms?.any { it == "ANDROIDMOBILE" } ?: false)
}
