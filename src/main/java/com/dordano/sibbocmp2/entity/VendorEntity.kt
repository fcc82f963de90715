/*
 * Vendor section of the TC data, mapping the JSON keys consents and legitimateInterests to
 * IABTCF-named string properties.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class VendorEntity(
    @SerializedName("consents")
    val IABTCF_VendorConsents: String,
    @SerializedName("legitimateInterests")
    val IABTCF_VendorLegitimateInterests: String
)
