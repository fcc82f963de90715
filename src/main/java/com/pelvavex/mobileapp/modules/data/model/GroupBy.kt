/*
 * Grouping modes, each carrying the string value it maps to.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class GroupBy(val value: String) {
    Category("category"),
    Gender("genre"),
    Date("date"),
    PendingRecord("pending-record"),
    WatchLaterRecord("watch-later"),

    Unknown("");

    /**
     * Only Gender has an auxiliary value; every other mode returns null.
     */
    fun auxiliaryValue(): String? {
        return when (this) {
            Gender -> "gender"
            else -> null
        }
    }
}
