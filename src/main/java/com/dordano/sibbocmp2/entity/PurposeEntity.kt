/*
 * Gson fills these two strings from the JSON keys "consents" and "legitimateInterests".
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class PurposeEntity(
    @SerializedName("consents") val IABTCF_PurposeConsents: String,
    @SerializedName("legitimateInterests") val IABTCF_PurposeLegitimateInterests: String
)
