/*
 * Decides which menu options to show for a channel alone, or for a channel plus one programme, and
 * returns them as a set wrapped in a Single. Each overload walks every Option value and keeps
 * those that pass a filter. The channel-only overload decides immediately from the channel and
 * location. The event overload first zips the current user, the stored recording for the event and
 * its watch-later flag, then combines the location check with per-option rules. Those rules are
 * small private predicates, one per option, dispatched by isOptionAvailable.
 */
package com.pelvavex.mobileapp.modules.common.controller.option

import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.modules.common.controller.location.LocationController
import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.RecordingEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class DefaultOptionsController @Inject constructor(
    private val getUserOnceUseCase: GetUserOnceUseCase,
    private val mediaRepository: MediaRepository,
    private val locationController: LocationController
) : OptionsController {
    /**
     * LastSevenDays depends only on the channel's paid or free catchup flags and skips the
     * location check, so it can appear in any menu location. Every other option must be allowed in
     * the location and must not be one of the event-bound options listed below.
     */
    override fun getAvailableOptions(channel: Channel, location: OptionsMenuLocation): Single<Set<Option>> {
        return Single.just(
            Option.values().filter { option ->
                when {
                    option == Option.LastSevenDays -> {
                        channel.isCatchupAvailable() || channel.isFreeCatchupAvailable()
                    }
                    // Options tied to a specific event are never offered here
                    else -> locationController.isActionAvailableInLocation(option, location) &&
                            option != Option.Record &&
                            option != Option.DeleteRecording &&
                            option != Option.CancelRecording &&
                            option != Option.Restart &&
                            option != Option.CancelSeason &&
                            option != Option.CancelEpisode &&
                            option != Option.WatchLater &&
                            option != Option.StopWatching
                }
            }.toSet()
        )
    }

    override fun getAvailableOptions(
        channel: Channel,
        event: TvEvent,
        location: OptionsMenuLocation
    ): Single<Set<Option>> {
        // Singles.zip waits for all three sources to emit once; if any of them errors, the
        // returned Single errors and no options are produced.
        return Singles.zip(
            getUserOnceUseCase.invoke(),
            mediaRepository.getRecordingsById(event.tvEventId),
            mediaRepository.checkWatchLater(event.tvEventId)
        ) { user: User, recording: RecordingEntity?, isProgramInWatchLater: Boolean ->
            val recordingEvent = RecordingEvent(event, recording, channel)
            // Because && short-circuits, the per-option rules run only for options the location
            // already allows.
            return@zip Option.values().filter { option ->
                locationController.isActionAvailableInLocation(option, location) && isOptionAvailable(
                    option,
                    user,
                    channel,
                    event,
                    recordingEvent,
                    isProgramInWatchLater
                )
            }.toSet()
        }
    }

    private fun isOptionAvailable(
        option: Option,
        user: User,
        channel: Channel,
        event: TvEvent,
        recordingEvent: RecordingEvent,
        isProgramInWatchLater: Boolean
    ): Boolean {
        // The when has no else branch, so adding a constant to Option will not compile until it
        // gets a rule here. TVGuide, TVGuideList and Filter are never offered for an event, while
        // Language, OpenDial and OrderChannels always pass and depend only on the location.
        return when (option) {
            Option.WatchNow -> isWatchNowAvailable(event)
            Option.Play -> isPlayAvailable(event)
            Option.PlayCpg -> isPlayCpgAvailable(event)
            Option.Restart -> isRestartAvailable(channel, event)
            Option.Record -> isRecordAvailable(user, recordingEvent, channel)
            Option.DeleteRecording -> isDeleteRecordingAvailable(recordingEvent)
            Option.CancelRecording -> isCancelRecordingAvailable(recordingEvent)
            Option.CancelEpisode -> isCancelEpisodeAvailable(recordingEvent)
            Option.CancelSeason -> isCancelSeasonAvailable(recordingEvent)
            Option.SeeDetail -> isSeeDetailAvailable(event)
            Option.LastSevenDays -> isLastSevenDaysAvailable(user, channel)
            Option.TVGuide -> false
            Option.TVGuideList -> false
            Option.Language -> true
            Option.Filter -> false
            Option.WatchLater -> isWatchLaterAvailable(user, event, isProgramInWatchLater)
            Option.StopWatching -> isStopWatchingAvailable(user, event, isProgramInWatchLater)
            Option.OpenDial -> true
            Option.OrderChannels -> true
        }
    }

    /**
     * Unlike the channel-only overload, this also requires user.lastShowsAvailable().
     */
    private fun isLastSevenDaysAvailable(user: User, channel: Channel) =
        user.lastShowsAvailable() && (channel.isCatchupAvailable() || channel.isFreeCatchupAvailable())

    /**
     * The three cancel predicates split recordings by seasonId and isParent. A blank or missing
     * seasonId gives CancelRecording. A seasonId on a non-parent recording with an episode gives
     * CancelEpisode. A seasonId on a parent recording gives CancelSeason. With no recording at
     * all, isParent() compared to false or true is false, so only CancelRecording can pass.
     */
    private fun isCancelRecordingAvailable(recordingEvent: RecordingEvent) =
        recordingEvent.isCancelRecordingAvailable() && recordingEvent.recording?.seasonId.isNullOrBlank()

    private fun isCancelEpisodeAvailable(recordingEvent: RecordingEvent) =
        recordingEvent.isCancelRecordingAvailable() &&
                recordingEvent.recording?.episode != null &&
                !recordingEvent.recording?.seasonId.isNullOrBlank() &&
                recordingEvent.recording?.isParent() == false

    private fun isCancelSeasonAvailable(recordingEvent: RecordingEvent) =
        recordingEvent.isCancelRecordingAvailable() &&
                !recordingEvent.recording?.seasonId.isNullOrBlank() &&
                recordingEvent.recording?.isParent() == true

    private fun isDeleteRecordingAvailable(recordingEvent: RecordingEvent) = recordingEvent.isDeleteRecordingAvailable()

    private fun isPlayCpgAvailable(event: TvEvent) = event.isCpgEvent()

    private fun isWatchNowAvailable(event: TvEvent) = event.isNow()

    /**
     * Any event airing now is playable. Otherwise it must be a non-parent, non-future event of one
     * of the four listed kinds; for example, a future MediaProduction fails, while a past
     * non-parent EpgEvent passes.
     */
    private fun isPlayAvailable(event: TvEvent) = ((!event.isParent && !event.isFuture() &&
            (event.mediaKind == TvEvent.Kind.MediaProduction || event.mediaKind == TvEvent.Kind.Record
                    || event.mediaKind == TvEvent.Kind.WatchLater
                    || event.mediaKind == TvEvent.Kind.EpgEvent)) || event.isNow())

    /**
     * Passes when the event is live and the channel supports timeshift, or when it is a past,
     * non-parent EpgEvent with catchup. The == true comparison also rejects a null catchup.
     */
    private fun isRestartAvailable(channel: Channel, event: TvEvent) =
        (event.isNow() && channel.isTimeshiftAvailable()) || (event is EpgEvent && !event.isParent &&
                event.isPast() && event.catchup == true)

    /**
     * All four conditions must hold: the user may record, the recording status equals ERROR, the
     * channel offers paid or free recording, and the event is live or is a future event whose
     * allowRecord is true.
     */
    private fun isRecordAvailable(user: User, recordingEvent: RecordingEvent, channel: Channel) =
        (user.allowRecord() &&
                recordingEvent.getRecordingStatus() == RecordingEvent.RecordingEventStatus.ERROR &&
                (channel.isRecordAvailable() || channel.isFreeRecordAvailable()) &&
                (recordingEvent.event.isNow() ||
                        (recordingEvent.event.isFuture() &&
                                recordingEvent.event.allowRecord == true))
                )

    /**
     * Offered only for non-parent MediaProduction events that the user can record and that are not
     * already in watch later. StopWatching below passes instead when the program is already in
     * watch later, or when the event itself is a non-parent WatchLater item, whatever the user's
     * rights.
     */
    private fun isWatchLaterAvailable(user: User, event: TvEvent, isProgramInWatchLater: Boolean) =
        !isProgramInWatchLater && user.allowRecord() &&
                event.mediaKind != TvEvent.Kind.WatchLater &&
                event.mediaKind == TvEvent.Kind.MediaProduction && !event.isParent

    private fun isStopWatchingAvailable(user: User, event: TvEvent, isProgramInWatchLater: Boolean) =
        isProgramInWatchLater || event.let {
            it.mediaKind == TvEvent.Kind.WatchLater && !it.isParent
        }

    private fun isSeeDetailAvailable(event: TvEvent) = true
}
