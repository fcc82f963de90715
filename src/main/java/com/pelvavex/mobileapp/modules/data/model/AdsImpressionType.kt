/*
 * Maps a periodicity string to an enum entry, with NONE for null or unmatched strings.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class AdsImpressionType(val value: String) {
    HOUR("hour"),
    DAY("day"),
    WEEK("week"),
    NONE("");

    companion object {
        const val ADS_IMPRESSION_TYPE_HOUR = "hour"
        const val ADS_IMPRESSION_TYPE_DAY = "day"
        const val ADS_IMPRESSION_TYPE_WEEK = "week"

        /**
         * Matching is exact and case-sensitive, so "Hour" or null falls through to NONE.
         */
        fun fromId(id: String?) =
            when (id) {
                ADS_IMPRESSION_TYPE_HOUR -> HOUR
                ADS_IMPRESSION_TYPE_DAY -> DAY
                ADS_IMPRESSION_TYPE_WEEK -> WEEK
                else -> NONE
            }
    }
}
