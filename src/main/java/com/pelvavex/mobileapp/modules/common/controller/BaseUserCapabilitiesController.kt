/*
 * Answers per-user capability questions for the UI: whether an event gets a plan badge, and which
 * options-menu entries appear for an event at a given menu location. Each answer is computed on
 * every call from the User given at construction, combined with the event's timing and kind, the
 * channel's features and the location. ChannelManager serves only poster lookups. Badge decisions
 * defer to isEventInUserPlan and isUserAllowedToPlayCatchup for plan membership and catchup
 * rights.
 */
package com.pelvavex.mobileapp.modules.common.controller

import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.DefaultChannelShow
import com.pelvavex.mobileapp.modules.data.model.FakeEvent
import com.pelvavex.mobileapp.modules.data.model.RecordingEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.UserPlanFeatures
import com.pelvavex.mobileapp.modules.data.model.VastTagType

abstract class BaseUserCapabilitiesController(
    private val user: User,
    private val channelManager: ChannelManager
) : UserCapabilitiesController {

    /**
     * These getters read the User on every access, so a changed plan on the same User object is
     * reflected immediately.
     */
    override val planFeatures: UserPlanFeatures get() = user.plan.features

    val userPlan get() = user.plan.id

    val userExtraPlans get() = user.extraPlans.map { it.id }

    /**
     * Badges are shown only when the user's carrier has its freemium filter set.
     */
    override val isPlanShowingBadges: Boolean get() {
        return hasFreemiumFilter()
    }

    /**
     * Checks run in order: excluded events, then events airing now, then past events, then parent
     * or future events. An event that matches none of the time checks and is not a parent gets no
     * badge.
     */
    override fun shouldDecorateItem(event: TvEvent): Boolean {
        // Events that we never decorate
        if (!isPlanShowingBadges || event.isCpgEvent() || event is CpgEvent || event.isRecording()) {
            return false
        }

        // Now event is decorated if it is not in the user plan
        if (event.isNow()) {
            return !isEventInUserPlan(event)
        }

        // Past event should not be decorated if are allowed to access catchup
        if (event.isPast()) {
            return !isUserAllowedToPlayCatchup(event)
        }

        // Parent event or future events are decorated if they are not in user plans
        return (event.isParent || event.isFuture()) && !isEventInUserPlan(event)
    }

    override fun hasFreemiumFilter(): Boolean {
        return user.carrier.freemiumFilter
    }

    override val isUserAllowedRecord: Boolean get() {
        return user.allowRecord()
    }

    override val isFreemium: Boolean get() {
        return user.isFreemium()
    }

    override val isAnonymous: Boolean get() {
        return user.isAnonymous()
    }

    override val isPlus: Boolean get() {
        return user.isPlus()
    }

    // region - START - [Options menu]
    override fun isPlayAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean {
        // Play is hidden in the Pilot and Dial menus and for parent or future events. Otherwise it
        // needs a media production, a recording, or an event airing now, so a past event of any
        // other kind returns false.
        return location !is OptionsMenuLocation.Pilot &&
                location !is OptionsMenuLocation.Dial &&
                !event.isParent &&
                !event.isFuture() &&
                (event.mediaKind == TvEvent.Kind.MediaProduction || event.mediaKind == TvEvent.Kind.Record || event.isNow())
    }

    /**
     * Restart needs a timeshift-capable channel and a non-parent event airing now. It is hidden
     * for DefaultChannelShow and in both U7D locations.
     */
    override fun isRestartAvailable(event: TvEvent, channel: Channel, location: OptionsMenuLocation) =
        channel.isTimeshiftAvailable() &&
                event !is DefaultChannelShow &&
                location !is OptionsMenuLocation.MoviesU7D &&
                location !is OptionsMenuLocation.TVShowsU7D &&
                event.isNow() &&
                !event.isParent

    /**
     * Offered only when the existing recording's status is ERROR, outside the two U7D and
     * LastSevenDays locations, and when the wrapped event itself is recordable.
     */
    override fun isRecordingAvailable(
        recordingEvent: RecordingEvent,
        channel: Channel,
        location: OptionsMenuLocation
    ) = recordingEvent.getRecordingStatus() == RecordingEvent.RecordingEventStatus.ERROR &&
            location !is OptionsMenuLocation.MoviesU7D &&
            location !is OptionsMenuLocation.LastSevenDays &&
            location !is OptionsMenuLocation.TVShowsU7D &&
            isRecordingAvailableForEvent(recordingEvent.event)

    /**
     * allowRecord is compared with true, so a null flag counts as not allowed. The plan must also
     * permit recording, and the event must be now or future.
     */
    override fun isRecordingAvailableForEvent(event: TvEvent) =
        (event.isFuture() || event.isNow()) && event.allowRecord == true && user.plan.features.allowRecord

    /**
     * The location is ignored; only CpgEvent instances qualify.
     */
    override fun isCpgEventAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean {
        return event is CpgEvent
    }

    /**
     * True for a FakeEvent in Dial or Pilot. Otherwise it is true for any event that is not a
     * DefaultChannelShow outside Detail. A null event also passes that second branch, because null
     * is not a DefaultChannelShow.
     */
    override fun isSeeDetailAvailable(event: TvEvent?, location: OptionsMenuLocation) =
        (event is FakeEvent &&
                (location is OptionsMenuLocation.Dial || location is OptionsMenuLocation.Pilot)) ||
                (event !is DefaultChannelShow && location !is OptionsMenuLocation.Detail)

    override fun isWatchLaterAvailable(
        event: TvEvent,
        location: OptionsMenuLocation,
        isInUserPlaybacks: Boolean
    ) =
        !isInUserPlaybacks &&
                event.mediaKind != TvEvent.Kind.WatchLater &&
                event.mediaKind == TvEvent.Kind.MediaProduction &&
                !event.isParent

    override fun isStopWatchingAvailable(
        event: TvEvent,
        location: OptionsMenuLocation,
        isInUserPlaybacks: Boolean
    ): Boolean = (isInUserPlaybacks ||
            (event.mediaKind == TvEvent.Kind.WatchLater && !event.isParent && location is OptionsMenuLocation.MyRecordings))

    override fun isLanguageOptionAvailable(optionsMenuLocation: OptionsMenuLocation): Boolean =
        optionsMenuLocation is OptionsMenuLocation.Pilot && optionsMenuLocation.multiAudio

    override fun isLast7DaysOptionAvailable(
        channel: Channel,
        optionsMenuLocation: OptionsMenuLocation
    ): Boolean {
        // Uses equality against the LastSevenDays object rather than a type check.
        return user.plan.features.lastShows &&
                channel.isCatchupAvailable() &&
                optionsMenuLocation != OptionsMenuLocation.LastSevenDays
    }

    // endregion - END - [Options menu]

    override fun isStopWatchingOptionAvailable(event: TvEvent): Boolean {
        val eventType = event.type
        // Only a media production whose recording status is set and is not Recorded qualifies. A
        // null status or any other event type gives false.
        return if (eventType is TvEvent.Type.MediaProduction) {
            eventType.recordingStatus.let {
                it != null && it != TvEvent.Type.MediaProduction.RecordingStatus.Recorded
            }
        } else {
            false
        }
    }

    override fun isOpenDialAvailable(location: OptionsMenuLocation): Boolean {
        return location is OptionsMenuLocation.Pilot
    }

    override fun isChannelListConfigurationAvailable(location: OptionsMenuLocation): Boolean {
        return location is OptionsMenuLocation.Dial
    }

    override val isAdvertisementAvailable: Boolean get() = user.isAdvertisementAvailable()

    override val advertisementEndpoint: String? get() = user.advertisementEndpoint()

    override fun getAdvertisementIn(section: VastTagType): String? = user.getAdvertisementIn(section)

    /**
     * The channel ID may be null and is passed straight to ChannelManager.
     */
    override fun getChannelPosterById(channelId: String?) = channelManager.getChannelPosterById(channelId)

    override fun isAdvertisementAvailableIn(section: VastTagType): Boolean {
        return user.isAdvertisementAvailableIn(section)
    }
}
