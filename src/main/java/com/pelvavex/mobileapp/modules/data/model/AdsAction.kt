package com.pelvavex.mobileapp.modules.data.model

/**
 * fromInt matches on type, so type values must stay unique and stable.
 */
enum class AdsAction(val type: Int) {
    NONE(0),
    DISPLAY(1),
    PLAY(2),
    PAUSE(3);

    companion object {
        /**
         * Returns the AdsAction whose type equals the given [value].
         *
         * @param value The type of the action to search for within the `AdsAction` enum.
         * @return The matching [AdsAction] enum value.
         * @throws NoSuchElementException if no entry matches the provided [value].
         */
        fun fromInt(value: Int): AdsAction = values().first { it.type == value }
    }
}
