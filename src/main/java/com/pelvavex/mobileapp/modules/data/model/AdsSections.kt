/*
 * Groups the ad configuration sections parsed by Gson and answers preroll-count queries by
 * assembling an AdsNumPrerolsModel from the two preroll blocks on each call.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class AdsSections(

    @SerializedName("vastTags") val vastTags: VastTags? = null,
    @SerializedName("impressions") val impressions: AdsImpression? = null,
    @SerializedName("adsWindow") val adsWindow: AdsWindow? = null,
    @SerializedName("adsNumPrerolsBvod") val adsNumPrerolsBvod: AdsNumPrerols? = null,
    @SerializedName("adsNumPrerolsFvod") val adsNumPrerolsFvod: AdsNumPrerols? = null
) {

    /**
     * Built only when both blocks are present; if either is null every adsPrerollSection call
     * returns null, even for the section that exists.
     */
    private val adsNumPrerols: AdsNumPrerolsModel?
        get() {
            adsNumPrerolsBvod ?: return null
            adsNumPrerolsFvod ?: return null
            return AdsNumPrerolsModel(
                adsNumPrerolsBvod = adsNumPrerolsBvod,
                adsNumPrerolsFvod = adsNumPrerolsFvod
            )
        }

    fun adsPrerollSection(
        sectionType: AdsPrerollSectionType?,
        type: AdsPrerollsType?
    ) = adsNumPrerols?.adsPrerollSection(sectionType, type)
}
