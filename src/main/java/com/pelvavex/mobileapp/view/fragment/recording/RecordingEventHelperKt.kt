/*
 * Builds a RecordingEvent for a TV event by fetching its channel, the current user and its
 * recording status together. It then asks the options controller which options apply in the events
 * list. The first option found in a fixed priority order picks the action, and freemium users on
 * channels without the free recording service are switched to the freemium action. The event's
 * fields are flattened into details, with empty or zero defaults where a value is missing or the
 * event is not a series. The returned Single fails if any of the three lookups or the options
 * query fails.
 */
@file:JvmName("RecordingEventHelperKt")

package com.pelvavex.mobileapp.view.fragment.recording

import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.modules.common.controller.option.Option
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController
import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

fun getRecordingEvent(
        tvEvent: TvEvent,
        getChannelByIdUseCase: GetChannelByIdUseCase,
        getUserUseCase: GetUserOnceUseCase,
        getEventRecordingStatusUseCase: GetEventRecordingStatusUseCase,
        optionsController: OptionsController
): Single<RecordingEvent> = Singles.zip(
                getChannelByIdUseCase(tvEvent.sourceId),
                getUserUseCase(),
                getEventRecordingStatusUseCase(tvEvent.tvEventId)
        ).flatMap { (channel, user, recording) ->
            optionsController.getAvailableOptions(
                    channel,
                    tvEvent,
                    OptionsMenuLocation.EventsList
            ).map { availableOptions ->
                var action = when {
                    // Order sets the priority: a list holding both Record and CancelSeason yields
                    // Record. CancelRecording and CancelEpisode both map to CancelEpisode.
                    availableOptions.contains(Option.Record) -> RecordingEvent.Action.Record
                    availableOptions.contains(Option.CancelRecording) -> RecordingEvent.Action.CancelEpisode
                    availableOptions.contains(Option.CancelEpisode) -> RecordingEvent.Action.CancelEpisode
                    availableOptions.contains(Option.CancelSeason) -> RecordingEvent.Action.CancelSeason
                    // If none of these options is present, for example with an empty list, the
                    // action is null.
                    availableOptions.contains(Option.DeleteRecording) -> RecordingEvent.Action.DeleteEpisode
                    else -> null
                }
                // Freemium users on channels without free recordings get the freemium action
                if (user.isFreemium() && channel.services.none { it == ChannelService.GrabacionesFree.value }) {
                    // This runs after the when, so it replaces any action chosen above, including
                    // null. With the free service present, the option-based action is kept.
                    action = RecordingEvent.Action.FreemiumRecord
                }


                // watchLater is true only when the event's media kind is WatchLater.
                RecordingEvent(
                        buildRecordingEventDetails(tvEvent, channel.logoBlanco),
                        action,
                        recording,
                        tvEvent.mediaKind == TvEvent.Kind.WatchLater
                )
            }
        }


private fun buildRecordingEventDetails(event: TvEvent, channelLogo: String?): RecordingEvent.EventDetails {
    // For a non-series event, episode title is "", season and episode are 0, and a null logo
    // becomes "". numberOfEpisodesInSeason is always 0 here, never null.
    val eventDetails = RecordingEvent.EventDetails(
            event.tvEventId,
            channelLogo ?: "",
            event.title,
            if (event is SerieEvent) event.episodeTitle ?: "" else "",
            if (event is SerieEvent) event.season else 0,
            if (event is SerieEvent) event.episode else 0,
            event.length,
            0
    )
    return eventDetails
}
