/*
 * Login check request body with platform and version, plus an optional device id and model.
 */
package com.pelvavex.mobileapp.modules.data.entity.request

import com.google.gson.annotations.SerializedName

data class CheckLogin(
    val platform: String,
    val version: String,
    @SerializedName("idDevice") val idDevice: String?,
    val model: String?
) {
    /**
     * Leaves idDevice and model null for callers that know only platform and version.
     */
    constructor(platform: String, version: String) : this(platform, version, null, null)
}
