/*
 * Orders EPG events by score, lowest first, giving exactly the same result as
 * EpgEventScoreAscending.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

import kotlin.comparisons.compareValues

internal class EpgEventScoreAscendingAlt : java.util.Comparator<EpgEventEntity> {
    override fun compare(o1: EpgEventEntity, o2: EpgEventEntity): Int = compareValues(o1.score, o2.score)
}
