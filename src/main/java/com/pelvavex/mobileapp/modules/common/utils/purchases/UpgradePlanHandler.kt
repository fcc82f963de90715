/*
 * Picks the upgrade route to offer a user; the shown implementation returns AddPlan for every
 * input, including a null user.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

import android.annotation.SuppressLint
import com.pelvavex.mobileapp.modules.data.model.User

object UpgradePlanHandler {

    enum class UpgradeType {
        AddPlan, GooglePurchases
    }

    @SuppressLint("NewApi")
    fun getSubscriptionTypeAvailable(user: User?): UpgradeType {
        return UpgradeType.AddPlan
    }

}
