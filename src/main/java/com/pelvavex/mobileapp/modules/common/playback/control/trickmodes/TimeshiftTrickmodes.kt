/*
 * Adapts the base trickmode engine to timeshift within an EPG event, bounding seeks by the event's
 * start time on the left and by the live edge on the right. Left overflow seeks to where the event
 * began and resumes play, while right overflow emits BackToLive and resets speed without releasing
 * the player. With no start time, left overflow is never reported and the left edge is 0.
 */
package com.pelvavex.mobileapp.modules.common.playback.control.trickmodes

import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.playback.PlaybackManagerAction
import com.pelvavex.mobileapp.modules.common.playback.event.TvEventManager
import io.reactivex.rxjava3.subjects.PublishSubject

class TimeshiftTrickmodes(
    player: Player,
    scheduler: RxScheduler,
    private val event: TvEventManager.Event.EpgEvent,
    private val subject: PublishSubject<PlaybackManagerAction>
) : BaseTrickmodes(player, scheduler, subject) {
    override val isFastForwardAvailable: Boolean
        get() = true

    override val isRewindAvailable: Boolean
        get() = true

    /**
     * This reports overflow once the live offset reaches the elapsed time since the start plus the
     * pending offset. For example, with a start 600000 ms ago and an offset of -20000, a live
     * offset of 580000 gives 580000 >= 580000, so it is true.
     */
    override fun checkLeftOverflow(): Boolean {
        val startTime = event.event.startTime?.time
            ?: return false
        val liveOffset = player.currentLiveOffset
        val currentOffset = currentOffset()
        return liveOffset >= timeInMillis() - startTime + currentOffset
    }

    override fun onLeftOverflow() {
        player.seekTo(getTimeshiftLeftEdge())
        resetPlaybackSpeed()
        player.playWhenReady = true
    }

    override fun onRightOverflow() {
        subject.onNext(PlaybackManagerAction.PlaybackEvent.BackToLive)
        resetPlaybackSpeed()
    }

    /**
     * The result is content duration minus elapsed time since the start. For example, 3600000 -
     * 600000 = 3000000.
     */
    fun getTimeshiftLeftEdge(): Long {
        val startTime = event.event.startTime?.time ?: return 0L
        return player.contentDuration - (timeInMillis() - startTime)
    }
}
