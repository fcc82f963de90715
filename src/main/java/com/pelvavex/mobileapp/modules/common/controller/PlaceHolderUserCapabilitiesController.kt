package com.pelvavex.mobileapp.modules.common.controller

import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.RecordingEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.UserPlanFeatures
import com.pelvavex.mobileapp.modules.data.model.VastTagType

object PlaceHolderUserCapabilitiesController : UserCapabilitiesController {
    /**
     * Created once when the object initialises, from three empty strings and seven booleans, of
     * which only the ninth argument is false; the meaning of each position is set by
     * UserPlanFeatures.
     */
    override val planFeatures: UserPlanFeatures =
        UserPlanFeatures("", "", "", true, true, true, true, true, false, true)

    override fun getNextPlanBadge(event: TvEvent): String? = null

    override val isUserAllowedRecord: Boolean = false
    override val isAdvertisementAvailable: Boolean = false
    /**
     * Advertising is off for every VastTagType, in line with isAdvertisementAvailable being false
     * and advertisementEndpoint being null.
     */
    override fun getAdvertisementIn(section: VastTagType): String? = null
    override val advertisementEndpoint: String? = null
    override fun isAdvertisementAvailableIn(section: VastTagType): Boolean = false

    override val isPlanShowingBadges: Boolean = false
    override fun getNextPlanBadgeForChannelInUserPlan(event: TvEvent): String? = null
    override fun getNextPlanBadgeLine(event: TvEvent): String? = null

    override val isAnonymous: Boolean = false
    override fun shouldDecorateItem(event: TvEvent): Boolean = false
    override fun shouldPresentPremiumBadge(event: TvEvent): Boolean = false
    override fun isRecordingAvailableForEvent(event: TvEvent): Boolean = true
    override fun isSeeDetailAvailable(event: TvEvent?, location: OptionsMenuLocation): Boolean = true

    override fun isRestartAvailable(
        event: TvEvent,
        channel: Channel,
        location: OptionsMenuLocation
    ): Boolean = true

    override fun isPlayAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean = true
    override fun isStopWatchingOptionAvailable(event: TvEvent): Boolean = true


    override val isPlus: Boolean = false
    /**
     * Answers true even for a null id.
     */
    override fun isChannelIdInUserPlan(channelId: String?): Boolean = true
    override fun isChannelInUserPlan(channel: Channel): Boolean = true
    override fun isUserAllowToRecord(channel: Channel): Boolean = true
    override fun isUserAllowToRecord(event: TvEvent): Boolean = true
    override fun isEventInUserPlan(event: TvEvent): Boolean = true
    /**
     * Lookups always return null, even for ids that isChannelIdInUserPlan accepts, so callers must
     * handle the null.
     */
    override fun getChannelById(channelId: String): Channel? = null
    override fun getChannelPosterById(channelId: String?): String? = null
    override fun hasFreemiumFilter(): Boolean = false
    override fun isChannelListConfigurationAvailable(location: OptionsMenuLocation): Boolean =
        true

    override fun isOpenDialAvailable(location: OptionsMenuLocation): Boolean =
        true

    /**
     * isInUserPlaybacks is ignored, and the result is true either way.
     */
    override fun isWatchLaterAvailable(
        event: TvEvent,
        location: OptionsMenuLocation,
        isInUserPlaybacks: Boolean
    ): Boolean =
        true

    override fun isStopWatchingAvailable(
        event: TvEvent,
        location: OptionsMenuLocation,
        isInUserPlaybacks: Boolean
    ): Boolean =
        true

    override fun isLanguageOptionAvailable(optionsMenuLocation: OptionsMenuLocation): Boolean =
        true

    override fun isCpgEventAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean = true
    override fun isLast7DaysOptionAvailable(channel: Channel, optionsMenuLocation: OptionsMenuLocation): Boolean =
        true

    override fun isUserAllowedToPlayCatchup(event: TvEvent): Boolean = true
    override fun isUserAllowToRecordThisChannel(channelId: String): Boolean = true

    override fun isRecordingAvailable(
        recordingEvent: RecordingEvent,
        channel: Channel,
        location: OptionsMenuLocation
    ): Boolean =
        true

    /**
     * Together with hasFreemiumFilter returning false, no freemium behaviour is turned on.
     */
    override val isFreemium: Boolean = false
}
