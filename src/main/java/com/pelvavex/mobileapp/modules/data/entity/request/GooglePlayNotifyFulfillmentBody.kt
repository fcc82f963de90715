/*
 * Google Play purchase fields sent in a request body, each nullable and serialized under the JSON
 * key given in its annotation.
 */
package com.pelvavex.mobileapp.modules.data.entity.request

import com.google.gson.annotations.SerializedName

data class GooglePlayNotifyFulfillmentBody(
    @SerializedName("purchaseState") val purchaseState: String?,
    @SerializedName("packageName") val packageName: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("purchaseToken") val purchaseToken: String?
)
