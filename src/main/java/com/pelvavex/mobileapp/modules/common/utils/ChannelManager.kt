/*
 * Answers channel questions from two JSON channel lists kept in key-value storage: full channel
 * entities under "channel_list_cdn_key" and lighter list items under "channel_list_key". Each
 * lookup reads its list, parses it with Gson and scans it on every call, with no parsed copy kept
 * in memory, so callers always see whatever was last stored. The access checks find a channel
 * through getChannelById and combine it with the stored user to decide parental control, freemium
 * plan upgrade, plan availability and preroll ad sections. A missing list, id or user gives null
 * or false.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollSectionType
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollsType
import com.pelvavex.mobileapp.modules.data.model.ChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, but holds no state of its own beyond the storage it reads from.
 */
@Singleton
class ChannelManager @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage
) {
    /**
     * Scans the full channel list in two passes, master id first and then channel code, so an id
     * match wins over a code match. Within each pass the first entry in stored order is returned.
     * Returns null for a null id, a missing or empty cache, or no match.
     */
    fun getChannelById(_channelId: String?): GetChannelsResponseEntity? {
        if (_channelId == null) return null

        if (keyValuePairStorage.contains("channel_list_cdn_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_cdn_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<GetChannelsResponseEntity?>?>() {}.type
                val channelList: ArrayList<GetChannelsResponseEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    var channel = channelList.filter {
                        it.master.id == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0]
                    }

                    // Fall back to matching the id against the channel code
                    channel = channelList.filter {
                        it.channelCode == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0]
                    }
                }
            }
        }
        return null
    }

    /**
     * Runs the same two-pass scan as getChannelById over the list-item cache, matching channel.id
     * first and then channel.name, so channelCode may hold either an id or a name.
     */
    fun getChannelCacheByCode(channelCode: String): ChannelListItemEntity? {
        if (keyValuePairStorage.contains("channel_list_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<ChannelListItemEntity?>?>() {}.type
                val channelList: ArrayList<ChannelListItemEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    var channel = channelList.filter {
                        it.channel.id == channelCode
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0]
                    }
                    channel = channelList.filter {
                        it.channel.name == channelCode
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0]
                    }
                }
            }
        }
        return null
    }

    /**
     * Finds the first list item whose channel.id matches and turns its generic poster path into a
     * full url.
     */
    fun getChannelPosterById(_channelId: String?): String? {
        if (_channelId == null) return null

        if (keyValuePairStorage.contains("channel_list_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<ChannelListItemEntity?>?>() {}.type
                val channelList: ArrayList<ChannelListItemEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    val channel = channelList.filter {
                        it.channel.id == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        val standardChannel = channel[0].channel
                        val baseImgUrl = ConfigDefault.baseImgUrl
                        val genericPosterImage = standardChannel.genericPosterImage ?: return null
                        // Relative paths are resolved against the base image url
                        if (!genericPosterImage.startsWith("http")) {
                            // An empty path also lacks the prefix, so it is caught here and yields
                            // null instead of the bare base url. For example, "img/a.png" becomes
                            // baseImgUrl followed by "img/a.png", while a value starting with
                            // "http" is returned unchanged below.
                            if (genericPosterImage == "") return null
                            return baseImgUrl + genericPosterImage
                        }
                        return genericPosterImage
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the name of the first list item whose channel.id matches, or null when the id, the
     * cache or a match is missing.
     */
    fun getChannelNameById(_channelId: String?): String? {
        if (_channelId == null) return null

        if (keyValuePairStorage.contains("channel_list_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<ChannelListItemEntity?>?>() {}.type
                val channelList: ArrayList<ChannelListItemEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    val channel = channelList.filter {
                        it.channel.id == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0].channel.name
                    }
                }
            }
        }
        return null
    }

    /**
     * Matches on channel.id like getChannelNameById and returns the same channel.name field, so
     * both methods give the same result for the same id.
     */
    fun getChannelCodeById(_channelId: String?): String? {
        if (_channelId == null) return null

        if (keyValuePairStorage.contains("channel_list_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<ChannelListItemEntity?>?>() {}.type
                val channelList: ArrayList<ChannelListItemEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    val channel = channelList.filter {
                        it.channel.id == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        return channel[0].channel.name
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds the logo url the way getChannelPosterById builds the poster url, but reads logoBlanco
     * instead. A null or empty logo gives null.
     */
    fun getChannelLogoBlancoById(_channelId: String?): String? {
        if (_channelId == null) return null

        if (keyValuePairStorage.contains("channel_list_key")) {
            val cacheList = keyValuePairStorage.getString("channel_list_key")
            if (cacheList != null) {
                val listType = object : TypeToken<ArrayList<ChannelListItemEntity?>?>() {}.type
                val channelList: ArrayList<ChannelListItemEntity> =
                    Gson().fromJson(cacheList, listType) ?: arrayListOf()
                if (channelList.isNotEmpty()) {
                    val channel = channelList.filter {
                        it.channel.id == _channelId
                    }
                    if (channel.isNotEmpty()) {
                        val standardChannel = channel[0].channel
                        val baseImgUrl = ConfigDefault.baseImgUrl
                        val logoBlanco = standardChannel.logoBlanco ?: return null
                        // Relative paths are resolved against the base image url
                        if (!logoBlanco.startsWith("http")) {
                            if (logoBlanco == "") return null
                            return baseImgUrl + logoBlanco
                        }
                        return logoBlanco
                    }
                }
            }
        }
        return null
    }

    /**
     * False when no user is stored; otherwise the user's own parental control flag.
     */
    private fun userIsParentalControlActive(): Boolean {
        var isEnableParentalControl = false
        keyValuePairStorage.user()?.let {
            isEnableParentalControl = it.isParentalControlActive()
        }
        return isEnableParentalControl
    }

    /**
     * True only for a stored freemium user watching a show whose channel id resolves in the full
     * channel list and whose channel enables the zapping plan upgrade. The default null show gives
     * false.
     */
    fun isEnableZappingPlanUpgrade(show: ShowModel? = null): Boolean {
        val user = keyValuePairStorage.user() ?: return false
        if (!user.isFreemium()) {
            return false
        }

        if (show?.channelData == null) return false
        val channel = getChannelById(show.channelData?.id) ?: return false
        return channel.isEnableZappingPlanUpgrade()
    }

    /**
     * Both sides are required: the channel must offer parental control and the stored user must
     * have it switched on.
     */
    fun hasParentalControl(show: ShowModel? = null): Boolean {
        val channelId = show?.channelData?.id ?: return false
        val channel = getChannelById(channelId) ?: return false
        return channel.isParentalControlAvailable() && userIsParentalControlActive()
    }

    /**
     * Returns false, meaning available, when the user's main plan id is in the channel's plans, or
     * when any channel extra plan id is among the user's extra plan ids. An unknown channel or a
     * missing user counts as not available. Example: channel plans [a] and extraPlans [x], with
     * user plan b and extra plan x, gives false.
     */
    fun isNotAvailableThisChannelAndEvent(channelId: String? = null): Boolean {
        val channel = getChannelById(channelId) ?: return true
        val user = keyValuePairStorage.user() ?: return true
        // Comparing with == true treats a null plans list as no match.
        if (channel.plans?.contains(user.plan.id) == true) {
            return false
        } else {
            val userExtraPlans = user.extraPlans?.map { c -> c.id }
            channel.extraPlans?.forEach {
                if (userExtraPlans?.contains(it) == true) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Hands the section choice to the channel master's advertisement settings. Returns null when
     * the channel is not cached or has no master or advertisement.
     */
    fun adsPrerollSection(
        channelId: String?,
        adsPrerollSectionType: AdsPrerollSectionType?,
        adsPrerollsType: AdsPrerollsType?
    ): Int? {
        val channelEntity = getChannelById(channelId) ?: return null
        val advertisementManagers =
            channelEntity.master?.advertisement ?: return null
        return advertisementManagers.adsPrerollSection(adsPrerollSectionType, adsPrerollsType)
    }

    val LOG_TAG: String = "ChannelManager"
}
