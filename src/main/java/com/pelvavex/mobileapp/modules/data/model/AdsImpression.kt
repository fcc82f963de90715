package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class AdsImpression(

    @SerializedName("periodicity") val periodicity: String? = null,
    @SerializedName("number") val number: Int? = null
) {
    /**
     * Calculates the expiration time for an ad impression based on its periodicity and frequency.
     *
     * [periodicity] is the time unit for ad frequency ("hour", "day", "week") and [number] is how many
     * times the ad must be shown per [periodicity] unit (1 if not set).
     *
     * @return The time in milliseconds between ad impressions during the given [periodicity] period.
     *         For example, if [periodicity] is "hour" and [number] is 2, the value is 30 minutes in ms.
     *         For an unknown periodicity it is one hour in ms.
     */
    val expiredTime: Long
        get() {
            val number = number ?: 1
            val periodicity = AdsImpressionType.fromId(periodicity)
            // Minutes per unit divided by number, then converted to ms; HOUR divides in Double,
            // DAY and WEEK in Int.
            return when (periodicity) {
                AdsImpressionType.HOUR -> (60.toDouble() / number * 60 * 1000).toLong()
                // Int division truncates minutes, e.g. number 7 gives 1440 / 7 = 205 min =
                // 12,300,000 ms.
                AdsImpressionType.DAY -> (1440 / number * 60 * 1000).toLong()
                // For number ≥ 1 the product peaks at 10080 * 60 * 1000 = 604,800,000, within Int
                // range.
                AdsImpressionType.WEEK -> (10080 / number * 60 * 1000).toLong()
                else -> 3_600_000
            }
        }
}
