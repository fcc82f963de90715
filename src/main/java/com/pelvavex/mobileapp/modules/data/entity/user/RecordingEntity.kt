package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecordingEntity(
        val id: String,
        @SerializedName("event_code")
        val eventId: String,
        val status: Int,
        @SerializedName("serieId")
        val serieId: String?,
        @SerializedName("seasonId")
        val seasonId: String?,
        val episode: String?,
        val type: Int
) : Serializable {

        /**
         * Maps the raw status Int to a named state; Recording(3) has no matching constant below.
         */
        enum class RecordingStatus(val type: Int) {
                NONE(0),
                Error(-1), // STATUS_CODE_ERROR
                RecordPending(1), // STATUS_CODE_PROGRAMMED
                Recorded(2), // STATUS_CODE_RECORDED
                Recording(3);

                companion object {
                        /**
                         * Throws NoSuchElementException for any code other than 0, -1, 1, 2 or 3,
                         * so callers must pass a known status.
                         */
                        fun fromInt(value: Int): RecordingStatus = values().first { it.type == value }
                }
        }

        /**
         * Defines if the recording is a parent recording
         * @return true if the type is [TYPE_PARENT]
         */
        fun isParent() = type == TYPE_PARENT
        /**
         * Defines if the recording is still pending
         * @return true if the status is [RecordingStatus.RecordPending]
         */
        fun recordingIsPending() = status == RecordingStatus.RecordPending.type

        override fun toString(): String =
                "RecordingEntity(id='$id', eventId='$eventId', status=$status, serieId=$serieId, seasonId=$seasonId, episode=$episode, type=$type)"

        companion object {
                const val TYPE_PARENT = 1
                /**
                 * These codes must equal the RecordingStatus type values, because status is kept
                 * as a raw Int.
                 */
                const val STATUS_CODE_RECORDED = 2
                const val STATUS_CODE_PROGRAMMED = 1
                const val STATUS_CODE_ERROR = -1
        }
}
