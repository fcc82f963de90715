/*
 * Backs the home screen. It loads the first page of sections for the current section type or
 * corner, drops sections that the stored filter leaves empty, and joins them with the channel map.
 * One section becomes the slider carousel and the others become channel rows, with a now-TV list
 * for zapping. The fields nowChannelsList, lastChannelPositionSelected, channelSelected and
 * showSelected are shared: selection methods write them, and player, DRM, badge and upgrade
 * methods read them. So sections must load and a channel must be selected before playback methods
 * are used. Results reach the fragment through LiveData.
 */
package com.pelvavex.mobileapp.view.fragment.home

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventInChannelUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetSectionFirstPageUseCase
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler
import com.pelvavex.mobileapp.modules.common.view.SectionType
import com.pelvavex.mobileapp.modules.common.viewmodel.RxViewModel
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.SingleShotEvent
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.FixedSection
import com.pelvavex.mobileapp.modules.data.model.PaginatedSection
import com.pelvavex.mobileapp.modules.data.model.PresentationType
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.provider.StringProvider
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ConfigWidevineModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils
import com.pelvavex.mobileapp.modules.presentation.utils.TvEventsFilterHelper
import com.pelvavex.mobileapp.modules.presentation.utils.toMapById
import com.pelvavex.mobileapp.player.getDrmHeaders
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Injected with its collaborators. Most getters only forward to UserDataManager,
 * ParentalControlManager or KeyValuePairStorage. The stateful work is section loading, now-TV
 * selection and player media building.
 */
class HomeViewModel @Inject constructor(
    private val getNextEventInChannelUseCase: GetNextEventInChannelUseCase,
    private val getSectionFirstPageUseCase: GetSectionFirstPageUseCase,
    private val showModelDataMapper: ShowModelDataMapper,
    private val sliderModelDataMapper: SliderModelDataMapper,
    private val channelModelDataMapper: ChannelModelDataMapper,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider,
    private val rxScheduler: RxScheduler,
    private val logger: Logger,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val channelManager: ChannelManager,
    private val parentalControlManager: ParentalControlManager,
    private val addPlanUseCase: AddPlanUseCase,
    private val checkLoginMobileUseCase: CheckLoginMobileUseCase,
    private val userDataManager: UserDataManager,
    private val playerDataManager: PlayerDataManagerInterface,
    private val stringProvider: StringProvider,
    private val applicationContext: Context

) : RxViewModel(logger) {

    private val _sliders = MutableLiveData<List<SliderModel>>()
    private val _startSections = MutableLiveData<List<ChannelModel>>()
    private val _noResults = MutableLiveData<Boolean>()
    private val _userUpdate = MutableLiveData<Boolean>()
    /**
     * Must be assigned before sections load. getSectionTitle reads it for a now-TV fixed section,
     * and an unassigned lateinit throws UninitializedPropertyAccessException there.
     */
    lateinit var sectionNowTitle: String
    val sliders: LiveData<List<SliderModel>> = _sliders
    val startSections: LiveData<List<ChannelModel>> = _startSections
    val noResults: LiveData<Boolean> = _noResults
    val userUpdate: LiveData<Boolean> = _userUpdate
    /**
     * Holds the string value of a SectionType. getScreenTitle and getStartSections_2 read it, and
     * bind(CornerModel) switches it to Corner.
     */
    var sectionType: String = SectionType.Home.value
    var cornerSelected: CornerModel? = null
    private val mutableSliderChannelsNowTVLiveData = MutableLiveData<Boolean>()
    val sliderChannelsNowTVLiveData: LiveData<Boolean> get() = mutableSliderChannelsNowTVLiveData
    /**
     * Channels of the now-TV slider. lastChannelPositionSelected and the prev/next helpers index
     * into this list.
     */
    var nowChannelsList: List<ChannelModel> = ArrayList()
    var channelSelected: ChannelModel? = null
    var showSelected: ShowModel? = null
    var showDisplaying: ShowModel? = null
    /**
     * -1 means no slider position has been resolved yet. positionOfCurrentShow resolves it lazily.
     */
    var lastChannelPositionSelected = -1
    private val mutableCurrentShowLiveData = MutableLiveData<Boolean>()

    val currentShowLiveData: LiveData<Boolean> get() = mutableCurrentShowLiveData
    private val mutableOpenUpgradeQuestionViewLiveData = MutableLiveData<Boolean>()
    val openUpgradeQuestionViewLiveData: LiveData<Boolean> get() = mutableOpenUpgradeQuestionViewLiveData

    private val _upgradePlanData = MutableLiveData<Boolean>()
    val upgradePlanData: LiveData<Boolean> = _upgradePlanData

    private val showUpgradePlanSelectionMutableLiveData = MutableLiveData<Pair<Boolean, String>>()
    val showUpgradePlanSelectionLiveData: LiveData<Pair<Boolean, String>> =
        showUpgradePlanSelectionMutableLiveData
    private val LOG_TAG = "HomeViewModel"
    private val _requestNextEventData = MutableLiveData<Boolean>()
    val requestNextEventData: LiveData<Boolean> = _requestNextEventData

    var isDisplayingAds = false
    /**
     * Builder produced by generateMediaItem. It stays null when no playable item could be built.
     */
    var mediaItem: MediaItem.Builder? = null

    /**
     * Home is the default. App shows the apps guide string, and Corner shows the selected corner's
     * title, which is an empty string when no corner is bound. The result is uppercased in every
     * case.
     */
    fun getScreenTitle(): String {
        var screenTitle: String = applicationContext.getString(R.string.nav_home)
        if (sectionType == SectionType.App.value) {
            screenTitle = applicationContext.getString(R.string.menu_apps_guide)
        } else if (sectionType == SectionType.Corner.value) {
            screenTitle = getCornerDetailTitle()
        }
        return screenTitle.uppercase()
    }

    fun getCornerDetailTitle(): String {
        return cornerSelected?.title ?: ""
    }

    fun getUserCapabilitiesController(): UserCapabilitiesController =
        userCapabilitiesControllerProvider.provideController()

    fun getCurrentUser(): User? = keyValuePairStorage.userCached()

    fun isUserAnonymous() = userDataManager.isUserAnonymous()

    fun isCarrierFreemiumFilter(): Boolean = userDataManager.isCarrierFreemiumFilter()

    fun getOfferClaimMessage() = userDataManager.getOfferClaimMessage()

    fun getOfferIconUrl() = userDataManager.getOfferIconUrl()

    fun getUpgradeLink() = userDataManager.getUpgradeLink()

    fun getUpgradeButtonTextMessage() = userDataManager.getUpgradeButtonTextMessage()

    fun getPinCode() = parentalControlManager.pinCode()

    /**
     * Gathers the device id, the stored token and user id, the plan id and the anonymity flag for
     * getDrmHeaders. Any of these may be null and is passed on as is.
     */
    fun getDRMLicenseRequestHeaders(eventId: String?): Map<String, String> {
        val deviceId = DeviceUtils.getDeviceId(applicationContext)
        val token = getToken()
        val planId = userDataManager.getPlanId()
        val userId = getUserId()
        val isUserAnonymous = isUserAnonymous()

        return getDrmHeaders(
            isUserAnonymous,
            token,
            deviceId,
            userId,
            planId,
            eventId
        )
    }

    /**
     * A null cornerSelected sends an empty corner id. A failed channel load does not fail the
     * screen: it is logged and replaced by an empty map, so sections still render, only without
     * channel data.
     */
    fun getStartSections_2() {
        val sectionType: SectionType = SectionType.fromId(sectionType)
        val cornerId = cornerSelected?.id ?: ""

        val single = getSectionFirstPageUseCase.invoke(sectionType, cornerId).map { sections ->
            if (sharedPrefsRepository.getFilter().isNotEmpty()) {
                sections.filter {
                    it.presentationType == PresentationType.Carousel || TvEventsFilterHelper.filter(
                        it.eventList.events,
                        sharedPrefsRepository
                    ).isNotEmpty()
                }
            } else {
                sections
            }
        }.flatMap { sections ->
            getChannelsUseCase.invoke()
                .toMapById()
                .doOnError(logger::logException)
                .onErrorReturnItem(mapOf())
                .map { sections to it }
        }.applyIOScheduler(rxScheduler)
            .doOnSubscribe {
                // The loading event is raised on subscribe and cleared after either success or
                // error.
                mutableLoadingLiveData.value = SingleShotEvent(true)
            }.doAfterTerminate {
                mutableLoadingLiveData.value = SingleShotEvent(false)
            }

            // Errors go to showError. The subscription is registered with forDisposing so it ends
            // with the view model.
            single.subscribeBy(
                onError = this::showError,
                onSuccess = { (sections, allChannels) ->
                    handleStartingSections(sections, allChannels)
                }
            ).forDisposing()
    }

    private fun handleStartingSections(sections: List<Section>, allChannels: Map<String, Channel>) {
        // With no carousel section, index 0 is used, so the first section becomes the slider
        // source and is dropped from the list. An empty section list shows no results.
        if (sections.isEmpty()) {
            _noResults.value = true
            return
        }
        // Example: sections [A, B(carousel), C] give index 1, so the sliders come from B and the
        // remaining list is A, C. With no carousel, [A, B] give index 0 and A feeds the sliders.
        val carouselSectionIndex =
            sections.indexOfFirst { it.presentationType === PresentationType.Carousel }
                .takeIf { it != -1 } ?: 0
        val carouselSliders = sliderModelDataMapper.transform(sections[carouselSectionIndex])
        // An empty slider result leaves the previous slider value in place rather than clearing
        // it.
        if (carouselSliders.isNotEmpty()) {
            _sliders.value = carouselSliders
        }

        // Mutates the Section objects in place. Positions are renumbered from 0 after the carousel
        // is removed. The limit is capped at 10: a totalCount of 25 gives 10, and 7 gives 7.
        val sectionsWithoutCarousel = sections.toMutableList().also {
            it.removeAt(carouselSectionIndex)
        }.onEachIndexed { index, section ->
            section.sectionTitle = getSectionTitle(section)
            section.position = index
            section.limit =
                when ((section.eventList.totalCount).toInt() > 10) {
                    true -> 10
                    else -> section.eventList.totalCount.toInt()
                }
        }

        // Rows whose shows list is null or empty are dropped.
        val channelModels = channelModelDataMapper.transformSections(
            sectionsWithoutCarousel,
            allChannels
        ).filter {
            it.shows.isNullOrEmpty().not()
        }
        // When no row survives, startSections and the now-TV flag keep their previous values.
        if (channelModels.isNotEmpty()) {
            _startSections.value = channelModels
            channelModels.filter {
                it.isNowTV()
            }.let {
                if (it.isNotEmpty()) {
                    // The slider list is built from the first remaining section, not from the
                    // matching now-TV model.
                    val nowChannels =
                        channelModelDataMapper.transformSectionNowTV(
                            sectionsWithoutCarousel[0],
                            allChannels
                        )
                    nowChannelsList = nowChannels
                    mutableSliderChannelsNowTVLiveData.value = true
                } else {
                    mutableSliderChannelsNowTVLiveData.value = false
                }
            }
        }

        // Ignores channelModels. For example, no sliders and a failed channel load (empty map)
        // report no results even if rows exist.
        _noResults.value = carouselSliders.isEmpty() && allChannels.isEmpty()
    }

    /**
     * Wraps backwards. With 5 channels, position 0 or -1 gives 4. An empty list gives -1.
     */
    fun getPrevPosition(): Int {
        val position = if ((lastChannelPositionSelected - 1) < 0) {
            nowChannelsList.size - 1
        } else {
            (lastChannelPositionSelected - 1)
        }
        return position
    }

    /**
     * Wraps forwards. With 5 channels, position 4 gives 0. An empty list always gives 0.
     */
    fun getNextPosition(): Int {
        val position = if ((lastChannelPositionSelected + 1) >= nowChannelsList.size) {
            0
        } else {
            (lastChannelPositionSelected + 1)
        }
        return position
    }

    /**
     * Repeating the current position does nothing. A new position must be a valid index into
     * nowChannelsList.
     */
    fun onSliderChannelChanged(position: Int) {
        if (position != lastChannelPositionSelected) {
            lastChannelPositionSelected = position
            updateChannelSelected(nowChannelsList[position])
            mutableCurrentShowLiveData.value = (showSelected != null)
        }
    }

    /**
     * Stores the channel id as last viewed, then selects the channel's first show. When the
     * channel has no shows, showSelected keeps its earlier value.
     */
    fun updateChannelSelected(channel: ChannelModel?) {
        channelSelected = channel
        channelSelected?.let {
            it.channel?.id?.let { id -> userDataManager.updateChannelCodeLastViewed(id) }
        }
        channelSelected?.let {
            it.shows?.let { shows ->
                if (shows.isNotEmpty()) {
                    showSelected = shows.first()
                }
            }
        }
    }

    /**
     * A cached user who is not freemium never gets the upgrade. A missing user falls through to
     * the channel check. A selected show whose channelData has no id returns false. Otherwise the
     * answer is the channel's own flag, and false when ChannelManager does not find the channel.
     */
    fun isEnableZappingPlanUpgrade(): Boolean {
        val currentUser = getCurrentUser()
        if (currentUser != null) {
            if (!currentUser.isFreemium()) {
                return false
            }
        }

        showSelected?.let {
            if (it.channelData != null) {
                if (it.channelData?.id == null) {
                    return false
                }
            }
        }

        return channelManager.getChannelById(showSelected?.channelData?.id)
            ?.let { channel -> channel.isEnableZappingPlanUpgrade() } ?: false
    }

    /**
     * The purchase path posts the selected show's channel id for the UI. The add-plan path calls
     * the server. Any other subscription type does nothing.
     */
    fun upgradePlan(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null) {
        when (UpgradePlanHandler.getSubscriptionTypeAvailable(getCurrentUser())) {
            UpgradePlanHandler.UpgradeType.GooglePurchases -> {
                openGooglePurchases(showSelected?.channelData?.id)
            }
            UpgradePlanHandler.UpgradeType.AddPlan -> {
                requestAddPlanUseCase(userAddPlanFunctionalityRecord)
            }
            else -> {
            }
        }
    }

    private fun requestAddPlanUseCase(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null) {
        // Prefers the nested channel's name over the model's own name. It may be null when nothing
        // is selected.
        val channelCode = channelSelected?.channel?.name ?: channelSelected?.name
            addPlanUseCase.invoke(
                channelCode = channelCode,
                functionality = userAddPlanFunctionalityRecord
            )
                // The plan the server added reaches the stored user, as MainActivity.upgradePlan does.
                .andThen(checkLoginMobileUseCase(true).ignoreElement().onErrorComplete())
                .applyIOScheduler(rxScheduler)
                .doOnSubscribe {
                    // onErrorComplete swallows errors from the login refresh, so upgradePlanData
                    // becomes false only when adding the plan itself fails. Loading stays visible
                    // from subscription until the chain ends.
                    makeLoadingVisible(visible = true)
                }.doAfterTerminate {
                    makeLoadingVisible(visible = false)
                }
                .subscribeBy(onError = {
                    _upgradePlanData.value = false
                    showError(it)
                }, onComplete = {
                    _upgradePlanData.value = true
                }).forDisposing()
    }

    private fun openGooglePurchases(channelId: String?) {
        // A missing channel id is sent as an empty string. The true flag tells the observer to
        // open plan selection.
        showUpgradePlanSelectionMutableLiveData.value = Pair(true, channelId ?: "")
    }

    private fun getChannelCodeOfLastChannelViewed(): String? {
        return userDataManager.getChannelCodeLastViewed()
    }

    /**
     * Resolves -1 to the first channel whose shows contain the selected show's event id, then
     * caches it. For example, a match at index 3 returns 3 now and on every later call. With no
     * match it falls back to 0.
     */
    fun positionOfCurrentShow(): Int {
        if (lastChannelPositionSelected == -1) {
            nowChannelsList.forEachIndexed { index, channelModel ->
                val isCurrentShowPosition =
                    channelModel.shows?.any { it.eventId == showSelected?.eventId } == true
                if (isCurrentShowPosition) {
                    lastChannelPositionSelected = index
                    return lastChannelPositionSelected
                }
            }
            lastChannelPositionSelected = 0
        }
        return lastChannelPositionSelected
    }

    /**
     * Matches the stored last-viewed code against either the channel id or the name. When nothing
     * matches, indexOfFirst leaves -1, so positionOfCurrentShow will search again. With no stored
     * code the position stays 0, and the first channel's id is saved as last viewed.
     */
    fun generatePositionOfCurrentShow() {
        val channelIdLastViewedLiveData = getChannelCodeOfLastChannelViewed()
        lastChannelPositionSelected = 0

        if (channelIdLastViewedLiveData != null) {
            val position = nowChannelsList.indexOfFirst {
                (it.channel?.id == channelIdLastViewedLiveData) || (it.channel?.name == channelIdLastViewedLiveData)
            }
            lastChannelPositionSelected = position
        } else if (nowChannelsList.isNotEmpty()) {
            nowChannelsList.first().channel?.let { channel ->
                channel.id?.let { id -> userDataManager.updateChannelCodeLastViewed(id) }
            }
        }
    }

    /**
     * Paginated sections use their own title. Only a now-TV fixed section uses sectionNowTitle,
     * and every other section gets null.
     */
    fun getSectionTitle(section: Section): String? {
        return when (section) {
            is PaginatedSection -> {
                section.title
            }
            is FixedSection -> {
                if (section.type is FixedSection.FixedSectionType.NowTv) {
                    sectionNowTitle
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * showSelected must not be null, or the !! throws. For premium-badge events, the next-plan
     * badge is tried first and the badge for the user's plan is the fallback. Otherwise only the
     * user's-plan badge is used.
     */
    fun badgeUrl(): String? {
        val event = TvEventDataMapper.transform(showSelected!!)

        return if (getUserCapabilitiesController().shouldPresentPremiumBadge(event)) {
            getUserCapabilitiesController().getNextPlanBadge(event)
                ?: getUserCapabilitiesController().getNextPlanBadgeForChannelInUserPlan(event)
        } else {
            getUserCapabilitiesController().getNextPlanBadgeForChannelInUserPlan(event)
        }
    }

    fun currentPreferredLanguageIso() = userDataManager.currentPreferredLanguageIso()

    fun getToken(): String? {
        return keyValuePairStorage.getString("key_access_token")
    }

    fun getUserId(): String? {
        return keyValuePairStorage.getString("key_user_id")
    }

    /**
     * The argument's channel id wins. The selected show's channel id is used when the argument or
     * its channelData is null.
     */
    fun isNotAvailableThisChannelAndEvent(show: ShowModel? = null): Boolean {
        var channelId: String? = null

        if (show != null) {
            channelId = show.channelData?.id
        }

        if (channelId == null) {
            channelId = showSelected?.channelData?.id
        }

        return channelManager.isNotAvailableThisChannelAndEvent(channelId)
    }

    /**
     * Channel id and age code fall back to the selected show independently. For example, a show
     * with a channel but no age code takes its age code from showSelected.
     */
    fun hasParentalControl(show: ShowModel? = null): Boolean {
        var channelId: String? = null
        var ageCode: String? = null

        if (show != null) {
            channelId = show.channelData?.id
            ageCode = show.ageCode
        }

        if (channelId == null) {
            channelId = showSelected?.channelData?.id
        }

        if (ageCode == null) {
            ageCode = showSelected?.ageCode
        }

        return parentalControlManager.hasParentalControl(channelId, ageCode)
    }

    fun getPlayerTitle(): String? {
        return showSelected?.title
    }

    fun getPlayerSubtitle(): String? {
        return showSelected?.subtitle(stringProvider)
    }


    /**
     * Nothing happens without a selected show's channel. A found event replaces the selected show
     * and posts true, and no event posts false. Errors are only logged, so observers get no update
     * on failure.
     */
    fun requestNextEventInCurrentChannelDisplayedInPlayer() {

        showSelected?.channelData?.let { channelData ->
            val disposable = getNextEventInChannelUseCase
                .invoke(channelData.id)
                .applyIOScheduler(rxScheduler)
                .subscribe(
                    { (event, channel) ->
                        if (event != null) {
                            val showModel = showModelDataMapper.transform(event, channel)
                            updateShowInData(showModel)
                            _requestNextEventData.value = true
                        } else {
                            _requestNextEventData.value = false
                        }
                    },
                    { throwable ->
                        Log.d(LOG_TAG, throwable.message ?: "")
                    }
                )
            disposable.forDisposing()
        }
    }

    /**
     * Replaces both show lists with a one-item list. lastChannelPositionSelected must be a valid
     * index into nowChannelsList, or the last assignment throws, for example at -1.
     */
    fun updateShowInData(show: ShowModel) {
        showSelected = show
        val showList = mutableListOf(show)
        channelSelected?.shows = showList
        nowChannelsList[lastChannelPositionSelected].shows = showList
    }

    fun createUriMediaItem(mediaUrl: String): Uri? {
        return playerDataManager.createUriMediaItem(mediaUrl)
    }

    /**
     * The earlier mediaItem survives if there is no playable URL or no selected show. After that
     * it is reset, so a show that is neither VOD-playable nor EPG with a streaming URL leaves it
     * null.
     */
    fun generateMediaItem(configWidevineModel: ConfigWidevineModel?) {
        val mediaUrl = mediaUrl() ?: return
        val show = showSelected ?: return
        mediaItem = null

        if (show.isVodPlayable()) {
            mediaItem = createMediaItem(
                mediaUrl = mediaUrl,
                overrideExtension = null,
                configWidevineModel = configWidevineModel
            )
        } else {
            // The URI is still the show's playable URL. The streaming URL only decides whether the
            // content type is forced to DASH through an "mpd" extension.
            if (show.isEpg() && show.channelData != null) {
                val streamingModel = show.channelData?.streamingModel ?: return
                val streamingUrl = streamingModel.url ?: return
                mediaItem = createMediaItem(
                    mediaUrl = mediaUrl,
                    overrideExtension = if (TextUtils.isEmpty(streamingUrl)) null else "mpd",
                    configWidevineModel = configWidevineModel
                )
            }
        }
    }

    /**
     * Returns null when the URI cannot be made, no show is selected, or no Widevine license URL is
     * available, so no item is built without DRM. An unknown content type throws instead.
     */
    private fun createMediaItem(mediaUrl: String, overrideExtension: String?, configWidevineModel: ConfigWidevineModel?): MediaItem.Builder? {
        val uri: Uri = createUriMediaItem(mediaUrl) ?: return null

        val type: Int = when {
            // TextUtils.isEmpty treats null as empty, so a null override infers the type from the
            // URI itself.
            TextUtils.isEmpty(overrideExtension) -> Util.inferContentType(uri)
            else -> Util.inferContentType(".$overrideExtension")
        }

        val mime = when (type) {
            C.TYPE_DASH -> MimeTypes.APPLICATION_MPD
            C.TYPE_HLS -> MimeTypes.APPLICATION_M3U8
            C.TYPE_SS -> MimeTypes.APPLICATION_SS
            // Content that cannot be classified is played as DASH.
            C.TYPE_OTHER -> MimeTypes.APPLICATION_MPD
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        val show = showSelected ?: return null
        val drmLicenseUrl = configWidevineModel?.run { getLicenseUrl(show) } ?: return null

        Log.d(LOG_TAG, "drmLicenseUrl: $drmLicenseUrl")
        val drmLicenseRequestHeaders = getDRMLicenseRequestHeaders(show.eventId)

        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(show.formattedTitle)
            .build()

        val mediaItemBuilder = MediaItem.Builder()
            .setUri(uri)
            .setDrmLicenseRequestHeaders(drmLicenseRequestHeaders)
            .setDrmLicenseUri(drmLicenseUrl)
            .setDrmUuid(C.WIDEVINE_UUID)
            .setMediaId(show.formattedTitle)
            .setMediaMetadata(mediaMetadata)
            .setMimeType(mime)

        // Bookmarks are in seconds and clip positions in milliseconds, so a startBookmark of 90
        // clips from 90000 ms.
        show.startBookmark?.let {
            mediaItemBuilder.setClipStartPositionMs(
                TimeUnit.SECONDS.toMillis(it)
            )
        }

        show.endBookmark?.let {
            mediaItemBuilder.setClipEndPositionMs(
                TimeUnit.SECONDS.toMillis(it)
            )
        }

        return mediaItemBuilder
    }

    /**
     * The playable URL depends on the freemium status. isHLS is a plain substring check on that
     * URL.
     */
    private fun mediaUrl(): String? = showSelected?.getPlayableUrl(userIsFreemium())
    fun isHLS(): Boolean = mediaUrl()?.contains("m3u8") == true
    /**
     * A missing cached user counts as not freemium.
     */
    private fun userIsFreemium(): Boolean = getCurrentUser()?.isFreemium() ?: false

    /**
     * Skipped silently when either the activity or the player is null.
     */
    fun initYoubora(activity: Activity?, player: ExoPlayer?, show: ShowModel) {
        if (activity == null || player == null) return
        playerDataManager.initYoubora(activity, player, show)
    }

    fun releaseYouboraPlugin() {
        playerDataManager.releaseYouboraPlugin()
    }

    /**
     * A show becomes a corner keyed by its event id, falling back to its plain id.
     */
    fun bind(show: ShowModel) {
        bind(
            CornerModel(
                id = show.eventId ?: show.id,
                title = show.title,
                image = show.photoUrl
            )
        )
    }

    /**
     * A slider becomes a corner keyed by its identifier, falling back to its id.
     */
    fun bind(corner: SliderModel) {
        bind(
            CornerModel(
                id = corner.identifier ?: corner.id,
                title = corner.title,
                image = corner.image
            )
        )
    }

    /**
     * Switching to Corner makes the next getStartSections_2 load this corner's sections and makes
     * getScreenTitle show its title.
     */
    fun bind(corner: CornerModel) {
        cornerSelected = corner
        sectionType = SectionType.Corner.value
    }
}
