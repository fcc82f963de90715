/*
 * Integer usage and quota figures with data-class equality and no range checks.
 */
package com.pelvavex.mobileapp.modules.data.model

data class Quota(
        val used: Int, val medias: Int, val quota: Int,
        val availableRecordingsDays: Int
)
