/*
 * Playback state as shown to the user: idle, playing, paused, or a fast-forward or rewind
 * trickmode that carries its speed.
 */
package com.pelvavex.mobileapp.modules.common.playback

sealed class VisualPlaybackStatus {

    object Idle : VisualPlaybackStatus()

    object Play : VisualPlaybackStatus()

    object Pause : VisualPlaybackStatus()

    sealed class Trickmode(open val speed: Long) : VisualPlaybackStatus() {

        data class FastForward(override val speed: Long) : Trickmode(speed)

        data class Rewind(override val speed: Long) : Trickmode(speed)

    }

}
