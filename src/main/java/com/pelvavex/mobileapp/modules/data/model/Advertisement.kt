/*
 * Gson-mapped advertising settings: an on/off flag with a constructor default of false, an
 * optional provider, and two optional section groups that share the AdsSections type.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class Advertisement(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("adsProvider") val adsProvider: AdsProvider? = null,
    @SerializedName("sections") val sections: AdsSections? = null,
    @SerializedName("sectionChannels") val sectionChannels: AdsSections? = null
)
