/*
 * Immutable display values for one purchasable plan, including its SKU, periodicity and formatted
 * prices.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

import com.pelvavex.mobileapp.modules.data.model.UserPlan

/**
 * monthlyAmount defaults to an empty string, but it is nullable, so callers must handle both empty
 * and null.
 */
data class PlanViewData(
    val planId: String,
    val planName: String,
    val sku: String,
    val periodicity: UserPlan.Subscription.PeriodicityKey,
    val planPrice: String,
    val monthlyAmount: String? = "",
    val iconUrl: String
)
