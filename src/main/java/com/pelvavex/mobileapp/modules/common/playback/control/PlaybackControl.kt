/*
 * Sets out the shared contract for playback back ends: transport commands, stop and release, audio
 * track choice, and the readable duration, position, timeline, playing state and track list.
 */
package com.pelvavex.mobileapp.modules.common.playback.control

import android.os.Handler
import android.os.Looper
import com.pelvavex.mobileapp.modules.common.playback.Timeline
import com.milevo.player.tracks.AudioTrack

interface PlaybackControl {

    fun play()
    fun playPause()
    fun pause()
    fun seekTo(position: Long)
    fun fastforward()
    fun rewind()

    fun stop()
    fun release()

    fun updateAudioTrack(audioTrack: AudioTrack)

    val duration: Long

    val position: Long

    val currentTimeline: Timeline

    val isPlaying: Boolean

    val audioTracks: List<AudioTrack>

    /**
     * This always posts to the main looper's queue, so the action runs later even when called from
     * the main thread.
     */
    fun runOnMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
