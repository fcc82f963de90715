/*
 * Defines the closed set of messages a playback manager can emit, in three sealed families:
 * display updates, playback lifecycle notifications, and requests that need a user decision.
 * Because each family is sealed, a `when` over one can be exhaustive without an else branch, and
 * adding a subtype makes the compiler flag every such `when`.
 */
package com.pelvavex.mobileapp.modules.common.playback

import com.pelvavex.mobileapp.modules.common.playback.event.TvEventManager
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.TvEvent

sealed class PlaybackManagerAction {
    sealed class VisualInfo : PlaybackManagerAction() {
        data class UpdateChannelInfo(val channel: Channel) : VisualInfo()
        data class UpdateEventInfo(val event: TvEventManager.Event) : VisualInfo()
        data class UpdateTimeline(val timeline: Timeline) : VisualInfo()
        data class UpdateDial(val dial: Int) : VisualInfo()
        data class UpdateVisualPlaybackStatus(val status: VisualPlaybackStatus) : VisualInfo()
        /**
         * Distinct from PlaybackEvent.OnPlaybackError despite the same simple name, so the
         * qualified name decides which family receives it.
         */
        data class OnPlaybackError(val error: Throwable) : VisualInfo()
        data class ShowBuffering(val show: Boolean) : VisualInfo()
    }

    sealed class PlaybackEvent : PlaybackManagerAction() {
        data class OnChannelTuned(val channel: Channel) : PlaybackEvent()
        data class OnVodStarts(val event: TvEventManager.Event.EpgEvent, val channel: Channel?) : PlaybackEvent()
        data class OnLiveEventFinished(val channel: Channel) : PlaybackEvent()
        data class OnTimeshiftEventFinished(val event: TvEventManager.Event.EpgEvent) : PlaybackEvent()
        /**
         * Payload-free events are singletons, so equality is identity.
         */
        object OnVodEnds : PlaybackEvent()
        object OnExitVod : PlaybackEvent()
        object BackToLive : PlaybackEvent()
        data class SaveVodPosition(val event: TvEventManager.Event.EpgEvent, val position: Long) : PlaybackEvent()
        data class ClearVodSavedPosition(val event: TvEventManager.Event.EpgEvent) : PlaybackEvent()
        data class OnPlaybackError(val throwable: Throwable) : PlaybackEvent()
    }

    sealed class UserInteractionRequest : PlaybackManagerAction() {
        /**
         * Data class equality compares the lambda by reference, so two otherwise identical
         * requests with different callback instances are unequal.
         */
        data class ConfirmPin(val onConfirmedPIN: () -> Unit, val channel: Channel?, val tvEvent: TvEvent?) : UserInteractionRequest()
        data class RequestLeaveCurrentPlayback(val onAccept: () -> Unit) : UserInteractionRequest()
    }
}
