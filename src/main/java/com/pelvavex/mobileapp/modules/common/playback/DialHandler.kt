/*
 * Turns digits typed one at a time into a channel number and publishes its progress as DialInfo
 * events on a shared stream. Each digit goes through updateChannelNumber, which emits
 * UpdateDialInfo and restarts a 1500 ms timer. When that timer fires, lockChannel emits
 * LockChannel if the number passes isCurrentDialValid, and ClearDialInfo otherwise. The singleton
 * shares currentDial and the subject's last value, and the next digit starts a new number once the
 * last event is a lock or a clear.
 */
package com.pelvavex.mobileapp.modules.common.playback

import android.os.Handler
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

object DialHandler {

    private const val undefined: Int = -1
    private const val timeout: Long = 1500

    /**
     * Numbers that lockChannel accepts; while null, any number is accepted.
     */
    var dials: IntArray? = null

    /**
     * A Handler built with no Looper binds to the thread that first touches this object, so
     * lockChannel runs on that thread.
     */
    private val timeoutHandler = Handler()

    private var currentDial: Int = undefined

    private val dialInfoSubject = BehaviorSubject.create<DialInfo>()
    /**
     * New subscribers get the latest event at once, and events are dropped while downstream
     * requests none.
     */
    val dialInfoStream: Flowable<DialInfo> = dialInfoSubject.toFlowable(BackpressureStrategy.DROP)

    private fun updateChannelNumber(digit: Int) {
        // Also taken after onChannelChanged, because clearDial leaves ClearDialInfo as the last
        // value.
        if (dialInfoSubject.value is DialInfo.LockChannel || dialInfoSubject.value is DialInfo.ClearDialInfo) {
            currentDial = undefined // change dial
        }

        // append the digit while the number stays below 10000, otherwise start over with the digit
        currentDial = if (!(currentDial == undefined || currentDial == 0)) {
            val newPositionNumber = "$currentDial$digit".toInt()
            if (newPositionNumber >= 0 && newPositionNumber < 10000) {
                newPositionNumber
            } else {
                clearDial()
                digit
            }
        } else {
            digit
        }
        updateDialInfo()
    }

    private fun updateDialInfo() {
        dialInfoSubject.onNext(
            DialInfo.UpdateDialInfo(currentDial)
        )

        // Dropping the earlier callback makes the timeout count from the last digit, not the
        // first.
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({ lockChannel() }, timeout)
    }

    fun clearDial() {
        clearHandler()
        dialInfoSubject.onNext(
            DialInfo.ClearDialInfo
        )
    }

    private fun lockChannel(): Boolean {
        return if (isCurrentDialValid()) {
            dialInfoSubject.onNext(
                DialInfo.LockChannel(currentDial)
            )
            true
        } else {
            dialInfoSubject.onNext(
                DialInfo.ClearDialInfo
            )
            false
        }
    }

    fun newNumberInserted(digit: Int) {
        updateChannelNumber(digit)
    }

    fun onChannelChanged(currentTunedChannelDial: Int) {
        currentDial = currentTunedChannelDial

        clearDial()
    }

    fun clearHandler() {
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * True between a digit and its lock or clear.
     */
    fun isChangingChannels(): Boolean {
        return dialInfoSubject.value is DialInfo.UpdateDialInfo
    }

    private fun isCurrentDialValid(): Boolean {
        // indexOf returns -1 when the value is absent, which matches undefined.
        return !(dials != null && dials!!.indexOf(currentDial) == undefined)
    }

    sealed class DialInfo {
        data class UpdateDialInfo(val dial: Int) : DialInfo()
        data class LockChannel(val dial: Int) : DialInfo()
        object ClearDialInfo : DialInfo()
    }
}
