/*
 * Holds per-content-type preroll counts deserialized by Gson and returns the one matching an
 * AdsPrerollsType.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class AdsNumPrerols(

    @SerializedName("u7d") val u7d: Int?,
    @SerializedName("npvr") val npvr: Int?,
    @SerializedName("restart") val restart: Int?,
    @SerializedName("vod") val vod: Int?
) {
    /**
     * A null type or a missing count both yield null; the when covers all four types.
     */
    fun value(adsPrerollsType: AdsPrerollsType?): Int? {
        adsPrerollsType ?: return null
        return when (adsPrerollsType) {
            AdsPrerollsType.U7D -> u7d
            AdsPrerollsType.NPVR -> npvr
            AdsPrerollsType.RESTART -> restart
            AdsPrerollsType.VOD -> vod
        }
    }
}
