/*
 * Age rating codes whose string values are compared with show and pin ages.
 */
package com.pelvavex.mobileapp.modules.common.utils

enum class ParentalControlAgeType(val value: String) {
    SC("SC"),
    TP("TP"),
    ADULTOS("ADULTOS"),
    OTHER("")
}
