/*
 * Gson fills both string fields from the JSON keys "consents" and "legitimateInterests", not from
 * the property names.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class CustomPurposeEntity(
    @SerializedName("consents") val IABTCF_PublisherCustomPurposeConsents: String,
    @SerializedName("legitimateInterests") val IABTCF_PublisherCustomPurposesLegitimateInterests: String
)
