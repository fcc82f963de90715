/*
 * Bundles one TV event's display details, the chosen recording action, its recording status entity
 * and a watch-later flag, with small predicates over them.
 */
package com.pelvavex.mobileapp.view.fragment.recording

import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity

data class RecordingEvent(
        val eventDetails: EventDetails,
        val action: Action?,
        val recording: RecordingEntity,
        val watchLater: Boolean
) {

    enum class Action {
        FreemiumRecord,
        Record,
        CancelEpisode,
        CancelSeason,
        DeleteEpisode,
        DeleteSeason,
        RECORDABLEFREE,
        None
    }

    data class EventDetails(
            val eventId: String,
            val channelLogo: String,
            val title: String,
            val episodeTitle: String,
            val season: Int,
            val episode: Int,
            val durationInMinutes: Int,
            val numberOfEpisodesInSeason: Int?
    )

    /**
     * True only when both are zero; buildRecordingEventDetails sets both to 0 for any non-series
     * event, so those events always match.
     */
    fun isEpisodeSeasonZero() = eventDetails.episode == 0 && eventDetails.season == 0

    fun isKindOfEpisode() = recording.type == 0

    /**
     * A null action is simply false here.
     */
    fun isActionFreemiumRecord() = action == RecordingEvent.Action.FreemiumRecord

}
