/*
 * Gathers the activity's user, plan, advertising, deeplink and channel-list decisions behind one
 * injected object, so the activity asks this presenter instead of the managers and use cases
 * directly. The activity attaches up to three callback targets through setView, setBaseView and
 * setPlayerView, and results are sent back through them with safe calls. Asynchronous work (plan
 * upgrade, channel refresh, deeplink parsing) runs through applyIOScheduler and its subscriptions
 * are gathered in compositeDisposable. State shared between calls lives in the public flags and in
 * nowChannelsList, and some of it persists in KeyValuePairStorage under keys such as "key_config",
 * "key_channels_catalog" and "key_is_app_from_start_or_background".
 */
package com.pelvavex.mobileapp.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem

import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.ad.SibboCmpManager
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.domain.usecase.user.DeeplinkUseCase
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.AdsManager
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManager
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface
import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler
import com.pelvavex.mobileapp.modules.data.removeSecondStringFromFirst
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

class BaseActivityPresenter @Inject constructor(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val deeplinkManager: DeeplinkManagerRepository,
    private val adsManager: AdsManager,
    private val sibboCmpManager: SibboCmpManager,
    private val rxScheduler: RxScheduler,
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val addPlanUseCase: AddPlanUseCase,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val getAllChannelsWithCurrentUseCase: GetAllChannelsWithCurrentUseCase,
    private val userDataManager: UserDataManager,
    private val stringProvider: AndroidStringProvider,
    private val googleManager : GoogleManagerInterface,
    private val deeplinkUseCase : DeeplinkUseCase,
    private val plansManager : PlansManager,
    private val channelManager: ChannelManager
) {

    /**
     * Attached views stay null until their setter is called, and every call on them uses ?., so
     * results that arrive earlier are dropped without error.
     */
    private var view : BaseActivityView? = null
    private var baseView : BaseInterface? = null
    private var playerView : PlayerInterface? = null
    private val LOG_TAG : String = "BaseActivityPresenter"
    /**
     * While true, handleDeeplink does nothing, so a stored deeplink waits until this is reset and
     * handleDeeplink is called again.
     */
    var requestAds : Boolean = false
    /**
     * Read and reset by adsIsDisplayed, so one zapping request changes only the next impression.
     */
    var requestZapping : Boolean = false
    var showSelected : ShowModel? = null
    var vastAdsRequested : String = ""
    var requestReset : Boolean = false
    /**
     * Filled from the cached catalog and then from getNow's response; both replace the whole list
     * rather than editing it.
     */
    var nowChannelsList: List<ChannelModel> = ArrayList()


    /**
     * Holds the subscriptions from upgradePlan, getNow, handleDeepLink and
     * handleDeepLinkAndManage.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Parses the JSON stored under "key_config"; Gson returns null when the stored string is null.
     */
    fun getConfig(): ConfigEntity? {
        return GsonBuilder().create().fromJson(
            keyValuePairStorage.getString("key_config"),
            object : TypeToken<ConfigEntity>() {}.type
        )
    }

    fun getShowSubtitle(): String {
        return showSelected?.subtitle(stringProvider) ?: ""
    }

    fun userPlanName(): String {
        // Missing plan or carrier names become empty strings before the carrier name is removed
        // and the rest is upper-cased in the device locale.
        return (userDataManager.getPlanName() ?: "").removeSecondStringFromFirst(userDataManager.getCarrierName() ?: "").uppercase(Locale.getDefault())
    }

    fun isUserAnonymous(): Boolean {
        return userDataManager.isUserAnonymous()
    }

    fun isCarrierFreemiumFilter(): Boolean{
        return userDataManager.isCarrierFreemiumFilter()
    }

    fun getOfferClaimMessage(): String? {
        return userDataManager.getOfferClaimMessage()
    }

    fun getOfferIconUrl(): String? {
        return userDataManager.getOfferIconUrl()
    }

    fun getUpgradeLink(): String? {
        return userDataManager.getUpgradeLink()
    }

    fun getUpgradeButtonTextMessage(): String? {
        return userDataManager.getUpgradeButtonTextMessage()
    }

    fun getProvinceTopic(): String? {
        return userDataManager.getUserFromCache()?.province
    }

    fun getCityTopic(): String? {
        return userDataManager.getUserFromCache()?.city
    }

    /**
     * The first call after the key is missing stores true and returns true;
     * updateAppIsToBackground later stores false, and appIsToBackground deletes the key, so the
     * next call starts over and returns true again.
     */
    fun appFromSplashOrBackground(): Boolean {
        return if (keyValuePairStorage.contains("key_is_app_from_start_or_background")) {
            keyValuePairStorage.getBoolean("key_is_app_from_start_or_background", true)
        } else {
            keyValuePairStorage.putBoolean("key_is_app_from_start_or_background", true)
            true
        }


    }

    /**
     * Anonymous users identify the channel by its name, signed-in users by its id; either is null
     * when the show has no channelData.
     */
    fun channelRequestId(show : ShowModel): String? {
        return if (isUserAnonymous()) {
            show.channelData?.name
        } else {
            show.channelData?.id
        }
    }

    /**
     * The list is a new copy but its ChannelModel elements are the same objects, so whatever
     * removeNotLiveEvents changes is also seen through nowChannelsList.
     */
    fun getNowChannels() : List<ChannelModel> {
        return nowChannelsList.toMutableList().onEach {
            it.removeNotLiveEvents()
        }
    }

    /**
     * The my-recordings tag is refused at once for anonymous users; any other case needs both the
     * ads manager to report availability and the consent manager to report it has been displayed.
     */
    fun couldPresentAdvertisement(vastTagType: VastTagType) : Boolean {
        if(vastTagType == VastTagType.MYRECORDINGS && userDataManager.isUserAnonymous()){
            return false
        }
        val isAdvertisementAvailable = isAdvertisementAvailable(vastTagType)
        val hasBeenDisplayed = sibboCmpManager.hasBeenDisplayed()
        val couldPresentAdvertisement = isAdvertisementAvailable && hasBeenDisplayed
        Log.d(LOG_TAG, "$vastTagType: couldPresentAdvertisement $couldPresentAdvertisement, isAdvertisementAvailable: $isAdvertisementAvailable , hasBeenDisplayed: $hasBeenDisplayed")
        return couldPresentAdvertisement
    }

    fun isAdvertisementAvailable(vastTagType: VastTagType) : Boolean{
        return adsManager.isAdvertisementAvailable(vastTagType)
    }

    fun setView(view: BaseActivityView) {
        this.view = view
    }

    fun setBaseView(view: BaseInterface) {
        this.baseView = view
    }

    fun setPlayerView(view: PlayerInterface) {
        this.playerView = view
    }

    fun initAnalytics() {
        analyticsManager.initAnalytics()
    }

    fun trackAnalyticsEvent(customEvent: String) {
        analyticsManager.trackEvent(customEvent)
    }

    fun trackAnalyticsEvent(customEvent: String, value : String? = null, message : String? = null) {
        analyticsManager.trackEvent(customEvent, value, message)
    }

    /**
     * The upgrade path comes from the cached user: AddPlan runs asynchronously and reports success
     * or failure through baseView.upgradePlan, GooglePurchases opens the store screen with a null
     * channel id passed as an empty string, and any other type does nothing.
     */
    fun upgradePlan(channelId: String?, userAddPlanFunctionality : AddPlanUseCase.Functionality)  {
        
        val user = keyValuePairStorage.userCached()
        when(UpgradePlanHandler.getSubscriptionTypeAvailable(user)) {
            UpgradePlanHandler.UpgradeType.AddPlan -> {
                val disposable = requestAddPlanUseCase(channelId,userAddPlanFunctionality)
                    .applyIOScheduler(rxScheduler)
                    .subscribe({
                            baseView?.upgradePlan(true)
                    }, {
                            baseView?.upgradePlan(false)
                    })

                compositeDisposable.add(disposable)
            }

            UpgradePlanHandler.UpgradeType.GooglePurchases -> {
                baseView?.navigateToGoogleSubscriptions(channelId ?: "")
            }

            else -> {
                //nothing to do
            }
        }
    }

    /**
     * With no channel id, the plan is added without a channel name; otherwise the channel is
     * looked up first, and a failed lookup errors the Completable, so upgradePlan reports false.
     */
    private fun requestAddPlanUseCase(channelId: String?, userAddPlanFunctionality: AddPlanUseCase.Functionality) : Completable {
        // Get the channel to get its name
        if(channelId == null)
            return addPlanUseCase.invoke(null, null, userAddPlanFunctionality)

        return getChannelByIdUseCase.invoke(channelId)
            .flatMapCompletable { channel ->
                addPlanUseCase.invoke(null, channel.name, userAddPlanFunctionality)
            }
    }

    fun loadVast(show: ShowModel? = null, vastTagType: VastTagType, adsManagerListener : AdsManager.AdsManagerListener) {
        adsManager.initializeAds(show, vastTagType, adsManagerListener)
    }

    fun releaseTappxManager() {
        adsManager.releasePlayer()
    }

    /**
     * A pending zapping request updates the zapping impression time and clears the flag; otherwise
     * the normal impression time is updated.
     */
    fun adsIsDisplayed() {
        if (requestZapping) {
            adsManager.updateZappingImpressionTime()
            requestZapping = false
        } else {
            adsManager.updateImpressionTime()
        }
    }

    /**
     * Offered only when no last-seven-days channel id has been stored yet and the user's data
     * allows the last shows section.
     */
    fun isL7dOptionAvailable() : Boolean {
        val alreadyL7dChannelDisplayed = alreadyL7dChannelDisplayed()
        val lastShowsMenuSectionAvailable = isLastShowsMenuSectionAvailable()
        return !alreadyL7dChannelDisplayed && lastShowsMenuSectionAvailable
    }

    fun alreadyL7dChannelDisplayed() : Boolean {
        return keyValuePairStorage.contains("key_l7d_channel_id")
    }

    fun alreadyL7dFastChannelDisplayed() : Boolean {
        return keyValuePairStorage.contains("key_l7d_channel_fast_id")
    }

    /**
     * Overwrites nowChannelsList with the JSON list cached under "key_channels_catalog"; a missing
     * key only logs.
     */
    private fun getChannelsCatalog() {
        if(keyValuePairStorage.contains("key_channels_catalog")) {
            val savedChannelsCatalog = keyValuePairStorage.getString("key_channels_catalog")
            savedChannelsCatalog?.let { value ->
                val typeToken = object : TypeToken<List<ChannelModel>?>() {}.type
                nowChannelsList = Gson().fromJson(value, typeToken)
            }
        } else {
            Log.d(LOG_TAG,"Error getting from cache the channels catalog.")
        }
    }

    /**
     * The cached catalog is loaded first so the list is usable at once; the response replaces it
     * only when non-empty, so an empty result or an error leaves the cached list in place. A null
     * filter is sent as an empty string.
     */
    fun getNow(filter: String?) {
        if(keyValuePairStorage.contains("key_channels_catalog")){
            getChannelsCatalog()
        }

        val disposable = getAllChannelsWithCurrentUseCase.invoke(filter ?: "")
            .applyIOScheduler(rxScheduler)
            .subscribe({
                Log.d(LOG_TAG, "getAllChannelsEpgUseCase Ok")
                if (it.isNotEmpty()) {
                    nowChannelsList = it
                    // The player view is told only when the list has actually changed.
                    playerView?.updateChannelList()
                }
            },
                {
                    Log.d(LOG_TAG, "getAllChannelsEpgUseCase Ko")
                })
        compositeDisposable.add(disposable)
    }

    fun updateShowInChannelList(show: ShowModel, position: Int) {
        // position must be a valid index into nowChannelsList, or this throws
        // IndexOutOfBoundsException; the channel's shows are replaced by a one-element list.
        nowChannelsList[position].shows = mutableListOf(show)
    }

    /**
     * Without a next plan for the channel code, the plain freemium header is returned; otherwise
     * the plan name is filled into the templated header by TagManager under the key "plan_name".
     */
    fun upgradeHeaderTitleTextMessage(channelCode: String?) : String {
        val freemiumTextHeader =
            stringProvider.provideString(R.string.detail_event_header_title_freemium)
        val planName = plansManager.getNextPlanNameByChannelCode(channelCode) ?: return freemiumTextHeader

        val data = linkedMapOf<String, Any>(
            "plan_name" to planName
        )

        val tagManager = TagManager()

        return tagManager.generate(context, R.string.detail_event_header_title_freemium_with_plan_name, data)

    }

    fun upgradeButtonTextMessage(): String {
        // Falls back to the resource string when the user data has no button text.
        return userDataManager.getUpgradeButtonTextMessage() ?: stringProvider.provideString(R.string.anonymous_upgrade_plan_offer_action_active_free_tial_title)
    }

    fun activeFreeTrialBtnText(show: ShowModel?): String {
        val channelId = show?.channelData?.id

        channelManager.getChannelById(channelId)?.let { channel ->
            return if (channel.extraPlans?.isNotEmpty() == true)
                stringProvider.provideString(R.string.btn_IWantToWatchIt)
            else
                upgradeButtonTextMessage()
        }

        return upgradeButtonTextMessage()
    }


    fun clearUser() = userDataManager.clearUser()

    fun appIsToBackground() {
        keyValuePairStorage.delete("key_is_app_from_start_or_background")
    }

    fun updateAppIsToBackground() {
        keyValuePairStorage.putBoolean("key_is_app_from_start_or_background", false)
    }

    fun isLastShowsMenuSectionAvailable(): Boolean {
        return userDataManager.isLastShowsMenuSectionAvailable()
    }

    fun isMyRecordsMenuSectionAvailable(): Boolean {
        return userDataManager.isMyRecordsMenuSectionAvailable()
    }

    fun shouldCloseMenu(item : MenuItem): Boolean{
        // Returns false only for the recordings item while the user is anonymous, so in that case
        // the menu stays open.
        return !(item.itemId == R.id.nav_records && isUserAnonymous())
    }


    fun onGoogleSignInAccountResult(data : Intent){
        googleManager.onGoogleSignInAccountResult(data)
    }

    fun setUserDefaultChannel(){
        userDataManager.updateLastChannelViewedWithUserDefaultChannel()
    }

    fun generateForbiddenError(errorType: ForbiddenAccountState.ErrorType, message: String): ForbiddenAccountState {
        return ForbiddenAccountState(errorType, message)
    }

    fun generateErrorType(errorCode: Int): ForbiddenAccountState.ErrorType {
        return ForbiddenAccountState.ErrorType.fromId(errorCode)
    }

    /**
     * Only parses the intent and logs a non-empty result; unlike handleDeepLinkAndManage it does
     * not act on it.
     */
    fun handleDeepLink(intent: Intent) {
        val disposable = deeplinkUseCase.invoke(intent)
            .applyIOScheduler(rxScheduler)
            .subscribe({
                          if (it.isNotEmpty()) {
                              Log.d(LOG_TAG, "Deeplink received: $it")
                          }
            },
            {
                Log.d(LOG_TAG, "deeplinkUseCase Ko")
            })

        compositeDisposable.add(disposable)
    }

    /**
     * After a non-empty parse result, acts on the deeplink stored by the deeplink manager rather
     * than on the parse result itself.
     */
    fun handleDeepLinkAndManage(intent: Intent) {

        val disposable = deeplinkUseCase.invoke(intent)
            .applyIOScheduler(rxScheduler)
            .subscribe({
                    if (it.isNotEmpty()) {
                        handleDeeplink()
                    }
                },
                {
                    Log.d(LOG_TAG, "deeplinkUseCase Ko")
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Needs a stored deeplink whose action is non-null; the stored Uri is passed unchanged to
     * manageDeepLink.
     */
    fun handleDeeplink() {

        if (!requestAds) {
            getDeeplink()?.let { deeplink ->
                deeplink.first?.let { deeplinkAction ->
                    manageDeepLink(deeplinkAction, deeplink.second)
                }

            }
        }
    }

    fun shouldCheckDeeplink(): Boolean {
        return deeplinkManager.shouldCheckDeeplink()
    }

    fun getDeeplink(): Pair<String?, Uri>? {
        return deeplinkManager.getDeeplink()
    }

    fun saveDeeplink(action: String, data: String) {
        deeplinkManager.saveDeeplink(
            action,
            data
        )
    }

    /**
     * Builds a new callback on each call; navigation goes to baseView and errors are logged and
     * tracked as a "Deeplink Error" event with the key and message.
     */
    private fun getCallback(): DeeplinkManager.DeeplinkInterface {
        return object : DeeplinkManager.DeeplinkInterface {
            override fun navigateToPlayerWithShowSelected(show: ShowModel) {
                baseView?.navigateToPlayerWithShowSelected(show)
            }

            override fun navigateToDetailsWithShowSelected(show: ShowModel) {
                baseView?.navigateToDetailsWithShowSelected(show)
            }

            override fun onDeeplinkError(key: String?, error: String) {
                Log.d(LOG_TAG, "Deeplink error with $key -> $error")
                analyticsManager.trackEvent(
                    "Deeplink Error",
                    key,
                    error
                )
            }
        }
    }

    fun manageDeepLink(action: String, data: Uri) {
        deeplinkManager.handleDeeplink(
            action,
            data,
            getCallback()
        )
    }

    /**
     * True only when the view reports a plan and it differs from the stored plan id; a null
     * viewPlan always gives false.
     */
    fun needUpdateUserDataAfterPlanUpgrade(viewPlan : String?): Boolean {
        return viewPlan != null && viewPlan != userDataManager.getPlanId()
    }

    /**
     * The checks run in order and the first match wins, so a show that is both unavailable and
     * under parental control opens the upgrade question rather than the parental control screen.
     */
    fun checkRestrictionsOfChannelFromThisShow(show: ShowModel): Constants.RestrictionsChannelStatus {
        if(isNotAvailableThisChannelAndEvent(show)){
            return Constants.RestrictionsChannelStatus.openUpgradeQuestionView
        } else if(hasParentalControl(show)){
            return Constants.RestrictionsChannelStatus.displayParentalControl
        } else if(isEnableZappingPlanUpgrade(show)){
            return Constants.RestrictionsChannelStatus.displayEnableZappingPlanUpgrade
        } else {
            return Constants.RestrictionsChannelStatus.navigateToCurrentShowDisplayed
        }
    }

    private fun isEnableZappingPlanUpgrade(show: ShowModel): Boolean  = channelManager.isEnableZappingPlanUpgrade(show)

    private fun hasParentalControl(show: ShowModel) = channelManager.hasParentalControl(show)

    /**
     * A null show or a show without channelData passes a null id to the channel manager.
     */
    fun isNotAvailableThisChannelAndEvent(show: ShowModel? = null): Boolean = isNotAvailableThisChannel(show?.channelData?.id)

    fun isNotAvailableThisChannel(channelId: String?): Boolean = channelManager.isNotAvailableThisChannelAndEvent(channelId)

    /**
     * Users who are not freemium always get false; a null id or an unknown channel also gives
     * false.
     */
    fun isEnableZappingPlanUpgrade(channelId: String?): Boolean {
        if(!userDataManager.isFreemium()) return false
        else channelId?.let {

            return channelManager.getChannelById(it)?.isEnableZappingPlanUpgrade() ?: false
        }

        return false
    }

    fun shouldLoadCarrierLogo(): Boolean {
        // Always returns false, so the carrier logo is never loaded through this check.
        return false
    }

}
