// Stand-in for Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx, not
// served): the one suspend extension called, over the served BillingClient's listener API.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { continuation ->
        acknowledgePurchase(params) { result -> continuation.resume(result) }
    }
