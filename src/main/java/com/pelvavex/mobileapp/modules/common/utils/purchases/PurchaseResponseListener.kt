/*
 * Callback contract for a purchase's outcome: success, user cancellation, or a typed error.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

interface PurchaseResponseListener {
    fun onSuccess()
    fun onUserCanceled()
    fun onError(error: PurchaseResponseErrorType)
}
