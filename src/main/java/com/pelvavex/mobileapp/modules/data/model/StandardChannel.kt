/*
 * Models a Gson-deserialized channel whose id and streamingDto also accept the keys _id and
 * streaming. Three mutable plan lists in the class body feed the zapping checks and badge getters.
 * The nullable isEnableZappingPlanUpgrade flag counts only when it is exactly true.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.common.formatColorHex
import com.pelvavex.mobileapp.modules.data.entity.response.UpgradablePlans

data class StandardChannel(
    @SerializedName(value = "id", alternate = ["_id"])
    override val id: String,
    override val name: String,
    @SerializedName(value = "streamingDto", alternate = ["streaming"])
    override val streamingDto: com.pelvavex.mobileapp.modules.data.model.Stream?,
    override val logoGris: String?,
    override val logoBlanco: String?,
    override val logoColor: String?,
    override val title: String?,
    override val transport: List<String>?,
    override val type: String?,
    override val order: Int,
    override val dial: Int,
    override val quality: String?,
    override val services: List<String>,
    override val playableOutOfHome: Boolean?,
    override val genericEventName: String?,
    override val genericBackgroundImage: String?,
    override val genericPosterImage: String?,
    override val genericCardImage: String?,
    override val parentalControl: Boolean,
    override val longDescription: String?,
    override val shortDescription: String?,
    override val p2p: Boolean,
    override val category: MediaCategory?,
    override val isEnableZappingPlanUpgrade: Boolean?,
    override val isFast: Boolean?
) : Channel
{
    // Declared in the body, so these lists are left out of equals, hashCode, copy and componentN.
    var upgradablePlans: List<UpgradablePlans> = emptyList()
    var plans: List<String> = emptyList()
    var extraPlans: List<String> = emptyList()

    // Zapping is allowed when any user plan includes this channel, or when plan upgrade zapping is enabled
    fun isEnableZapping(userPlans: List<String>): Boolean {
        // A plan id matches through either plans or extraPlans; a null upgrade flag counts as
        // false.
        return userPlans.any { belongsToPlan(it) || belongsToExtraPLan(it) } ||
            isEnableZappingPlanUpgrade == true
    }

    fun shouldDisplayEnableZapping(planId: String): Boolean {
        // Only plans is checked here, so a planId found in extraPlans alone can still return true.
        return !belongsToPlan(planId) && isEnableZappingPlanUpgrade == true
    }

    // True when any extra plan of the user lists a code contained in this channel's extra plans
    fun belongsToExtraPlan(userExtraPlans: List<UserPlan>): Boolean {
        // For example, a user plan with channelsCode [A, B] and extraPlans [B] gives true; a null
        // channelsCode gives false.
        return userExtraPlans.any { userPlan ->
            userPlan.channelsCode?.any { code -> extraPlans.contains(code) } == true
        }
    }

    fun belongsToPlan(planId: String): Boolean {
        return plans.contains(planId)
    }

    fun belongsToExtraPLan(planId: String): Boolean {
        return extraPlans.contains(planId)
    }

    // Only the first upgradable plan supplies the badge; an empty list yields null.
    val nextPlanBadge: String?
        get() = if (upgradablePlans.isNotEmpty()) upgradablePlans.first().badge else null

    // Null when the list is empty or the first plan has no colorHex.
    val nextPlanBadgeLine: String?
        get() = if (upgradablePlans.isNotEmpty()) upgradablePlans.first().colorHex?.formatColorHex() else null

    override fun toString(): String {
        return "[$name][$title] [url=$streamUrl])"
    }
}
