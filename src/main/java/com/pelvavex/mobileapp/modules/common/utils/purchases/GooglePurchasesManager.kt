/*
 * Wraps the Play Billing client for subscription sales and exposes connection, catalogue and
 * purchase queries as RxJava Completables. startConnection must complete first, because it creates
 * billingClient, which the other calls use. requestSubscriptionsDetail fills
 * availableSubscriptions, which the price getters and launchBilling read. queryPurchases fills
 * currentSubscriptions, which launchBilling uses to replace an existing plan. A launched purchase
 * comes back through purchasesUpdatedListener to handlePurchase and then notifyFulfillment, which
 * reports it to the backend, acknowledges it with Play and then tells the one registered
 * PurchaseResponseListener.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.disposable.DisposableHandler
import com.pelvavex.mobileapp.modules.common.disposable.forDisposing
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.api.UserApi
import com.pelvavex.mobileapp.modules.data.entity.request.GooglePlayNotifyFulfillmentBody
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.internal.toImmutableList

/**
 * Every outcome goes to a single optional listener, so events that arrive while no listener is set
 * are dropped without notice.
 */
class GooglePurchasesManager @Inject constructor(
    private val applicationContext: Context,
    private val userApi: UserApi,
    private val deviceSpecProvider: DeviceSpecProvider,
    private val scheduler: RxScheduler,
    private val disposableHandler: DisposableHandler,
    private val userDataManager: UserDataManager,
    private val logger: Logger
) : PurchasesManagerInterface {

    /**
     * Assigned only inside startConnection, so calling any other billing method before that throws
     * UninitializedPropertyAccessException. Each new subscription to startConnection builds a
     * fresh client and replaces the old one without ending it.
     */
    internal lateinit var billingClient: BillingClient

    private var purchaseResponseListener: PurchaseResponseListener? = null
    /**
     * Keyed by product id. Entries are added or overwritten by requestSubscriptionsDetail and
     * never removed here.
     */
    var availableSubscriptions: HashMap<String, ProductDetails> = HashMap()

    /**
     * Stays null until queryPurchases gets an OK, non-empty result. After that it holds only
     * purchases that are both PURCHASED and acknowledged.
     */
    internal var currentSubscriptions: List<Purchase>? = null

    /**
     * The library calls this with the result of each billing flow started by launchBilling.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.d(TAG, "billingResult= $billingResult. purchases= $purchases")
        when {
            // An OK code with a null list fails both branches and reaches the inner else, so it is
            // reported as GENERIC_ERROR.
            billingResult.responseCode == BillingResponseCode.OK && purchases != null -> {
                // user's item purchase success
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }
            billingResult.responseCode == BillingResponseCode.USER_CANCELED -> {
                purchaseResponseListener?.onUserCanceled()
            }
            else -> {
                // handle error codes
                when (billingResult.responseCode) {
                    // Timeouts, disconnects and an unavailable service all map to
                    // CONNECTION_ERROR. DEVELOPER_ERROR, ERROR and any code not listed map to
                    // GENERIC_ERROR.
                    BillingResponseCode.SERVICE_TIMEOUT -> purchaseResponseListener?.onError(PurchaseResponseErrorType.CONNECTION_ERROR)
                    BillingResponseCode.FEATURE_NOT_SUPPORTED -> purchaseResponseListener?.onError(PurchaseResponseErrorType.FEATURE_NOT_SUPPORTED)
                    BillingResponseCode.SERVICE_DISCONNECTED -> purchaseResponseListener?.onError(PurchaseResponseErrorType.CONNECTION_ERROR)
                    BillingResponseCode.SERVICE_UNAVAILABLE -> purchaseResponseListener?.onError(PurchaseResponseErrorType.CONNECTION_ERROR)
                    BillingResponseCode.BILLING_UNAVAILABLE -> purchaseResponseListener?.onError(PurchaseResponseErrorType.BILLING_UNAVAILABLE)
                    BillingResponseCode.ITEM_UNAVAILABLE -> purchaseResponseListener?.onError(PurchaseResponseErrorType.ITEM_UNAVAILABLE)
                    BillingResponseCode.DEVELOPER_ERROR -> purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
                    BillingResponseCode.ERROR -> purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
                    BillingResponseCode.ITEM_ALREADY_OWNED -> purchaseResponseListener?.onError(PurchaseResponseErrorType.ITEM_ALREADY_OWNED)
                    BillingResponseCode.ITEM_NOT_OWNED -> purchaseResponseListener?.onError(PurchaseResponseErrorType.ITEM_NOT_OWNED)
                    else -> purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
                }
            }
        }
    }

    /**
     * Takes the first product id of each active purchase and yields an empty list before
     * queryPurchases has stored anything. first() throws if a purchase has no products.
     */
    val currentSubscriptionsSkuList: List<String> get() = currentSubscriptions?.map { it.products.first() } ?: emptyList()

    /**
     * Replaces any previous listener, because only one is kept.
     */
    fun addListener(listener: PurchaseResponseListener) {
        this.purchaseResponseListener = listener
    }

    fun removeListener() {
        this.purchaseResponseListener = null
    }

    /**
     * Completable.create runs this block once per subscriber, so each subscription builds and
     * connects a new client. It completes only on an OK setup result.
     */
    override fun startConnection(): Completable =
        Completable.create { emitter ->
            billingClient =
                BillingClient
                    .newBuilder(applicationContext)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // connected
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(Error("Error BillingClient.BillingResponseCode not OK"))
                    }
                }

                // tryOnError is used because a disconnect can come after the emitter has already
                // completed. In that case it returns false instead of sending the error to the
                // global RxJava handler.
                override fun onBillingServiceDisconnected() {
                    emitter.tryOnError(Error("onBillingServiceDisconnected"))
                }
            })
        }

    /**
     * Queries one SUBS product per id. The callback completes even on a non-OK code, so a failed
     * query shows up only as ids missing from availableSubscriptions.
     */
    override fun requestSubscriptionsDetail(skuList: List<String>): Completable =
        Completable.create { emitter ->
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams
                    .newBuilder()
                    .setProductList(skuList.map {
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }.toImmutableList())
                    .build()
            ) { detailsResult, productDetailsList ->
                when(detailsResult.responseCode) {
                    BillingResponseCode.OK -> {
                        // map is used only for its side effect of storing each detail under its
                        // product id.
                        productDetailsList.map { availableSubscriptions[it.productId] = it }
                    }
                    else -> {}
                }
                Log.d(TAG, "detailsResult= $detailsResult. productDetailsList= $productDetailsList")
                emitter.onComplete()
            }
        }

    /**
     * Returns the first pricing phase of the first offer, which may differ from the plan's later
     * phases when the offer has several. It returns null for an unknown sku, and first() throws if
     * a list is present but empty.
     */
    override fun getFormattedPrice(sku: String): String? {
        return availableSubscriptions[sku]
            ?.subscriptionOfferDetails
            ?.first()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.first()
            ?.formattedPrice
    }

    /**
     * The value is in micros, so 4990000 means 4.99 in the listed currency.
     */
    override fun getNumericPrice(sku: String): Long? {
        return availableSubscriptions[sku]
            ?.subscriptionOfferDetails
            ?.first()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.first()
            ?.priceAmountMicros
    }

    /**
     * Runs the query on GlobalScope on the IO dispatcher. Disposing the returned Completable does
     * not cancel this coroutine, and the Completable completes whatever the response code is.
     */
    override fun queryPurchases(): Completable =
        Completable.create { emitter ->
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { purchasesResult, purchasesList ->
                        when (purchasesResult.responseCode) {
                            BillingResponseCode.OK -> {
                                // An OK but empty result leaves currentSubscriptions as it was, so
                                // purchases stored earlier still count.
                                if (purchasesList.isNotEmpty()) {
                                    val listOfActiveSub = mutableListOf<Purchase>()
                                    for (purchasedItem in purchasesList) {
                                        Log.d(
                                            TAG,
                                            "queryPurchases= $purchasesResult. purchasedItem= $purchasedItem"
                                        )

                                        // Pending or not-yet-acknowledged purchases are skipped,
                                        // so a purchase whose acknowledgement hasn't landed is not
                                        // treated as active.
                                        if (purchasedItem.purchaseState == PurchaseState.PURCHASED && purchasedItem.isAcknowledged) {
                                            listOfActiveSub.add(purchasedItem)
                                        }
                                    }
                                    currentSubscriptions = listOfActiveSub
                                }
                            }

                            else -> {}
                        }
                        emitter.onComplete()
                    }
                }
            }
        }

    /**
     * Fails early with ITEM_UNAVAILABLE when the sku's details aren't loaded or its first offer
     * has no token, and with GENERIC_ERROR when there is no user id. The user id fills both the
     * account and the profile id.
     */
    override fun launchBilling(activity: Activity, sku: String, isDowngrade: Boolean, replaceSku: String, hasTimeProration: Boolean) {
        Log.d(TAG, "sku= $sku. replaceSku= $replaceSku")
        availableSubscriptions[sku]?.let { productDetail ->
            val productDetailsParamsList = productDetail.subscriptionOfferDetails?.first()?.offerToken?.let { token ->
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(token)
                    .build())
            } ?: run {
                // return inside run exits launchBilling itself, so no billing flow starts.
                purchaseResponseListener?.onError(PurchaseResponseErrorType.ITEM_UNAVAILABLE)
                return
            }
            val billingFlowParams = userDataManager.userId()?.let { id ->
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(id)
                    .setObfuscatedProfileId(id)
            } ?: run {
                purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
                return
            }
            // An empty replaceSku means a fresh purchase. A non-empty one that matches no stored
            // purchase also launches as a plain purchase, with no update parameters.
            if (replaceSku.isNotEmpty()) {
                currentSubscriptions?.firstOrNull { it.products.first() == replaceSku }?.purchaseToken?.let { currentSubscriptionPurchaseToken ->
                    val replaceSkusProrationMode = when {
                        // isDowngrade wins over hasTimeProration. For example, isDowngrade=true
                        // with hasTimeProration=false still gives DEFERRED. A non-downgrade with
                        // hasTimeProration=false gives IMMEDIATE_AND_CHARGE_PRORATED_PRICE.
                        isDowngrade -> BillingFlowParams.ProrationMode.DEFERRED
                        !hasTimeProration -> BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE
                        else -> BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION
                    }
                    // Changes the shared builder in place, so the update parameters go into the
                    // build below only when an old token was found.
                    billingFlowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(currentSubscriptionPurchaseToken)
                            .setReplaceProrationMode(replaceSkusProrationMode)
                            .build())
                }
            }
            // The returned BillingResult is ignored, and the outcome arrives later through
            // purchasesUpdatedListener.
            billingClient.launchBillingFlow(activity, billingFlowParams.build())
        } ?: purchaseResponseListener?.onError(PurchaseResponseErrorType.ITEM_UNAVAILABLE)
    }

    /**
     * Only PURCHASED goes on to fulfillment. PENDING and every other state are reported as
     * GENERIC_ERROR.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            PurchaseState.PURCHASED -> {
                notifyFulfillment(purchase)
            }

            else -> {
                purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
            }
        }
    }

    /**
     * Reports the completed purchase to the backend and acknowledges it on success.
     */
    private fun notifyFulfillment(purchase: Purchase) {
        // When the backend call fails, the purchase is neither acknowledged nor reported as
        // successful. The subscription is handed to disposableHandler so it can be disposed with
        // the rest.
        userApi
            .googlePlayNotifyFulfillment(
                language = deviceSpecProvider.currentPreferredLanguageIso(),
                googlePlayNotifyFulfillmentBody = GooglePlayNotifyFulfillmentBody(
                    purchaseState = notifyFulfillmentState,
                    packageName = applicationContext.packageName,
                    sku = purchase.products.first(),
                    type = notifyFulfillmentType,
                    purchaseToken = purchase.purchaseToken
                )
            )
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = {
                    purchaseResponseListener?.onError(PurchaseResponseErrorType.GENERIC_ERROR)
                },
                onComplete = {
                    acknowledgePurchase(purchase)
                    purchaseResponseListener?.onSuccess()
                }
            )
            .forDisposing(disposableHandler)
    }

    /**
     * Already-acknowledged purchases are skipped. The acknowledgement runs fire-and-forget on
     * GlobalScope with its result ignored, and notifyFulfillment calls onSuccess right after
     * launching it, before it finishes.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
            }
        }
    }

    override fun endConnection() {
        // The isInitialized check avoids an exception when startConnection never ran, and isReady
        // skips a client that isn't connected.
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    companion object {
        /**
         * Sent as the type field of every fulfillment body, while notifyFulfillmentState below is
         * sent as its purchase state.
         */
        private const val notifyFulfillmentType = "renewable"
        private const val notifyFulfillmentState = "0"
        private const val TAG = "IapManager"
        const val isGoogleSubscriptionsActivated = false
    }
}
