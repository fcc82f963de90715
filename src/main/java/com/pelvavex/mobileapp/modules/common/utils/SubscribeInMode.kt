/*
 * Maps integer ids to OK or KO. fromId returns OK only for 0 and KO for every other value; for
 * example, fromId(5) gives KO.
 */
package com.pelvavex.mobileapp.modules.common.utils

enum class SubscribeInMode(val value: Int) {
    OK(0), KO(1);

    companion object {
        const val MODE_KO = 0
        const val MODE_OK = 1
        fun fromId(id: Int): SubscribeInMode {
            return when (id) {
                0 -> OK
                1 -> KO
                else -> KO
            }
        }
    }
}
