/*
 * Defines fast-forward and rewind handling, with availability flags and the pending seek offset.
 */
package com.pelvavex.mobileapp.modules.common.playback.control.trickmodes

interface Trickmodes {

    val isIdle: Boolean

    val isFastForwardAvailable: Boolean

    val isRewindAvailable: Boolean

    fun currentOffset(): Long

    fun fastForward()

    fun rewind()

    fun resetSpeed()
}
