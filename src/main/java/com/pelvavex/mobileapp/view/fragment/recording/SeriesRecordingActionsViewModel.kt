/*
 * Decides which recording action the screen should offer for a show and exposes flags derived from
 * that show, its channel and the user's plan. A caller first passes a ShowModel to bind, which
 * stores it, has MediaManager work out the recording type, then maps the show's record status to
 * an action. currentTvEvent and seriesEvent are set from outside and only read by the flag
 * getters. The capabilities controller is fetched from its provider on every access, so each
 * freemium check reads the provider's current answer.
 */
package com.pelvavex.mobileapp.view.fragment.recording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

import javax.inject.Inject

class SeriesRecordingActionsViewModel @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val getUserOnceUseCase: GetUserOnceUseCase,
    private val getEventRecordingStatusUseCase: GetEventRecordingStatusUseCase,
    private val cancelRecordEventUseCase: CancelRecordEventUseCase,
    private val scheduler: RxScheduler,
    private val optionsController: OptionsController,
    cancelOrDeleteRecordEventUseCase: CancelOrDeleteRecordEventUseCase,
    deleteRecordEventUseCase: DeleteRecordEventUseCase,
    recordEventUseCase: RecordEventUseCase,
    setWatchLaterUseCase: SetWatchLaterUseCase,
    cancelWatchLaterUseCase: CancelWatchLaterUseCase,
    analyticsManager: AnalyticsManager,
    logger: Logger,
    private val mediaManager: MediaManager,
    private val channelManager: ChannelManager,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider
) : RecordingActionsViewModel(
    recordEventUseCase,
    cancelOrDeleteRecordEventUseCase,
    deleteRecordEventUseCase,
    cancelRecordEventUseCase,
    getEventRecordingStatusUseCase,
    setWatchLaterUseCase,
    cancelWatchLaterUseCase,
    scheduler,
    analyticsManager,
    logger
) {
    /**
     * Stores the show, then picks an action from its record status. If the channel id or the
     * status is null, it returns early and action keeps whatever value it had before.
     */
    fun bind(showModel: ShowModel) {
        show = showModel
        var status: Constants.RecordStatus? = null
        val eventId = showModel.eventId
        // Runs before the channel check, so the recording type is generated from the event and
        // season ids even when bind returns early.
        mediaManager.generateRecordingType(eventId, show?.seasonId)
        if (show?.channelData?.id == null) return
        status = show?.recordStatus(userCapabilitiesController, mediaManager)
        if (status == null) return
        when (status) {
            // Statuses that can still be recorded, including one already recording, lead to a
            // record action. Freemium users get FreemiumRecord and everyone else gets Record.
            Constants.RecordStatus.RECORDABLE, Constants.RecordStatus.RECORDABLEFREE, Constants.RecordStatus.RECORDING -> {
                action =
                    if (userCapabilitiesController.isFreemium) RecordingEvent.Action.FreemiumRecord else RecordingEvent.Action.Record
            }
            // For a series show (isKindOfEpisode true), a programmed status gives CancelEpisode. A
            // non-series show gives CancelSeason.
            Constants.RecordStatus.PROGRAMED -> {
                action =
                    if (isKindOfEpisode) RecordingEvent.Action.CancelEpisode else RecordingEvent.Action.CancelSeason
            }
            // Follows the same episode-or-season split as the programmed case, but with delete
            // actions.
            Constants.RecordStatus.RECORDED -> {
                action =
                    if (isKindOfEpisode) RecordingEvent.Action.DeleteEpisode else RecordingEvent.Action.DeleteSeason
            }
            else -> {
                // Any other status leaves nothing to offer.
                action = RecordingEvent.Action.None
            }
        }
    }

    private val _recordingEvent = MutableLiveData<RecordingEntity>()
    /**
     * Observers get the read-only LiveData view of the mutable backing field.
     */
    val recordingEvent = _recordingEvent as LiveData<RecordingEntity>
    var action: RecordingEvent.Action = RecordingEvent.Action.None
    var show: ShowModel? = null
    var recording: RecordingEntity? = null
    var currentTvEvent: TvEvent? = null
    /**
     * Reads through the provider on each access instead of caching one controller.
     */
    private val userCapabilitiesController: UserCapabilitiesController
        get() = userCapabilitiesControllerProvider.provideController()
    val isWatchLater: Boolean get() = currentTvEvent?.mediaKind == TvEvent.Kind.WatchLater
    val isActionFreemiumRecord: Boolean get() = action == RecordingEvent.Action.FreemiumRecord
    val recordingIdSelected get() = mediaManager.getRecordingId()
    val recordingId get() = mediaManager.recordingIdSelected
    /**
     * True only when seriesEvent is set and both its episode and its season are 0. A null
     * seriesEvent gives false.
     */
    val isEpisodeSeasonZero: Boolean
        get() {
            return seriesEvent?.let {
                return@let it.episode == 0 && it.season == 0
            } ?: false
        }
    val isKindOfEpisode: Boolean
        get() {
            // Null show counts as not an episode, which makes bind pick the season variants.
            return show?.let {
                return@let it.isSeries()
            } ?: false
        }
    val channelHasTeLoPerdiste: Boolean
        get() {
            // Looks up the channel by the show's channel id. A null show or an unknown channel
            // gives false.
            val channel = channelManager.getChannelById(this.show?.channelData?.id)
            return channel?.isTeLoPerdisteAvailable() ?: false
        }
    val isL7dFastBtnVisible: Boolean
        get() {
            val channel = channelManager.getChannelById(this.show?.channelData?.id)
            return channel?.isFast() ?: false
        }
    val isL7dChannelAlreadyDisplayed: Boolean
        get() {
            // Only the key's presence matters; its stored value is not read.
            return keyValuePairStorage.contains("key_l7d_channel_id")
        }
    val channelHasTeLoPerdisteWithUser: Boolean
        get() {
            val isFreemium = userIsFreemium()
            val channelData = show?.channelData
            // Freemium users need hasTeLoPerdisteFreeService and others need
            // hasTeLoPerdisteService. For example, a freemium user on a channel with only the paid
            // service gets false, and null channelData gives false for everyone.
            return isFreemium && (channelData != null && channelData.hasTeLoPerdisteFreeService) ||
                    !isFreemium && channelData != null && channelData.hasTeLoPerdisteService
        }

    fun userIsFreemium() = userCapabilitiesController.isFreemium
    /**
     * Set from outside; isEpisodeSeasonZero is the only member here that reads it.
     */
    var seriesEvent: SerieEvent? = null
}
