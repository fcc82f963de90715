/*
 * Gson maps "consents" and "legitimateInterests" to strings and parses the nested "customPurpose"
 * object as a CustomPurposeEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class PublisherEntity(
    @SerializedName("consents") val IABTCF_PublisherConsent: String,
    @SerializedName("legitimateInterests") val IABTCF_PublisherLegitimateInterests: String,
    @SerializedName("customPurpose") val CustomPurposeEntity: CustomPurposeEntity
)
