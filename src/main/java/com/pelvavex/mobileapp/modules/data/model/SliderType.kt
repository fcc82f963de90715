/*
 * Enumerates slider types by string code and maps codes back to constants.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class SliderType(
    val value: String
) {

    EVENT("event"),
    CHANNEL("canal"),
    CORNER("corner"),
    NONE("");

    companion object {

        const val EVENT_CODE = "event"
        const val CHANNEL_CODE = "canal"
        const val CORNER_CODE = "corner"

        /**
         * Matching is exact and case-sensitive; null or unrecognised ids, including "Event", give
         * NONE.
         */
        fun fromId(id: String?): SliderType {
            return when(id) {
                EVENT_CODE -> EVENT
                CHANNEL_CODE -> CHANNEL
                CORNER_CODE -> CORNER
                else -> NONE
            }
        }
    }
}
