package com.pelvavex.mobileapp.modules.common.playback.control.trickmodes

import android.util.SparseLongArray
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.playback.PlaybackManagerAction
import com.pelvavex.mobileapp.modules.common.playback.PlaybackManagerAction.VisualInfo.UpdateVisualPlaybackStatus
import com.pelvavex.mobileapp.modules.common.playback.VisualPlaybackStatus.Play
import com.pelvavex.mobileapp.modules.common.playback.VisualPlaybackStatus.Trickmode
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Shared fast-forward/rewind state machine. A first press jumps (+20 s or -10 s). A press inside
 * the jump window, or any press while trickmoding, changes speed. Speed ticks grow a pending
 * seekOffset that is only periodically committed with a real seek.
 */
abstract class BaseTrickmodes(
    val player: Player,
    val scheduler: RxScheduler,
    private val subject: PublishSubject<PlaybackManagerAction>
) : Trickmodes {

    private var lastPosition: Long = 0L

    private var seekOffset: Long = 0L

    private var trickmodesCount = 0

    private var isFastForwarding = false

    private var isRewinding = false

    // Jump backwards/forward click flags
    private var rwClicked = false
    private var ffwClicked = false

    // Disposable for holding timer
    private var timeoutDisposable: Disposable? = null
        set(value) {
            // Assigning a new timer disposes the unfinished previous one, so at most one timer
            // (jump window or tick) is live. Assigning null just cancels it.
            if (field != null && field!!.isDisposed.not()) {
                field!!.dispose()
            }
            field = value
        }

    override val isIdle: Boolean
        get() {
            return isFastForwarding.not() && isRewinding.not()
        }

    /**
     * -1 means no speed chosen; the first increment selects index 0 (2 s per tick).
     */
    private var currentSpeed: Int = -1

    /**
     * Seconds added to or removed from seekOffset per tick, indexed by currentSpeed 0..5.
     */
    private val speeds = SparseLongArray(6).apply {
        put(0, 2L)
        put(1, 4L)
        put(2, 8L)
        put(3, 16L)
        put(4, 32L)
        put(5, 64L)
    }

    override fun currentOffset(): Long {
        return seekOffset
    }

    protected fun resetPlaybackSpeed() {
        // Seek parameters back to exact
        resetSeekParameters()
        // Make sure to reset jumps timer
        timeoutDisposable = null
        // Reset all variables
        isFastForwarding = false
        isRewinding = false
        ffwClicked = false
        rwClicked = false
        currentSpeed = -1
        seekOffset = 0L
        trickmodesCount = 0
        subject.onNext(UpdateVisualPlaybackStatus(Play))
    }

    /**
     * Commits the pending offset with one seek before clearing state. For example, position 60 000
     * ms and offset 8 000 ms seek to 68 000 ms. This is skipped when the position is unknown.
     */
    override fun resetSpeed() {
        if ((isFastForwarding || isRewinding)) {
            // Seeking to the position we've been on
            val position = player.currentPosition
            if (position != C.TIME_UNSET) {
                player.seekTo(position + seekOffset)
                player.playWhenReady = true
            }
        }
        resetPlaybackSpeed()
    }

    override fun fastForward() {
        /**
         * First tap is called for jumping forward.
         * There is also timer running for making sure that
         * jump will be executed once and no other action
         * will be executed.
         * Second "taps" are used for fastforwarding.
         * Single back to single forward is for jumping backwards.
         */
        // Make sure anytime we call fastforward we clear the timeout/delay
        timeoutDisposable = null
        // A press inside the jump window falls through to the speed branches instead of jumping
        // again.
        if (ffwClicked.not() && isFastForwarding.not() && isRewinding.not()) {
            // First "tap", we're going forward
            jumpForward()
        } else {
            // Setting playback to pause
            player.playWhenReady = false
            // Seeking moment, we check if we currently rewing
            // and if yes we'll be searching through the moments
            when {
                // Not rewining, not fast forwarding
                isRewinding.not() && isFastForwarding.not() -> {
                    // currentSpeed is still -1 after a jump, so this selects index 0.
                    currentSpeed++
                    // Self explanatory
                    doFastForward()
                }
                // Rewining
                isRewinding -> {
                    // We are going back in time!
                    if (currentSpeed == 0) {
                        // We're back on track, we're playing again
                        resetSpeed()
                    } else {
                        // Lowering down the rewing speed
                        currentSpeed--
                        doRewind()
                    }
                }
                // Fast forwarding
                else -> {
                    // If we reach the max of the speeds array
                    // we keep going at the highest speed
                    if (currentSpeed >= 5) {
                        // Speed is capped at index 5 (64 s per tick); further presses keep that
                        // speed.
                        doFastForward()
                    } else {
                        // Fast forwarding to the next level
                        currentSpeed++
                        doFastForward()
                    }
                }
            }

        }
    }

    /**
     * A target exactly at 0 also counts as overflow.
     */
    open fun checkLeftOverflow(): Boolean {
        return player.currentPosition + seekOffset <= 0
    }

    open fun checkRightOverflow(): Boolean {
        val duration = player.duration
        return duration != C.TIME_UNSET && player.currentPosition + seekOffset > duration
    }

    open fun onLeftOverflow() {
        // We reached the left end
        player.seekTo(0)
        seekOffset = 0L
        resetSpeed()
    }

    open fun onRightOverflow() {
        // We reached the right end
        resetPlaybackSpeed()
        // The base class releases the player at the end; subclasses override this.
        player.release()
    }

    /**
     * First fast forward button press is called it jumps x seconds forward
     * THEN calls first trickmode
     * */
    private fun jumpForward() {
        // The flag stays set for TRICKMODE_TICK_INTERVAL seconds. A press in that window starts
        // trickmode rather than another jump.
        ffwClicked = true
        val completable = Completable.timer(
            TRICKMODE_TICK_INTERVAL,
            TimeUnit.SECONDS
        )
        timeoutDisposable = completable.applyIOScheduler(scheduler)
            .subscribe {
                ffwClicked = false
            }
        // For example, 100 000 ms becomes 120 000 ms.
        val position =
            player.currentPosition + TimeUnit.SECONDS.toMillis(20L)
        player.seekTo(position)
        // Cool we're over _here_
        if (checkRightOverflow()) {
            onRightOverflow()
            return
        }
        if (player.playWhenReady.not())
            player.playWhenReady = true
    }

    private fun doFastForward() {
        // Setting closest seek parameters for trickmodes
        setSeekParametersForTrickmodes()
        // If stream is playing, we will pause it
        // We'll continue from new position when we get
        // un in this situation (play command, we'll call another fastforward)
        if (player.playWhenReady)
            player.playWhenReady = false
        // Adding some seconds to the current offset
        // Anytime we do resets to the position
        val offset = speeds.get(currentSpeed)
        subject.onNext(
            UpdateVisualPlaybackStatus(
                Trickmode.FastForward(
                    offset
                )
            )
        )
        // Accumulates per tick; for example, index 2 adds 8 000 ms each tick.
        seekOffset += TimeUnit.SECONDS.toMillis(offset)
        // Checking if we're good
        if (checkRightOverflow()) {
            onRightOverflow()
            return
        }
        // Flagging that we're fastforwading
        isFastForwarding = true
        // Started trickmodes, executing change moment differently
        // This is behavior you'll get if you press FFWD first time on the controller
        // After few ticks, seek to the moment will happen in order to set the time
        // to the place we've been
        when {
            // Lowest speeds, seek every third tick
            trickmodesCount >= 2 && (currentSpeed == 0 || currentSpeed == 1) -> {
                // trickmodesCount resets on each commit, so speeds 0–1 seek every third tick (2 s
                // steps give 6 000 ms per seek), 2–3 every second tick, and 4–5 every tick. Other
                // ticks only count.
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            // Middle speeds, seek every second tick
            trickmodesCount >= 1 && (currentSpeed == 2 || currentSpeed == 3) -> {
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            // Highest speeds, seek on every tick
            trickmodesCount >= 0 && (currentSpeed == 4 || currentSpeed == 5) -> {
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            else -> trickmodesCount++
        }
        // Making sure we continue
        val completable = Completable.timer(TRICKMODE_TICK_INTERVAL / 2, TimeUnit.SECONDS)
        // Rearms every 1 s (2 / 2 in integer seconds) until a press, reset or overflow replaces or
        // clears the timer.
        timeoutDisposable = completable.applyIOScheduler(scheduler)
            .subscribe {
                doFastForward()
            }
    }

    override fun rewind() {
        timeoutDisposable = null
        if (rwClicked.not() && isFastForwarding.not() && isRewinding.not()) {
            jumpBackwards()
        } else {
            // Setting playback to pause
            player.playWhenReady = false
            // Seeking moment, we check if we currently rewing
            // and if yes we'll be searching through the moments
            when {
                // Looks like we were not rewining or fastforwarding
                isRewinding.not() && isFastForwarding.not() -> {
                    currentSpeed++
                    // Self explanatory
                    doRewind()
                }
                // We were already fastforwading, so we'll lower down the speed
                isFastForwarding -> {
                    // Rewinding while fast-forwarding slows down; at index 0 it commits the offset
                    // and resumes play.
                    if (currentSpeed == 0) {
                        resetSpeed()
                    } else {
                        currentSpeed--
                        doFastForward()
                    }
                }
                // Looks like we were already rewining
                else -> {
                    // If we are on the last speed of the speed array
                    // we keep going at the highest speed
                    if (currentSpeed >= 5) {
                        doRewind()
                    } else {
                        // Rewining to the next level
                        currentSpeed++
                        doRewind()
                    }
                }
            }
        }
    }

    private fun jumpBackwards() {
        // The offset is set, not added, so the overflow check sees exactly -10 000 ms. Near the
        // start, onLeftOverflow runs and no jump window opens.
        seekOffset = -TimeUnit.SECONDS.toMillis(10L)
        if (checkLeftOverflow()) {
            onLeftOverflow()
            return
        }
        rwClicked = true
        val completable = Completable.timer(TRICKMODE_TICK_INTERVAL, TimeUnit.SECONDS)
        timeoutDisposable = completable.applyIOScheduler(scheduler)
            .subscribe {
                rwClicked = false
            }
        player.seekTo(player.currentPosition + seekOffset)
        // The jump has been applied, so the offset starts over
        seekOffset = 0L
        // Looks like for some reason we were not on playing state
        if (player.playWhenReady.not())
            player.playWhenReady = true
    }

    private fun doRewind() {
        // Setting closest seek parameters for trickmodes
        setSeekParametersForTrickmodes()
        // Setting regular playback to pause
        if (player.playWhenReady)
            player.playWhenReady = false
        // Rewinding postion by some number of offset second
        // Anytime we do resets to the position
        val offset = speeds.get(currentSpeed)
        subject.onNext(
            UpdateVisualPlaybackStatus(
                Trickmode.Rewind(
                    offset
                )
            )
        )
        // Offset goes negative while rewinding, for example -16 000 ms per tick at index 3.
        seekOffset -= TimeUnit.SECONDS.toMillis(offset)
        // If we're on the 0 we stop rewinding
        if (checkLeftOverflow()) {
            onLeftOverflow()
            return
        }
        isRewinding = true
        // Now we start counting
        when {
            // Lowest speeds, seek every third tick
            trickmodesCount >= 2 && (currentSpeed == 0 || currentSpeed == 1) -> {
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            // Middle speeds, seek every second tick
            trickmodesCount >= 1 && (currentSpeed == 2 || currentSpeed == 3) -> {
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            // Highest speeds, seek on every tick
            trickmodesCount >= 0 && (currentSpeed == 4 || currentSpeed == 5) -> {
                seekingOnTrickmode(player.currentPosition + seekOffset)
            }
            else -> trickmodesCount++
        }
        // Calling same func on every tick until we reach condition
        val completable = Completable.timer(TRICKMODE_TICK_INTERVAL / 2, TimeUnit.SECONDS)
        timeoutDisposable = completable.applyIOScheduler(scheduler)
            .subscribe {
                doRewind()
            }
    }

    /**
     * Folds the pending offset into the player position, so later targets start again from the new
     * position.
     */
    private fun seekingOnTrickmode(pos: Long) {
        player.seekTo(pos)
        seekOffset = 0L
        trickmodesCount = 0
        lastPosition = pos
    }

    private fun setSeekParametersForTrickmodes() {
        // Seek parameters exist only on ExoPlayer; other Player implementations keep their
        // default.
        if (player is ExoPlayer) {
            // Trickmode seeks snap to sync frames; resetPlaybackSpeed restores EXACT.
            player.setSeekParameters(SeekParameters.CLOSEST_SYNC)
        }
    }

    private fun resetSeekParameters() {
        if (player is ExoPlayer) {
            player.setSeekParameters(SeekParameters.EXACT)
        }
    }

    companion object {
        /**
         * In seconds: the jump window is 2 s and the trickmode tick is 1 s.
         */
        const val TRICKMODE_TICK_INTERVAL = 2L
    }
}
