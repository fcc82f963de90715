/*
 * Decides which TV events and channels a user on a limited plan may play, record or restart, and
 * which upgrade badges to show. The constructor walks the channel list once and fills maps keyed
 * by channel id. Later queries look events up by their sourceId in those maps, so a channel
 * missing from the list reads as not allowed. Badge lookups fall back to PlansManager when a
 * channel has no badge value. Plan-compatibility checks fetch channel data through ChannelManager.
 * Menu-option checks require both the base class result and these per-channel answers.
 */
package com.pelvavex.mobileapp.modules.common.controller

import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.model.MediaPlans
import com.pelvavex.mobileapp.modules.data.model.RecordingEvent
import com.pelvavex.mobileapp.modules.data.model.StandardChannel
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.toImageUrlFormat

class FreeUserCapabilitiesController(user: User, channels: List<Channel>, channelManager: ChannelManager, plansManager: PlansManager) : BaseUserCapabilitiesController(user, channelManager) {

    /**
     * Filled only in init, so every map reflects the user and channels given at construction and
     * never changes afterwards.
     */
    private val catchupCapabilitiesMap: MutableMap<String, Boolean> = mutableMapOf()
    private val recordingCapabilitiesMap: MutableMap<String, Boolean> = mutableMapOf()
    private val channelInUserPlanMap: MutableMap<String, Boolean> = mutableMapOf()
    private val channelsInUser: MutableMap<String, Channel> = mutableMapOf()

    private val channelNextPlanBadge: MutableMap<String, String?> = mutableMapOf()
    private val channelNextPlanBadgeLine: MutableMap<String, String?> = mutableMapOf()
    /**
     * Held again as nullable fields because the constructor parameters are not properties; they
     * are assigned in init after the channel loop.
     */
    private var channelManager: ChannelManager? = null
    private var plansManager: PlansManager? = null

    private val LOG_TAG = "FreeUserCapabilitiesController"

    init {
        channels.forEach {
            // A freemium user on a channel that has catch-up but not free catch-up gets false; any
            // user gets true when the channel offers free catch-up.
            catchupCapabilitiesMap[it.id] = (!user.isFreemium() && it.isCatchupAvailable()) || it.isFreeCatchupAvailable()
            recordingCapabilitiesMap[it.id] = (!user.isFreemium() && it.isRecordAvailable()) || it.isFreeRecordAvailable()
            // Only a StandardChannel can count as in plan: it must list the user's plan id or have
            // any extra plans at all.
            channelInUserPlanMap[it.id] = it is StandardChannel && (it.belongsToPlan(user.plan.id) || (it.extraPlans.isNotEmpty()))
            if (it is StandardChannel) {
                channelNextPlanBadge[it.id] = it.nextPlanBadge
                channelNextPlanBadgeLine[it.id] = it.nextPlanBadgeLine
            } else {
                // A null badge, like a missing key, makes later badge lookups fall back to
                // PlansManager; the badge line map gets no entry here, with the same effect.
                channelNextPlanBadge[it.id] = null
            }
            channelsInUser[it.id] = it
        }

        this.channelManager = channelManager
        this.plansManager = plansManager
    }

    /**
     * Fast and Cpg events are never badged, and nothing is badged without the freemium filter.
     * Otherwise the badge shows when the channel's plans do not match the user or the channel is
     * outside the plan map. An in-plan media production shows it only for a freemium user on a
     * channel lacking the TeLoPerdisteFree service. An unknown channel id gives false.
     */
    override fun shouldPresentPremiumBadge(event: TvEvent): Boolean {
        if (event.isFast()) {
            return false
        }
        if (event.isCpgEvent()) {
            return false
        }
        return if (hasFreemiumFilter()) {
            //check if the user plan is in the channel plans and if it has chanel code
            if (!isUserPlanOrExtraPlanInChannelPlans(event.sourceId)) {
                true
            } else {
                when {
                    !isChannelIdInUserPlan(event.sourceId) -> {
                        true
                    }
                    // The first isChannelIdInUserPlan check here is always true, because the
                    // previous branch already returned for false.
                    isChannelIdInUserPlan(event.sourceId) && event.mediaKind == TvEvent.Kind.MediaProduction -> {
                        // media production in the plan, for a freemium user on a channel without free catch-up service
                        getChannelById(event.sourceId)?.let {
                            isFreemium && !it.services.contains(ChannelService.TeLoPerdisteFree.value)
                        } ?: false
                    }
                    else -> {
                        false
                    }
                }
            }
        } else false
    }

    fun isUserPlanOrExtraPlanInChannelPlans(channelId: String?,
    ): Boolean {

        // If the entity is null, every channel argument is null, so the result is false. Passing
        // null plans skips the incremental-plan search.
        val channelEntity = fetchChannelById(channelId)
        return couldUserWatchThisChannel(
            userPlanId = userPlan,
            userExtraPlans = userExtraPlans,
            channelPlans = channelEntity?.plans,
            channelExtraPlans = channelEntity?.extraPlans,
            channelCode = channelEntity?.channelCode,
            plans = null
        )

    }

    /**
     * Checks run in order: the user plan in the channel plans, then any shared extra plan, then an
     * incremental plan. Example: user plan "A" with extras ["X"], channel plans ["B"] and extras
     * ["X"]: the first check fails and the shared "X" returns true.
     */
    fun couldUserWatchThisChannel(
        userPlanId: String?,
        userExtraPlans: List<String>?,
        channelPlans: List<String>?,
        channelExtraPlans: List<String>?,
        channelCode: String?,
        plans: MediaPlans?
    ): Boolean {
        // Any null input gives false, even when the channel plans would contain the user plan.
        if (userPlanId == null || userExtraPlans == null || channelPlans == null || channelExtraPlans == null || channelCode == null) {
            return false
        }
        if (channelPlans.contains(userPlanId)) {
            return true
        }
        // With no extra plans the incremental search cannot succeed, because its match must also
        // be in userExtraPlans.
        if (userExtraPlans.isEmpty()) {
            return false
        }
        val channelExtraPlan = channelExtraPlans.firstOrNull { userExtraPlans.contains(it) }
        //if we found user extra plan in channel extra plans we could watch this channel we finish the search
        if (channelExtraPlan != null) {
            return true
        }
        //check if the channel is included in any incremental plan of the given plans
        val noneActivePlans = plans?.plans
        return if (noneActivePlans != null) {
            // Only the first incremental plan whose channel codes contain channelCode is compared
            // with the user's extra plans.
            val userIncrementalPlans = noneActivePlans.filter { it.isIncremental() }
            val incrementalPlanFiltered = userIncrementalPlans.firstOrNull {
                val userIncrementalPlanChannelCodes = it.channelsCode
                if (userIncrementalPlanChannelCodes == null || userIncrementalPlanChannelCodes.isEmpty()) {
                    false
                } else {
                    userIncrementalPlanChannelCodes.contains(channelCode)
                }
            }
            //check if we found an incremental plan that includes this channelCode and if that plan is in the user extra plans
            return if (incrementalPlanFiltered == null) {
                false
            } else userExtraPlans.contains(incrementalPlanFiltered.id)
        } else {
            false
        }
    }

    private fun fetchChannelById(channelId: String?): GetChannelsResponseEntity? {
        return channelManager?.getChannelById(channelId)
    }

    /**
     * The badge comes from the channel map or PlansManager and is passed through toImageUrlFormat.
     * The result is null for Cpg events or without the freemium filter.
     */
    override fun getNextPlanBadge(event: TvEvent): String? {
        return if (hasFreemiumFilter() && !event.isCpgEvent()) {
            getChannelUpgradablePlanBadge(event.sourceId)?.toImageUrlFormat()
        } else null
    }

    /**
     * Same as getNextPlanBadge, but it also requires the channel to be in the user's plan.
     */
    override fun getNextPlanBadgeForChannelInUserPlan(event: TvEvent): String? {
        return if (hasFreemiumFilter() && isChannelIdInUserPlan(event.sourceId) && !event.isCpgEvent()) {
            getChannelUpgradablePlanBadge(event.sourceId)?.toImageUrlFormat()
        } else null
    }

    override fun getNextPlanBadgeLine(event: TvEvent): String? {
        return if (hasFreemiumFilter() && !event.isCpgEvent()) {
            // An empty badge line becomes null, so callers see either a non-empty string or null.
            getChannelUpgradablePlanBadgeLine(event.sourceId)?.let { it.ifEmpty { null } }
        } else null
    }

  fun getChannelUpgradablePlanBadge(channelId: String?): String? {
      return if (channelId != null && channelId != "") {
          // The channel id is passed to PlansManager as the channel code when the channel gives no
          // badge.
          channelNextPlanBadge[channelId] ?: plansManager?.getBadgeIconByChannelCode(channelId)
      } else null
  }

    private fun getChannelUpgradablePlanBadgeLine(channelId: String?): String? {
        if (channelId == null || channelId == "") {
            return null
        }
        val badgeLine = channelNextPlanBadgeLine[channelId]
        // A missing or null line falls back to the PlansManager colour line for the same id.
        return badgeLine ?: getChannelUpgradablePlanBadgeLineColor(channelId)
    }

    private fun getChannelUpgradablePlanBadgeLineColor(channelId: String?): String? {
        return plansManager?.getNextPlanBadgeColorLineByChannelCode(channelId)
    }

    override fun getChannelById(channelId: String): Channel? {
        return channelsInUser[channelId]
    }

    override fun isChannelInUserPlan(channel: Channel): Boolean {
        return channelInUserPlanMap[channel.id] == true
    }

    override fun isChannelIdInUserPlan(channelId: String?): Boolean {
        return channelId != null && channelId != "" && channelInUserPlanMap[channelId] == true
    }

    override fun isEventInUserPlan(event: TvEvent): Boolean {
        // Cpg events and recordings always count as in plan; other events follow the plan map for
        // their channel.
        return if (event.isCpgEvent() || event.isRecording()) true else channelInUserPlanMap[event.sourceId] == true
    }

    override fun isUserAllowedToPlayCatchup(event: TvEvent): Boolean {
        // && binds tighter than ||, so Cpg events and recordings are allowed outright; other
        // events need both the catch-up map and the plan map to be true.
        return event.isCpgEvent() || event.isRecording() || catchupCapabilitiesMap[event.sourceId] == true && channelInUserPlanMap[event.sourceId] == true
    }

    override fun isUserAllowToRecord(event: TvEvent): Boolean {
        // Unlike catch-up, recordings and Cpg events get no special case here.
        return recordingCapabilitiesMap[event.sourceId] == true && channelInUserPlanMap[event.sourceId] == true
    }

    override fun isUserAllowToRecord(channel: Channel): Boolean {
        return isUserAllowToRecordThisChannel(channel.id)
    }

    override fun isUserAllowToRecordThisChannel(channelId: String): Boolean {
        return recordingCapabilitiesMap[channelId] == true && channelInUserPlanMap[channelId] == true
    }

    override fun isPlayAvailable(event: TvEvent, location: OptionsMenuLocation): Boolean {
        // Live events are excluded; the rest must also pass the catch-up permission.
        return super.isPlayAvailable(event, location) && !event.isNow() && isUserAllowedToPlayCatchup(event)
    }

    override fun isRecordingAvailable(recordingEvent: RecordingEvent, channel: Channel, location: OptionsMenuLocation): Boolean {
        // Also requires the channel to offer free recording, whatever the recording and plan maps
        // say.
        return super.isRecordingAvailable(recordingEvent, channel, location) && channel.isFreeRecordAvailable()
    }

    override fun isLast7DaysOptionAvailable(channel: Channel, optionsMenuLocation: OptionsMenuLocation): Boolean {
        return super.isLast7DaysOptionAvailable(channel, optionsMenuLocation) && channel.isFreeCatchupAvailable()
    }

    override fun isWatchLaterAvailable(event: TvEvent, location: OptionsMenuLocation, isInUserPlaybacks: Boolean): Boolean {
        // Uses only the catch-up map, without checking plan membership.
        return super.isWatchLaterAvailable(event, location, isInUserPlaybacks) && catchupCapabilitiesMap[event.sourceId] == true
    }

    override fun isRestartAvailable(event: TvEvent, channel: Channel, location: OptionsMenuLocation): Boolean {
        return super.isRestartAvailable(event, channel, location) && isChannelInUserPlan(channel)
    }
}
