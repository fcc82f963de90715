/*
 * Orders EPG events by begin time, latest first, by passing the second event's time to
 * compareValues before the first's.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

import kotlin.comparisons.compareValues

internal class EpgEventBeginTimeDescending : java.util.Comparator<EpgEventEntity> {
    override fun compare(o1: EpgEventEntity, o2: EpgEventEntity): Int = compareValues(o2.beginTime, o1.beginTime)
}
