/*
 * Lists the purchase failure kinds that are reported to a PurchaseResponseListener, each paired
 * with a string resource for its message.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

import androidx.annotation.StringRes
import com.pelvavex.mobileapp.R

enum class PurchaseResponseErrorType(@StringRes val errorResource: Int) {
    CONNECTION_ERROR(R.string.iap_error_connection_error),
    FEATURE_NOT_SUPPORTED(R.string.iap_error_feature_not_supported),
    BILLING_UNAVAILABLE(R.string.iap_error_billing_unavailable),
    ITEM_UNAVAILABLE(R.string.iap_error_item_unavailable),
    ITEM_ALREADY_OWNED(R.string.iap_error_item_already_owned),
    ITEM_NOT_OWNED(R.string.iap_error_item_not_owned),
    GENERIC_ERROR(R.string.iap_error_generic_error)
}
