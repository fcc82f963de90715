/*
 * Orders EPG events by begin time, earliest first; compareValues places null before any value.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

import kotlin.comparisons.compareValues

/**
 * Stateless, so one instance can be shared across sorts.
 */
internal class EpgEventBeginTimeAscending : java.util.Comparator<EpgEventEntity> {
    override fun compare(o1: EpgEventEntity, o2: EpgEventEntity): Int = compareValues(o1.beginTime, o2.beginTime)
}
