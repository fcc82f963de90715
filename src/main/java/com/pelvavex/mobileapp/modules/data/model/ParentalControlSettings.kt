/*
 * Non-null parental-control settings, with age as an enum and time frames as a set without
 * duplicates.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ParentalControlSettings(
    val pin: String,
    val age: Age,
    val filterAdultChannels: Boolean,
    val timeFrames: Set<Time>,
) {
    enum class Time { Morning, Afternoon, Night }

    /**
     * ADULTOS carries 19, one above EIGHTEEN.
     */
    enum class Age(val value: Int) { SEVEN(7), TWELVE(12), SIXTEEN(16), EIGHTEEN(18), ADULTOS(19) }
}
