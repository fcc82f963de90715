/*
 * Grants capabilities to a full-access user. Catch-up and recording depend only on what each
 * channel offers. Every plan-membership check returns true, and no premium or upgrade badges are
 * produced. The constructor fills maps keyed by channel id from the channel list, so an id not in
 * that list reads as not allowed for catch-up and recording.
 */
package com.pelvavex.mobileapp.modules.common.controller

import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User

class FullAccessUserCapabilitiesController(user: User, channels: List<Channel>, channelManager: ChannelManager) : BaseUserCapabilitiesController(user, channelManager) {

    private val catchupCapabilitiesMap: MutableMap<String, Boolean> = mutableMapOf()
    private val recordingCapabilitiesMap: MutableMap<String, Boolean> = mutableMapOf()
    private val channelsInUser: MutableMap<String, Channel> = mutableMapOf()

    init {
        channels.forEach {
            catchupCapabilitiesMap[it.id] = it.isCatchupAvailable()
            recordingCapabilitiesMap[it.id] = it.isRecordAvailable()
            channelsInUser[it.id] = it
        }
    }

    override fun getChannelById(channelId: String): Channel? {
        return channelsInUser[channelId]
    }

    override fun isUserAllowedToPlayCatchup(event: TvEvent): Boolean {
        // Cpg events and existing recordings can always be played; other events follow the
        // channel's catch-up flag.
        return if (event.isCpgEvent() || event.isRecording()) true else catchupCapabilitiesMap[event.sourceId] == true
    }

    override fun isUserAllowToRecord(event: TvEvent): Boolean {
        // Cpg events can never be recorded and existing recordings always can; other events follow
        // the channel's recording flag.
        return if (event.isCpgEvent()) false else if (event.isRecording()) true else recordingCapabilitiesMap[event.sourceId] == true
    }

    override fun isUserAllowToRecord(channel: Channel): Boolean {
        return isUserAllowToRecordThisChannel(channel.id)
    }

    override fun isUserAllowToRecordThisChannel(channelId: String): Boolean {
        return recordingCapabilitiesMap[channelId] == true
    }
    override fun shouldPresentPremiumBadge(event: TvEvent): Boolean {
        return false
    }

    override fun getNextPlanBadge(event: TvEvent): String? {
        return null
    }
    override fun getNextPlanBadgeForChannelInUserPlan(event: TvEvent): String? {
        return null
    }
    override fun getNextPlanBadgeLine(event: TvEvent): String? {
        return null
    }

    /**
     * Returns true for any id, including null or an empty string.
     */
    override fun isChannelIdInUserPlan(channelId: String?): Boolean {
        return true
    }

    override fun isChannelInUserPlan(channel: Channel): Boolean {
        return true
    }
    override fun isEventInUserPlan(event: TvEvent): Boolean {
        return true
    }
}
