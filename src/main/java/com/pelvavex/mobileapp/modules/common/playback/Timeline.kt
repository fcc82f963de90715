/*
 * Describes the playback progress bar as Idle, with -1 for max and progress, or as VOD, timeshift
 * or live shapes. The timeshift and live shapes add start, end and current dates, and timeshift
 * also adds a secondary progress.
 */
package com.pelvavex.mobileapp.modules.common.playback

import java.util.Date

sealed class Timeline(open val max: Long, open val progress: Long) {

    object Idle : Timeline(-1L, -1L)

    data class VodTimeline(override  val max: Long, override val progress: Long) : Timeline(max, progress)

    data class TimeshiftTimeline(override val max: Long, override val progress: Long,
                    val secondaryProgress: Long, val start: Date, val end: Date, val current: Date) : Timeline(max, progress)

    data class LiveTimeline(override val max: Long, override val progress: Long,
                                      val start: Date, val end: Date, val current: Date) : Timeline(max, progress)

}
