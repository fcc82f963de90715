/*
 * Picks a preroll count by section, delegating to the Bvod or Fvod AdsNumPrerols and its per-type
 * lookup.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class AdsNumPrerolsModel(

    @SerializedName("adsNumPrerolsBvod") val adsNumPrerolsBvod: AdsNumPrerols?,
    @SerializedName("adsNumPrerolsFvod") val adsNumPrerolsFvod: AdsNumPrerols?
) {
    /**
     * Null is returned for a null argument or a missing section block, e.g. Fvod with
     * adsNumPrerolsFvod null.
     */
    fun adsPrerollSection(
        sectionType: AdsPrerollSectionType?,
        type: AdsPrerollsType?
    ): Int? {
        sectionType ?: return null
        type ?: return null
        return when (sectionType) {
            AdsPrerollSectionType.Bvod -> adsNumPrerolsBvod?.value(type)
            AdsPrerollSectionType.Fvod -> adsNumPrerolsFvod?.value(type)
        }
    }
}
