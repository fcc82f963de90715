package com.pelvavex.mobileapp.modules.common.utils

import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity

/**
 * Stores the user's carrier plans and looks up plan names, badge line colours and badge icons by
 * channel. Each lookup may return null. The separator parameters default to null, so callers may
 * omit them.
 */
interface PlansManager {
    /**
     * Save plans of user
     *
     */
    fun savePlansByCarrier(carrier: CarrierEntity)
    /**
     * Get plans of user
     *
     */
    fun getUserCarrierPlans(): CarrierEntity?
    /**
     * Obtains the next plans of user by channel id.
     *
     * @return an instance of [String]
     */
    fun getNextPlanNameByChannelCode(channelId: String?): String?
    /**
     * Obtains the next plans line color of user by channel id.
     *
     * @return an instance of [String]
     */
    fun getNextPlanBadgeColorLineByChannelCode(channelId: String): String?
    /**
     * get the plan names of user by channel ids.
     *
     * @param user plans ids
     * @param channel ids plan
     * @param separator
     * @return an instance of [String]
     */
    fun getChannelCodesByUserExtraPlanIds(userExtraPlansIds: List<String>, plans: List<UserPlanEntity>, separator: String? = null): String?
    /**
     * get the extra plans of user
     *
     * @param user plans codes
     * @param separator
     * @return an instance of [String]
     */
    fun getExtraPlansCodeByUser(userExtraPlansCodes: List<String>, separator: String? = null): String?

    /**
     * user plan badge icon
     * @param channelId
     * @return user plan badge icon url
     */
    fun getBadgeIconByChannelCode(channelId: String): String?

}
