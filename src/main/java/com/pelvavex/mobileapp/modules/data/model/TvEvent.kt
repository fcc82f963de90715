/*
 * Describes a TV item shown as a card: identity, kind, timing, bookmarks and permissions, plus
 * checks derived from its start and finish times. The companion turns each Kind into a lowercase
 * string. Type separates EPG events, live or future, from media productions with catchup and
 * recording status. The timing helpers read the device clock on every call, so their results
 * change as time passes.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.common.utils.ParentalControlAgeType
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

interface TvEvent : DefaultCard {
    companion object {
        /**
         * Record and PendingRecord share "record"; kinds without their own branch use the
         * lowercase enum name under the default locale, e.g. FastEvent gives "fastevent".
         */
        fun getApiKindString(kind: Kind) = when (kind) {
            Kind.Record, Kind.PendingRecord -> "record"
            Kind.corner -> "corner"
            Kind.EpgEvent -> "epgevent"
            Kind.MediaProduction -> "mediaproduction"

            else -> kind.name.lowercase(Locale.getDefault())
        }

        /**
         * JvmName gives this extension getter a separate name for Java callers.
         */
        @get:JvmName("getKindApiString")
        val Kind.apiKindString get() = getApiKindString(this)
    }

    enum class Kind {
        corner,
        FastEvent,
        EpgEvent,
        CpgEvent,
        MediaProduction,
        Record,
        WatchLater,
        Unknown,
        PendingRecord,
        ChannelFake
    }

    sealed class Type {
        data class EPGEvent(val lifetime: Lifetime) : Type() {
            enum class Lifetime {
                Live, Future
            }
        }

        data class MediaProduction(val catchup: Boolean, val recordingStatus : RecordingStatus?) : Type(){
            enum class RecordingStatus{
                Scheduled,  Recorded, Error
            }
        }
    }

    val id: String
    val type: Type
    val sourceId: String
    val streamUrl: String?
    val mediaKind: Kind
    val length: Int
    val startBookmark: Long?
    val endBookmark: Long?
    val startTime: Date?
    val finishTime: Date?
    val ageCode: String?
    val isParent: Boolean
    val isLive: Boolean
    val allowRecord: Boolean?
    val tvEventId: String

    /**
     * A missing time counts as zero; e.g. a start of 10:00:00 and a finish of 10:30:00 give 1800
     * seconds.
     */
    val duration : Int get() = TimeUnit.MILLISECONDS.toSeconds((finishTime?.time ?: 0L) - (startTime?.time ?: 0L)).toInt()
    val progressPercent
        get() : Long {

            val currentTime = Date().time

            var startTime: Long =  this.startTime?.time ?: -1
            var finishTime: Long =  this.finishTime?.time ?: -1

            // Returns -1 when either time is missing or now lies outside the interval; e.g. 15
            // minutes into a 60-minute event gives 100*15/60 = 25.
            return if (finishTime == -1L || startTime == -1L || currentTime < startTime || currentTime > finishTime) {
                -1
            } else {
                (100 * (currentTime - startTime) / (finishTime - startTime))
            }
        }

    fun isAdultContent(): Boolean {
        // A null or empty age code means not adult; otherwise the match ignores case.
        return if (!ageCode.isNullOrEmpty()) {
            return ageCode.equals(ParentalControlAgeType.ADULTOS.value, true)
        } else {
            false
        }
    }
    fun isCpgEvent(): Boolean = mediaKind == Kind.CpgEvent

    fun isFast(): Boolean = mediaKind == Kind.FastEvent

    fun isRecording(): Boolean =
        mediaKind == Kind.Record || mediaKind == Kind.PendingRecord || mediaKind == Kind.WatchLater

    /**
     * Both ends are exclusive, and a null start or finish yields false.
     */
    fun isNow(): Boolean = this.startTime?.let { startTime ->
        this.finishTime?.let { finishTime ->
            val date = Date()
            date.after(startTime) && date.before(finishTime)
        }
    } ?: false

    fun isPast(): Boolean {
        // Without a finish time the event is never treated as past.
        var endTime = this.finishTime?.time ?: return false
        return (System.currentTimeMillis() - endTime) > 0
    }

    fun isFuture(): Boolean {
        val startTime = this.startTime ?: return false
        return Date().before(startTime)
    }
}
