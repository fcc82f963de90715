/*
 * Carries whether to route to Google purchases and a channel id.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ShowUpgradePlan(val navigateToGooglePurchases: Boolean, val channelId: String)
