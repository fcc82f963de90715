/*
 * Drives playback of a platform channel through a PlatformChannelPlayerView and reports it to
 * subscribers of the shared action subject. OnChannelTuned is sent when the object is built, play
 * shows the view and starts the channel, and release resets the timeline to Idle before stopping
 * and hiding the view. Pause, seek, trickmode and audio-track calls do nothing here.
 */
package com.pelvavex.mobileapp.modules.common.playback.control

import com.google.android.exoplayer2.C
import com.pelvavex.mobileapp.modules.common.playback.PlaybackManagerAction
import com.pelvavex.mobileapp.modules.common.playback.Timeline
import com.pelvavex.mobileapp.modules.data.model.PlatformChannel
import com.milevo.player.tracks.AudioTrack
import com.milevo.player.view.PlatformChannelPlayerView
import io.reactivex.rxjava3.subjects.PublishSubject

class PlatformChannelPlaybackControl(
    private val platformChannelPlayerView: PlatformChannelPlayerView,
    val channel: PlatformChannel,
    private val subject: PublishSubject<PlaybackManagerAction>
) : PlaybackControl {

    /**
     * Duration and position both report C.TIME_UNSET, ExoPlayer's marker for an unknown time, so
     * callers must check for it before doing arithmetic with them.
     */
    override val duration = C.TIME_UNSET

    override val position = C.TIME_UNSET

    override val currentTimeline: Timeline = Timeline.Idle

    override val isPlaying: Boolean
        get() = platformChannelPlayerView.isPlaying()

    override val audioTracks: List<AudioTrack>
        get() = listOf()

    /**
     * Building an instance is enough to announce the tuned channel, even if play() is never
     * called.
     */
    init {
        subject.onNext(PlaybackManagerAction.PlaybackEvent.OnChannelTuned(channel))
    }

    override fun play() {
        platformChannelPlayerView.show()
        platformChannelPlayerView.play(channel)
    }

    override fun stop() {
        platformChannelPlayerView.stop()
    }

    /**
     * The idle timeline is sent first, so subscribers drop the timeline before the view is stopped
     * and hidden.
     */
    override fun release() {
        subject.onNext(PlaybackManagerAction.VisualInfo.UpdateTimeline(Timeline.Idle))
        platformChannelPlayerView.stop()
        platformChannelPlayerView.hide()
    }

    override fun playPause() {

    }

    override fun pause() {

    }

    override fun seekTo(position: Long) {

    }

    override fun fastforward() {

    }

    override fun rewind() {

    }

    override fun updateAudioTrack(audioTrack: AudioTrack) {

    }
}
