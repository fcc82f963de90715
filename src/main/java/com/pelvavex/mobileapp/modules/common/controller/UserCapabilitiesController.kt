/*
 * Contract the app consults to decide, for the current user's plan, which badges, advertisements,
 * playback and recording actions, and option-menu entries apply. Each member answers one question
 * on its own, and nothing in the interface requires a call order or state shared between calls.
 * Many checks take an OptionsMenuLocation, so the same event can get different answers in
 * different menus.
 */
package com.pelvavex.mobileapp.modules.common.controller

import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.RecordingEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.UserPlanFeatures
import com.pelvavex.mobileapp.modules.data.model.VastTagType

interface UserCapabilitiesController {

    fun getNextPlanBadge(event: TvEvent): String?
    fun getNextPlanBadgeForChannelInUserPlan(event: TvEvent): String?
    fun getNextPlanBadgeLine(event: TvEvent): String?

    fun isRestartAvailable(event: TvEvent, channel: Channel, location: OptionsMenuLocation): Boolean
    fun isPlayAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean
    fun isStopWatchingOptionAvailable(event: TvEvent): Boolean
    fun isRecordingAvailableForEvent(event: TvEvent): Boolean
    fun isRecordingAvailable(recordingEvent: RecordingEvent, channel: Channel, location: OptionsMenuLocation): Boolean

    /**
     * Overloaded by parameter type, so the check that runs is chosen at compile time by whether a
     * TvEvent or a Channel is passed.
     */
    fun isUserAllowToRecord(event: TvEvent): Boolean
    fun isUserAllowToRecord(channel: Channel): Boolean
    fun isUserAllowedToPlayCatchup(event: TvEvent): Boolean
    fun isUserAllowToRecordThisChannel(channelId: String): Boolean

    val isPlus: Boolean
    val isAnonymous: Boolean
    val isUserAllowedRecord: Boolean
    val isFreemium: Boolean
    val isPlanShowingBadges: Boolean

    val planFeatures: UserPlanFeatures
    val isAdvertisementAvailable: Boolean
    val advertisementEndpoint: String?

    fun getAdvertisementIn(section: VastTagType): String?
    fun isAdvertisementAvailableIn(section: VastTagType): Boolean

    fun shouldDecorateItem(event: TvEvent): Boolean
    fun shouldPresentPremiumBadge(event: TvEvent): Boolean
    fun isEventInUserPlan(event: TvEvent): Boolean
    /**
     * Takes a nullable id, unlike isUserAllowToRecordThisChannel and getChannelById, so
     * implementations must decide what a null id means.
     */
    fun isChannelIdInUserPlan(channelId: String?): Boolean
    fun isChannelInUserPlan(channel: Channel): Boolean

    /**
     * The result is nullable, so callers must handle a missing channel.
     */
    fun getChannelById(channelId: String): Channel?
    fun getChannelPosterById(channelId: String?): String?

    fun isSeeDetailAvailable(event: TvEvent?, location: OptionsMenuLocation): Boolean
    fun isOpenDialAvailable(location: OptionsMenuLocation): Boolean
    /**
     * Only this method gives isInUserPlaybacks a default of false, while isStopWatchingAvailable
     * requires it. Kotlin does not let overrides redeclare the default, so implementations inherit
     * it.
     */
    fun isWatchLaterAvailable(event: TvEvent, location: OptionsMenuLocation, isInUserPlaybacks: Boolean = false): Boolean
    fun isChannelListConfigurationAvailable(location: OptionsMenuLocation): Boolean
    fun isStopWatchingAvailable(event: TvEvent, location: OptionsMenuLocation, isInUserPlaybacks: Boolean): Boolean
    fun hasFreemiumFilter(): Boolean
    fun isLanguageOptionAvailable(optionsMenuLocation: OptionsMenuLocation): Boolean
    fun isCpgEventAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean
    fun isLast7DaysOptionAvailable(channel: Channel, optionsMenuLocation: OptionsMenuLocation): Boolean
}
