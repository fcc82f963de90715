/*
 * Drives a subscription picker: it loads the user, every plan and the channel's upgradable plan
 * ids, filters them down to purchasable plans, then opens the Google billing connection to fetch
 * SKU details and existing purchases before publishing PlanViewData rows through LiveData. The
 * view model registers itself as the billing manager's PurchaseResponseListener, so purchase
 * results come back through onSuccess, onUserCanceled and onError; a success leads to a login
 * check and a capability refresh that end by emitting dismiss. State gathered while loading
 * (current subscription, free flag, the user's SKUs, upgradeAllowed) is read later by toViewData
 * and requestPurchase, so getProducts has to run before requestPurchase. onDestroyFragment
 * detaches the listener, ends the billing connection and clears the disposables it owns.
 */
package com.pelvavex.mobileapp.view.fragment.subscriptions

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase
import com.pelvavex.mobileapp.domain.usecase.channel.GetUpgradablePlansByChannelIdUseCase
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetPlansUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.modules.common.roundToStringPrice
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.purchases.GooglePurchasesManager
import com.pelvavex.mobileapp.modules.common.utils.purchases.PlanViewData
import com.pelvavex.mobileapp.modules.common.utils.purchases.PurchaseResponseErrorType
import com.pelvavex.mobileapp.modules.common.utils.purchases.PurchaseResponseListener
import com.pelvavex.mobileapp.modules.common.utils.purchases.UserViewData
import com.pelvavex.mobileapp.modules.common.viewmodel.RxViewModel
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.CurrentPlanSubscription
import com.pelvavex.mobileapp.modules.data.model.UserPlan
import com.pelvavex.mobileapp.modules.data.model.UserType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.floor

class SubscriptionSelectionViewModel
@Inject
constructor(
    private val getUserUseCase: GetUserOnceUseCase,
    private val getPlansUseCase: GetPlansUseCase,
    private val scheduler: RxScheduler,
    private val checkLoginUseCase: CheckLoginMobileUseCase,
    private val rxScheduler: RxScheduler,
    private val getUpgradablePlansByChannelIdUseCase: GetUpgradablePlansByChannelIdUseCase,
    internal val purchasesManager: GooglePurchasesManager,
    private val getChannelListOnceUseCase: GetChannelListOnceUseCase,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider,
    private val addPlanUseCase: AddPlanUseCase,
    private val logger: Logger
) : RxViewModel(logger), PurchaseResponseListener {
    // Set from the user in fetchPlans; while null, toViewData uses an empty plan id and
    // periodicity 0 so no option is hidden, and userPlanIsInGooglePurchases finds no package
    // conflict.
    private var currentPlanSubscription: CurrentPlanSubscription? = null

    private val compositeDisposable = CompositeDisposable()

    internal val _availablePlans = MutableLiveData<List<PlanViewData>>()
    val availablePlans: LiveData<List<PlanViewData>> = _availablePlans

    private val _userData = MutableLiveData<UserViewData>()
    val userData: LiveData<UserViewData> = _userData

    // First is whether AddPlanUseCase succeeded, second the added plan's icon URL, which is null
    // on failure.
    private val _showAddPlanSuccess = MutableLiveData<Pair<Boolean, String?>>()
    val showAddPlanSuccess: LiveData<Pair<Boolean, String?>> = _showAddPlanSuccess

    // Filled in fetchPlans before setViewUserData reads them; if loading fails they keep these
    // defaults.
    private var userPlanName = ""
    private var extraPlansNames = listOf<String>()

    private val _showError = MutableLiveData<PurchaseResponseErrorType>()
    val showError = _showError

    private val _dismiss = MutableLiveData<Boolean>()
    val dismiss = _dismiss

    // SKU and periodicity of the owned Google subscription that a new purchase replaces; the SKU
    // stays empty until setPlanSkuToReplace finds an owned SKU among the plans.
    internal var planToReplaceSkuAndPeriodicity = Pair("", UserPlan.Subscription.PeriodicityKey.Mensual)

    internal var isFreeUser = true
    internal var userPlanSubscriptionSKUs = listOf<String>()
    // When false, requestPurchase adds the plan through AddPlanUseCase instead of launching Google
    // billing.
    internal var upgradeAllowed = true

    companion object {
        const val TAG = "UpgradeSubscriptionSelectionViewModel"
        /**
         * Day counts compared with currentPlanSubscription.periodicity to tell monthly from annual
         * holders.
         */
        const val ANNUAL_PERIODICITY = 365
        const val MONTHLY_PERIODICITY = 30
        /**
         * Divisor of the numeric annual price that yields one twelfth of it scaled down by a
         * million; 119,990,000 gives 9.99916…, shown as 9.99.
         */
        private const val PRICE_UNITS_MONTH = 12000000
    }

    /**
     * This method get the available subscriptions from the parameter channel
     * @param channelId the id of the channel where we are in the user interface
     */
    fun getProducts(channelId: String?) {
        makeLoadingVisible(true)
        // A null channel id becomes empty, which fetches upgradable plans for "" and keeps the
        // user's own plan code in the list.
        fetchPlans(channelId.orEmpty())
    }

    private fun fetchPlans(channelId: String) {
        // All three sources must succeed or the whole chain goes to onError. The filter keeps,
        // when the upgradable id list is empty, every non-incremental plan; when it is not, only
        // listed plans, incremental ones included. The user's own plan code is dropped unless the
        // channel id is empty, and a plan needs at least one periodicity with a non-empty Google
        // SKU. Example: upgradable list empty, plans base (non-incremental) and extra
        // (incremental) both with SKUs, user on another code: only base passes.
        Singles.zip(getUserUseCase(), getPlansUseCase(), getUpgradablePlansByChannelIdUseCase(channelId))
            .map {
                val (user, plans, upgradablePlans) = it
                userPlanName = user.plan.getUserPlanLastNameUppercase()
                // Throws if the user's plan id is not among the plans, which sends the chain to
                // onError and an empty plan list.
                val currentPlan = plans.first { it.id == user.plan.id }
                userPlanSubscriptionSKUs = currentPlan.subscription?.availablePeriodicity?.values?.map { it.googleSku.orEmpty() }.orEmpty()
                currentPlanSubscription = user.currentPlanSubscription
                // Names of the incremental plans attached to the current subscription, looked up
                // by plan id; empty when there is no subscription.
                extraPlansNames = user.currentPlanSubscription?.let { user.currentPlanSubscription?.incrementalPlans?.values?.map { plan -> plans.first { it.id == plan.planId }.name }.orEmpty() }.orEmpty()
                isFreeUser = user.plan.free

                // filter already subscribed plans and plans with no gSku provided
                plans.filter {
                    (upgradablePlans.isEmpty() || upgradablePlans.contains(it.id)) &&
                        (upgradablePlans.isNotEmpty() || !it.incremental) &&
                        (user.plan.code != it.code || channelId.isEmpty()) &&
                        it.subscription?.availablePeriodicity?.values?.any { !it.googleSku.isNullOrEmpty() } ?: false
                }
            }
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = {
                    setViewUserData()
                    _availablePlans.value = arrayListOf()
                    makeLoadingVisible(false)
                },
                onSuccess = { upgradablePlans ->
                    setViewUserData()
                    if (upgradablePlans.isEmpty()) {
                        // With nothing to offer the billing connection is never opened.
                        _availablePlans.value = arrayListOf()
                        makeLoadingVisible(false)
                    } else {
                        getProductsFromGoogle(upgradablePlans)
                    }
                }
            )
    }

    private fun getProductsFromGoogle(upgradablePlans: List<UserPlan>) {
        // Every SKU of every periodicity across the plans, with null SKUs dropped.
        val gSkuList = upgradablePlans.flatMap { it.subscription?.availablePeriodicity?.values ?: emptyList() }
            .mapNotNull { it.googleSku }

        // Registered before connecting so purchase callbacks reach this view model;
        // onDestroyFragment removes it.
        purchasesManager.addListener(this)

        // The connection must be up before subscription details and owned purchases are queried,
        // and those two run in parallel; onComplete reads the manager's availableSubscriptions and
        // currentSubscriptionsSkuList only after both finish.
        val disposable = purchasesManager
            .startConnection()
            .andThen(
                Completable.mergeArray(
                    purchasesManager.requestSubscriptionsDetail(gSkuList),
                    purchasesManager.queryPurchases()
                )
            )
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = {
                    _availablePlans.value = ArrayList()
                    makeLoadingVisible(false)
                },
                onComplete = {
                    if (upgradablePlans.none { it.incremental }) {
                        // Only when no incremental plan is offered: records which owned SKU a
                        // purchase would replace and recomputes upgradeAllowed; a free user is
                        // always allowed, a paid one only if a SKU of the current plan is among
                        // the Google purchases. Otherwise upgradeAllowed keeps its earlier value.
                        setPlanSkuToReplace(purchasesManager.currentSubscriptionsSkuList)
                        upgradeAllowed = isFreeUser || userPlanIsInGooglePurchases(userPlanSubscriptionSKUs, purchasesManager.currentSubscriptionsSkuList)
                    }
                    val availablePlans = toViewData(checkIapInUserPlan(upgradablePlans))
                    _availablePlans.value = availablePlans
                    makeLoadingVisible(false)
                }
            )

        // Not added to compositeDisposable, so onDestroyFragment's clear does not cancel it.
        disposable.forDisposing()
    }

    private fun setViewUserData() {
        // Periodicity is 0 when the user has no current subscription.
        _userData.value = UserViewData(userPlanName, currentPlanSubscription?.periodicity ?: 0, extraPlansNames)
    }

    // a user cant upgrade from external purchases
    internal fun userPlanIsInGooglePurchases(userPlanSKUs: List<String>, googlePurchases: List<String>): Boolean {
        // A conflict exists only when the subscription carries a package name other than the
        // hard-coded one; a null package name counts as no conflict, and a conflict returns false
        // whatever the SKUs.
        val packageNameConflict = this.currentPlanSubscription?.packageName != null && this.currentPlanSubscription?.packageName != "ve.simpleplus.app"
        return if (packageNameConflict) {
            false
        } else {
            // Example: userPlanSKUs ["a_m", "a_y"] and googlePurchases ["a_y"] give true.
            userPlanSKUs.any { googlePurchases.contains(it) }
        }
    }

    internal fun setPlanSkuToReplace(currentSubscriptionsSkuList: List<String>) {
        // Same filter as fetchPlans without the own-code exclusion, using an empty channel id. It
        // runs asynchronously and only its onSuccess changes planToReplaceSkuAndPeriodicity; an
        // error is just logged and the previous pair stays.
        Singles.zip(getPlansUseCase(), getUpgradablePlansByChannelIdUseCase(""))
            .map {
                val (plans, upgradablePlans) = it

                // filter plans with no gSku provided
                plans.filter {
                    (upgradablePlans.isEmpty() || upgradablePlans.contains(it.id)) &&
                        (upgradablePlans.isNotEmpty() || !it.incremental) &&
                        it.subscription?.availablePeriodicity?.values?.any { !it.googleSku.isNullOrEmpty() } ?: false
                }
            }
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = {
                    Log.e(TAG, "Error retrieving all upgradable plans")
                },
                onSuccess = { upgradablePlans ->
                    for (sku in currentSubscriptionsSkuList) {
                        // Each owned SKU is matched against every periodicity of every plan; a
                        // later match overwrites an earlier one, so the last matching owned SKU in
                        // list order wins.
                        upgradablePlans.forEach { plan ->
                            plan.subscription?.availablePeriodicity?.let { periodicity ->
                                periodicity.keys.forEach { key ->
                                    if (periodicity[key]?.googleSku == sku) {
                                        planToReplaceSkuAndPeriodicity = Pair(sku, key)
                                    }
                                }
                            }
                        }
                    }
                }
            )
    }

    internal fun checkIapInUserPlan(userPlans: List<UserPlan>): List<UserPlan> {
        // True when any plan is not incremental. Then only non-incremental plans are kept; if all
        // plans are incremental, all are kept. Either way a plan needs at least one SKU present in
        // availableSubscriptions. Example: base (non-incremental) and addon (incremental), both
        // available, leave only base.
        val hasIncrementalPlans = userPlans.any { !it.incremental }
        return userPlans.filter { userPlan ->
            (hasIncrementalPlans && !userPlan.incremental || !hasIncrementalPlans) && userPlan.subscription?.availablePeriodicity?.values?.firstOrNull { subscription ->
                subscription.googleSku?.let { googleSku ->
                    purchasesManager.availableSubscriptions[googleSku]
                } != null
            } != null
        }
    }

    internal fun toViewData(userPlans: List<UserPlan>): List<PlanViewData> {
        val result = arrayListOf<PlanViewData>()
        // Used to hide exactly the plan-and-periodicity pair the user already holds.
        val userPlanId = currentPlanSubscription?.planId.orEmpty()
        val userPlanPeriodicity = currentPlanSubscription?.periodicity ?: 0

        userPlans.forEach { userPlan ->
            val subscription = userPlan.subscription?.availablePeriodicity ?: return@forEach

            // Example: a user on plan p with periodicity 30 gets no monthly row for p but still
            // gets p's annual row.
            if (!(userPlan.id == userPlanId && MONTHLY_PERIODICITY == userPlanPeriodicity)) {
                // A row needs the SKU in availableSubscriptions; its price is the Google formatted
                // price, else the CMS amount, and if both are null return@let skips the row.
                subscription[UserPlan.Subscription.PeriodicityKey.Mensual]?.googleSku?.let { gSku ->
                    purchasesManager.availableSubscriptions[gSku]?.let {
                        result.add(
                            PlanViewData(
                                userPlan.id,
                                userPlan.name,
                                gSku,
                                UserPlan.Subscription.PeriodicityKey.Mensual,
                                purchasesManager.getFormattedPrice(gSku)
                                    ?: subscription[UserPlan.Subscription.PeriodicityKey.Mensual]?.amount
                                    ?: return@let,
                                iconUrl = userPlan.getBadgeUrl().orEmpty()
                            )
                        )
                    }
                }
            }

            // Same rule for annual holders: periodicity 365 on this plan hides only its annual
            // row.
            if (!(userPlan.id == userPlanId && ANNUAL_PERIODICITY == userPlanPeriodicity)) {
                subscription[UserPlan.Subscription.PeriodicityKey.Anual]?.googleSku?.let { gSku ->
                    purchasesManager.availableSubscriptions[gSku]?.let {
                        // the google purchase price is displayed;
                        // if there is no google price, the cms price is displayed

                        val annualPrice = purchasesManager.getFormattedPrice(gSku) ?: subscription[UserPlan.Subscription.PeriodicityKey.Anual]?.amount

                        // The last character of the annual price string is reused as the monthly
                        // price suffix, empty when there is no annual price; the numeric price
                        // comes from Google only.
                        val monthlyPrice = getMonthlyPrice(purchasesManager.getNumericPrice(gSku), annualPrice?.last()?.toString().orEmpty())

                        // The annual row is added whenever some annual price exists, even if the
                        // monthly price is null.
                        if (annualPrice != null) {
                            result.add(
                                PlanViewData(
                                    userPlan.id,
                                    userPlan.name,
                                    gSku,
                                    UserPlan.Subscription.PeriodicityKey.Anual,
                                    annualPrice,
                                    monthlyPrice,
                                    userPlan.getBadgeUrl().orEmpty()
                                )
                            )
                        }
                    }
                }
            }
        }
        return result
    }

    private fun getMonthlyPrice(annualPriceNumeric: Long?, annualPriceCurrency: String): String? {
        // A missing numeric price counts as 0, so the method returns null and no monthly price is
        // shown.
        val monthPriceNumeric = annualPriceNumeric ?: 0L
        val monthlyAmount: Double = monthPriceNumeric.toDouble() / PRICE_UNITS_MONTH

        return if (monthlyAmount > 0) {
            // floor truncates to two decimals instead of rounding: 9.999 becomes 9.99, never
            // 10.00.
            val scale = 100.0
            (floor(monthlyAmount * scale) / scale).roundToStringPrice() + annualPriceCurrency
        } else {
            null
        }
    }

    /**
     * This method starts the purchase flow
     */
    fun requestPurchase(activity: Activity, sku: String) {
        // The sku must match a row in availablePlans; first throws otherwise.
        if (!upgradeAllowed) {
            val requestedPlanId = availablePlans.value?.first { it.sku == sku }?.planId
            requestedPlanId?.let {
                requestAddPlanUseCase(it)
            }
        } else {
            // Treated as a replacement only when the current subscription's plan equals the
            // premium user type value.
            val isReplacing = currentPlanSubscription?.plan == UserType.PREMIUM.value

            val requestedPlanPeriodicity = availablePlans.value?.first { it.sku == sku }?.periodicity

            // Passes the SKU being replaced and a flag that is true when the requested periodicity
            // differs from the replaced one; loading stays visible until a listener callback hides
            // it or the flow continues.
            purchasesManager.launchBilling(activity, sku, isReplacing, planToReplaceSkuAndPeriodicity.first, requestedPlanPeriodicity != planToReplaceSkuAndPeriodicity.second)
            makeLoadingVisible(true)
        }
    }

    // PurchaseResponseListener interface
    override fun onSuccess() {
        // A completed purchase refreshes login state, then capabilities, before dismissing.
        checkLogin()
    }

    fun onDestroyFragment() {
        // Listener removed and connection ended before clearing, so no billing callback reaches
        // this view model afterwards.
        purchasesManager.removeListener()
        purchasesManager.endConnection()
        compositeDisposable.clear()
    }

    fun checkLogin() {
        // Success continues to the capability refresh; any failure dismisses right away. Added to
        // compositeDisposable so onDestroyFragment cancels it.
        val disposable = checkLoginUseCase(true)
            .applyIOScheduler(rxScheduler)
            .subscribe(
                { getUserAndChannelsToUpdateCapabilities() },
                {
                    Log.d(TAG, "checkLogin after change subscription Ko")
                    _dismiss.value = true
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun onUserCanceled() {
        makeLoadingVisible(false)
    }

    override fun onError(error: PurchaseResponseErrorType) {
        // The error type is published for the view and loading is hidden.
        _showError.value = error
        makeLoadingVisible(false)
    }
    // PurchaseResponseListener interface

    private fun getUserAndChannelsToUpdateCapabilities() {
        // Fetches the user, then the channel list, paired together; dismiss is emitted on both
        // outcomes, after the capability controller is updated on success.
        val disposable = getUserUseCase().concatMap { user ->
            getChannelListOnceUseCase().map { android.util.Pair(user, it) }
        }
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = {
                    Log.d(TAG, "getAllChannelsEpgUseCase Ko")
                    _dismiss.value = true
                },
                onSuccess = {
                    userCapabilitiesControllerProvider.updateUserAndChannelList(it.first, it.second.map { it.channel })
                    _dismiss.value = true
                }
            )

        disposable.forDisposing()
    }

    private fun requestAddPlanUseCase(requestedPlanId: String) {
        // Loading is shown on subscribe. On completion the icon is looked up by plan id in
        // availablePlans; on error a false result with no icon is published and the error passed
        // to showError.
        val disposable = addPlanUseCase(requestedPlanId)
            .applyIOScheduler(rxScheduler)
            .doOnSubscribe {
                makeLoadingVisible(true)
            }
            .subscribeBy(
                onError = {
                    _showAddPlanSuccess.value = Pair(false, null)
                    showError(it)
                },
                onComplete = {
                    val iconUrl = availablePlans.value?.first { it.planId == requestedPlanId }?.iconUrl
                    _showAddPlanSuccess.value = Pair(true, iconUrl)
                }
            )

        disposable.forDisposing()
    }
}
