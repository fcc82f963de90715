/*
 * Stores one carrier with its plans as JSON under a single preference key and answers lookups
 * against it. savePlansByCarrier serializes the carrier, and the two readers parse that same
 * string back. The three channel lookups share one path: resolve the channel through
 * ChannelManager, take its channel code, load the stored plans, then return the name, formatted
 * color or badge of the first plan whose code list contains that code. The two code-string
 * builders never touch storage; they uppercase a list of codes, drop duplicates, sort them and
 * join them with a separator.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.formatColorHex
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlansManagerRepository @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val channelManager: ChannelManager
) : PlansManager {
    val LOG_TAG = PlansManagerRepository::class.java.simpleName

    /**
     * Reads the key written by savePlansByCarrier, parsing through a TypeToken and a fresh
     * GsonBuilder instead of the plain Gson used by getUserCarrierPlans.
     */
    private fun getCarrierTivify(): CarrierEntity? {

        val type = object : TypeToken<CarrierEntity?>() {}.type
        val plansCarrier = keyValuePairStorage.getString(
            "plans_carrier_key"
        )
        val carriersTivify: CarrierEntity? = GsonBuilder().create().fromJson(plansCarrier, type)

        return carriersTivify
    }

    override fun savePlansByCarrier(carrier: CarrierEntity?) {
        Log.d(LOG_TAG, "savePlansByCarrier")
        keyValuePairStorage.putString("plans_carrier_key", carrier.gsonToString())
    }

    override fun getUserCarrierPlans(): CarrierEntity? {
        val carrier = keyValuePairStorage.getString("plans_carrier_key")
        // Returns null when nothing is stored under the key, without calling Gson.
        return if (carrier == null) null
        else {
            val gson = Gson()
            gson.fromJson(carrier, CarrierEntity::class.java)
        }
    }

    /**
     * Stored list order decides ties. For code "ABC" and plans P1 ["X"], P2 ["ABC","Y"], P3
     * ["ABC"], the result is P2's name. Returns null if the channel, its code or the stored plans
     * are missing, or if nothing matches.
     */
    override fun getNextPlanNameByChannelCode(channelId: String?): String? {
        val channel = channelManager.getChannelById(channelId) ?: return null
        val channelCode = channel.channelCode ?: return null
        val plans = getCarrierTivify()?.plans ?: return null
        if (plans.isEmpty()) return null
        val filtered =
            plans.filter { !it.channelsCode.isNullOrEmpty() && it.channelsCode.contains(channelCode) }

        return filtered.firstOrNull()?.name
    }

    /**
     * Example: ids ["2"], plan "1" with ["a"] and plan "2" with ["b c","A"]. Only plan "2" is
     * kept, its codes become "BC" and "A", and sorting gives "A" then "BC", joined with the
     * separator. Null plans yield null.
     */
    override fun getChannelCodesByUserExtraPlanIds(
        userExtraPlansIds: List<String>?,
        plans: List<UserPlanEntity>?,
        separator: String?,
    ): String? {
        return plans?.filter { plan ->
            val extraPlanIds = userExtraPlansIds ?: emptyList()
            extraPlanIds.contains(plan.id)
        }
            ?.flatMap { it.channelsCode ?: emptyList() }
            ?.map { it.replace(" ", "").uppercase(Locale.getDefault()) }
            ?.distinct()
            ?.sorted()
            ?.joinToString(
                separator = separator ?: Constants.Youbora.contentPackageSeparator
            )
    }

    /**
     * A null list yields null. Unlike the method above, spaces inside codes are kept, so "b c"
     * becomes "B C".
     */
    override fun getExtraPlansCodeByUser(
        userExtraPlansCodes: List<String>?,
        separator: String?,
    ): String? {
        return userExtraPlansCodes
            ?.map { it.uppercase(Locale.getDefault()) }
            ?.distinct()
            ?.sorted()
            ?.joinToString(
                separator = separator ?: Constants.Youbora.contentPackageSeparator
            )
    }

    /**
     * Uses the same first-match lookup as getNextPlanNameByChannelCode and returns that plan's
     * colorHex run through formatColorHex.
     */
    override fun getNextPlanBadgeColorLineByChannelCode(channelId: String?): String? {
        val channel = channelManager.getChannelById(channelId) ?: return null
        val channelCode = channel.channelCode ?: return null
        val plans = getCarrierTivify()?.plans ?: return null
        if (plans.isEmpty()) return null
        val filtered =
            plans.filter { !it.channelsCode.isNullOrEmpty() && it.channelsCode.contains(channelCode) }

        return filtered.firstOrNull()?.colorHex?.formatColorHex()
    }

    /**
     * Uses the same first-match lookup and returns the matched plan's badge unchanged.
     */
    override fun getBadgeIconByChannelCode(channelId: String?): String? {
        val channel = channelManager.getChannelById(channelId) ?: return null
        val channelCode = channel.channelCode ?: return null
        val plans = getCarrierTivify()?.plans ?: return null
        if (plans.isEmpty()) return null
        val filtered =
            plans.filter { !it.channelsCode.isNullOrEmpty() && it.channelsCode.contains(channelCode) }

        return filtered.firstOrNull()?.badge

    }
}
