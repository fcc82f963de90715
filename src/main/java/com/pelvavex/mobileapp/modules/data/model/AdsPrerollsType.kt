/*
 * Selects which count field AdsNumPrerols.value returns for a preroll.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class AdsPrerollsType {
    U7D,
    NPVR,
    RESTART,
    VOD
}
