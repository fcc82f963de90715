/*
 * Holds one deserialized ad tag setting; isValid requires enabled to be exactly true and the tag
 * string to be non-empty.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class VastTagItem(
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("androidMobile")
    val value: String? = null
) {
    val isValid: Boolean get() = enabled == true && !value.isNullOrEmpty()
}
