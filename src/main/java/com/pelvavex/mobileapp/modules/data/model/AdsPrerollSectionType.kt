/*
 * Selects which AdsNumPrerols block AdsNumPrerolsModel reads a count from.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class AdsPrerollSectionType {
    Bvod,
    Fvod
}
