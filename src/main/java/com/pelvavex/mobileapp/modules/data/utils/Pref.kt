package com.pelvavex.mobileapp.modules.data.utils

object Pref {
    const val N_ITEMS_TO_SHOW_FIRST_TO_FREEMIUM_USER = 5

    /**
     * Catch-up window length in days.
     */
    const val CATCHUP_DAYS = 7
}
