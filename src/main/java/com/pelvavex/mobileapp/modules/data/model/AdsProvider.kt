package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class AdsProvider(

    @SerializedName("code") val code: String? = null,
    @SerializedName("endpoint") val endpoint: String? = null
) {
    /**
     * Retrieves the configured ad provider code.
     *
     * @return The ad provider code, or null if not set.
     */
    fun adsProviderCode() = code

    /**
     * Indicates whether an external ad provider is configured.
     *
     * This is true only if the provider is not null and not equal to "tappx".
     *
     * @return `true` if an external provider (other than "tappx") is defined; otherwise, `false`.
     */
    fun hasExternalProvider() = adsProviderCode()?.let { it != "tappx" } ?: false

    /**
     * Retrieves the ad provider endpoint URL.
     *
     * @return The string representing the ad provider endpoint, or null if not set.
     */
    fun adsProviderEndpoint() = endpoint

    /**
     * Indicates whether the ad provider is active and properly configured.
     *
     * This is `true` only when both the provider code and endpoint are non-null and non-empty.
     *
     * @return `true` if the ad provider has valid configuration; otherwise, `false`.
     */
    val isAdsProviderEnabled
        get():Boolean {
            val code = adsProviderCode()
            // Early returns narrow code and endpoint to non-null for the checks below.
            code ?: return false

            val endpoint = adsProviderEndpoint()
            endpoint ?: return false

            // isNotEmpty checks only length, so a whitespace-only code or endpoint still enables
            // the provider.
            return code.isNotEmpty() && endpoint.isNotEmpty()
        }
}
