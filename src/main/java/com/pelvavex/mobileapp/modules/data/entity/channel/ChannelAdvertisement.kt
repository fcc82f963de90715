/*
 * Holds a channel's advertising settings as Gson reads them, and answers two questions from them:
 * whether ads run through a provider, and how many prerolls a section gets. Each yes/no check
 * treats a null field as false. The preroll count needs both the Bvod and Fvod values, so if
 * either is missing the answer is null rather than a partial result.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.AdsNumPrerols
import com.pelvavex.mobileapp.modules.data.model.AdsNumPrerolsModel
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollSectionType
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollsType
import com.pelvavex.mobileapp.modules.data.model.AdsProvider
import com.pelvavex.mobileapp.modules.data.model.AdsWindow

class ChannelAdvertisement(
    @SerializedName("services")
    val services: ChannelServices?,
    @SerializedName("adsWindow")
    val adsWindow: AdsWindow?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("adsProvider")
    val adsProvider: AdsProvider?,
    @SerializedName("adsNumPrerolsBvod")
    val adsNumPrerolsBvod: AdsNumPrerols? = null,
    @SerializedName("adsNumPrerolsFvod")
    val adsNumPrerolsFvod: AdsNumPrerols? = null
) {
    /**
     * Rebuilt on every access, and null unless both adsNumPrerolsBvod and adsNumPrerolsFvod are
     * present.
     */
    private val adsNumPrerols: AdsNumPrerolsModel? get() {
        val adsNumPrerolsBvod = adsNumPrerolsBvod ?: return null
        val adsNumPrerolsFvod = adsNumPrerolsFvod ?: return null
        return AdsNumPrerolsModel(adsNumPrerolsBvod, adsNumPrerolsFvod)
    }

    /**
     * Null when the preroll model is unavailable; otherwise the lookup is passed on with
     * sectionType and type unchanged.
     */
    fun adsPrerollSection(
        sectionType: AdsPrerollSectionType?,
        type: AdsPrerollsType?
    ): Int? = adsNumPrerols?.adsPrerollSection(sectionType, type)

    /**
     * Stricter than hasAdsProvider, because the provider must also report an external provider; a
     * null adsProvider makes both checks false.
     */
    fun hasExternalAdsProvider() = isAdvertisementEnabled() && isAdsProviderEnabled() && hasExternalProvider()

    fun hasAdsProvider() = isAdvertisementEnabled() && isAdsProviderEnabled()

    private fun hasExternalProvider() =
        adsProvider?.hasExternalProvider() ?: false

    private fun isAdsProviderEnabled() =
        adsProvider?.isAdsProviderEnabled ?: false

    private fun isAdvertisementEnabled() =
        enabled ?: false
}
