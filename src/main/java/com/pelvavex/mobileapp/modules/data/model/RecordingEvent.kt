/*
 * Pairs a TV event with an optional recording and channel, and works out which recording actions
 * apply from the recording's integer status. Every availability check goes through
 * getRecordingStatus. A missing recording or an unmapped status therefore reads as UNKNOWN, which
 * allows neither cancel nor delete.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity

data class RecordingEvent (
    val event : TvEvent,
    val recording : RecordingEntity? = null,
    val channel : Channel? = null) {

    enum class RecordingEventStatus(val value : Int) {
        PROGRAMMED(1),
        RECORDED(2),
        ERROR(-1),
        UNKNOWN(0)
    }
    /**
     * True only when the event is a SerieEvent whose seasonId is non-null and non-empty. Any other
     * event type gives false.
     */
    private fun isSerieOrParent() : Boolean {
        return ((this.event as? SerieEvent)?.let { !it.seasonId.isNullOrEmpty() } ?: false)
    }

    /**
     * An EpgEvent counts only if it is outside the cine-media category and its start and finish
     * times differ.
     */
    private fun isLocalEpgEvent() : Boolean {
        return (this.event as? EpgEvent)?.let{!it.isCineMediaCategory && !it.sameStartFinishTime} ?: false
    }

    fun isDeleteRecordingAvailable() : Boolean {
        return this.getRecordingStatus() == RecordingEventStatus.RECORDED
    }

    fun isCancelRecordingAvailable() : Boolean {
        return this.getRecordingStatus() == RecordingEventStatus.PROGRAMMED
    }

    fun shouldPresentConfirmation() : Boolean {
        return (this.isSerieOrParent() || this.isLocalEpgEvent())
    }

    fun isRecordedOrScheduled() : Boolean {
        return (this.getRecordingStatus() == RecordingEventStatus.PROGRAMMED
                || this.getRecordingStatus() == RecordingEventStatus.RECORDED)
    }

    fun getRecordingStatus(): RecordingEventStatus {
        // A null recording, or a status such as 5, falls through to else and gives UNKNOWN.
        return when (recording?.status) {
            RecordingEventStatus.ERROR.value -> RecordingEventStatus.ERROR
            RecordingEventStatus.PROGRAMMED.value -> RecordingEventStatus.PROGRAMMED
            RecordingEventStatus.RECORDED.value -> RecordingEventStatus.RECORDED
            else -> RecordingEventStatus.UNKNOWN
        }
    }
}
