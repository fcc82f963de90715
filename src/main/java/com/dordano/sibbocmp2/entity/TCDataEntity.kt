/*
 * Holds one TCF consent payload decoded by Gson, where @SerializedName maps each JSON key onto a
 * property named after the matching IABTCF_ storage key. The vendor, purpose and publisher
 * sections nest as their own entity types.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

/**
 * Only gdprApplies and purposeOneTreatment are nullable Booleans, so a JSON null there reads back
 * as null rather than false.
 */
data class TCDataEntity(
    @SerializedName("cmpId")
    val IABTCF_CmpSdkID: Int,
    @SerializedName("cmpVersion")
    val IABTCF_CmpSdkVersion: Int,
    @SerializedName("tcfPolicyVersion")
    val IABTCF_PolicyVersion: Int,
    @SerializedName("gdprApplies")
    val IABTCF_gdprApplies: Boolean?,
    @SerializedName("publisherCC")
    val IABTCF_PublisherCC: String,
    @SerializedName("purposeOneTreatment")
    val IABTCF_purposeOneTreatment: Boolean?,
    @SerializedName("useNonStandardStacks")
    val IABTCF_useNonStandardStacks: Boolean,
    @SerializedName("tcString")
    val IABTCF_TCString: String,
    @SerializedName("vendor")
    val VendorEntity: VendorEntity,
    @SerializedName("purpose")
    val PurposeEntity: PurposeEntity,
    @SerializedName("specialFeatureOptins")
    val IABTCF_SpecialFeaturesOptIns: String,
    @SerializedName("publisher")
    val PublisherEntity: PublisherEntity,
    @SerializedName("addtlConsent")
    val IABTCF_AddtlConsent: String
)
