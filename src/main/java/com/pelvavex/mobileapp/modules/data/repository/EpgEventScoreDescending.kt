/*
 * Orders EPG events by score, highest first, by passing the second event's score to compareValues
 * before the first's.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

import kotlin.comparisons.compareValues

internal class EpgEventScoreDescending : java.util.Comparator<EpgEventEntity> {
    override fun compare(o1: EpgEventEntity, o2: EpgEventEntity): Int = compareValues(o2.score, o1.score)
}
