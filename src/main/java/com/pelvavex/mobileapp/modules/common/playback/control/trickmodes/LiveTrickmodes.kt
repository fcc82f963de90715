/*
 * A Trickmodes that always reports idle, says both fast forward and rewind are unavailable, keeps
 * a zero offset and ignores every command.
 */
package com.pelvavex.mobileapp.modules.common.playback.control.trickmodes

class LiveTrickmodes : Trickmodes {

    override val isIdle: Boolean
        get() = true

    override val isFastForwardAvailable: Boolean
        get() = false

    override val isRewindAvailable: Boolean
        get() = false

    override fun currentOffset(): Long = 0

    override fun fastForward() {}

    override fun rewind() {}

    override fun resetSpeed() {}
}
