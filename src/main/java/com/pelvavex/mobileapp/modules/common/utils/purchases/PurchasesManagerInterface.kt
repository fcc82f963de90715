/*
 * Billing operations behind one contract; the connection, SKU-detail and purchase queries return
 * RxJava Completables, while launching billing and reading prices are direct calls.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

import android.app.Activity
import io.reactivex.rxjava3.core.Completable

interface PurchasesManagerInterface {
    fun startConnection(): Completable
    fun requestSubscriptionsDetail(skuList: List<String>): Completable
    fun launchBilling(activity: Activity, sku: String, isDowngrade: Boolean, replaceSku: String, hasTimeProration: Boolean)
    /**
     * Both price getters return nullable values, so callers must handle a SKU without a known
     * price.
     */
    fun getFormattedPrice(sku: String): String?
    fun getNumericPrice(sku: String): Long?
    fun queryPurchases(): Completable
    fun endConnection()
}
