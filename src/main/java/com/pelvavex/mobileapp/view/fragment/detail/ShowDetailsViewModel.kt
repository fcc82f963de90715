/*
 * Backs a show detail screen: it loads the full event and its similar events for a bound
 * ShowModel, merges channel data, recording status and watch-later state into it, and publishes a
 * ShowDetailsDto through LiveData. bindShow or refreshData seeds eventDetails from currentShow,
 * then getDetails builds one RxJava chain in getShowDetails whose result goes through
 * mapShowModelToShowDetails. currentShow and eventDetails are shared state that most methods read
 * or change, and showModelAsTvEvent dereferences eventDetails, so a non-null show must be bound
 * before getDetails without an id or upgradePlan. Separate flows refresh watch-later state and run
 * a plan upgrade, either by add-plan or through Google purchases.
 */
package com.pelvavex.mobileapp.view.fragment.detail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetEventDetailsByEventId
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.utils.RecordingItemType
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler
import com.pelvavex.mobileapp.modules.common.viewmodel.RxViewModel
import com.pelvavex.mobileapp.modules.data.toImageUrlFormat
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.DetailedEventWithSimilars
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.RecordingModel
import com.pelvavex.mobileapp.modules.presentation.model.RecordingStatusModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.modules.presentation.utils.toMapById
import com.pelvavex.mobileapp.view.fragment.recording.getRecordingEvent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

class ShowDetailsViewModel @Inject constructor(
    private val getEventDetailsByEventId: GetEventDetailsByEventId,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val getUserUseCase: GetUserOnceUseCase,
    private val checkWatchLaterUseCase: CheckWatchLaterUseCase,
    private val getUserWatchLaterUseCase: GetUserWatchLaterUseCase,
    private val addPlanUseCase: AddPlanUseCase,
    private val getEventRecordingStatusUseCase: GetEventRecordingStatusUseCase,
    private val updateUserRecordingsCache: UpdateUserRecordingsCacheUseCase,
    private val modelDataMapper: ShowModelDataMapper,
    private val scheduler: RxScheduler,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val optionsController: OptionsController,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider,
    private val mediaManager: MediaManager,
    private val channelManager: ChannelManager,
    private val userDataManager: UserDataManager,
    private val logger: Logger
) : RxViewModel(logger) {

    private val LOG_TAG = ShowDetailsViewModel::class.java.simpleName

    /**
     * Built from currentShow in bindShow and refreshData, then replaced by the fetched event once
     * the detail chain succeeds.
     */
    var eventDetails: DetailedEventWithSimilars? = null
    var currentShow: ShowModel? = null
    var channelIconUrl: String? = null

    /**
     * Each mutable LiveData stays private and is exposed as a read-only LiveData, so only this
     * view model can post to it.
     */
    private val showModelMutableLiveData = MutableLiveData<ShowDetailsDto>()
    val showModelLiveData: LiveData<ShowDetailsDto> = showModelMutableLiveData

    private val refreshChaptersMutableLiveData = MutableLiveData<Boolean>()
    val refreshChaptersLiveData: LiveData<Boolean> = refreshChaptersMutableLiveData

    private val refreshActionButtonMutableLiveData = MutableLiveData<Boolean>()
    val refreshActionButtonLiveData: LiveData<Boolean> = refreshActionButtonMutableLiveData

    private val showUpgradePlanSelectionMutableLiveData = MutableLiveData<Pair<Boolean, String>>()
    val showUpgradePlanSelectionLiveData: LiveData<Pair<Boolean, String>> =
        showUpgradePlanSelectionMutableLiveData

    /**
     * Resolved through the provider on every read rather than held in a field.
     */
    val userCapabilitiesController: UserCapabilitiesController
        get() = userCapabilitiesControllerProvider.provideController()

    /**
     * These offer and upgrade getters read userDataManager on each access, so they reflect its
     * state at that moment.
     */
    val offerClaimMessage: String?
        get() = userDataManager.getOfferClaimMessage()

    val offerIconUrl: String?
        get() = userDataManager.getOfferIconUrl()

    val upgradeLink: String?
        get() = userDataManager.getUpgradeLink()

    val upgradeButtonTextMessage: String?
        get() = userDataManager.getUpgradeButtonTextMessage()

    /**
     * A null show clears currentShow and does nothing else. Otherwise the locally built
     * eventDetails makes showModelAsTvEvent usable before the fetch returns, and the channel icon
     * falls back to the channel manager's logo when the show has none.
     */
    fun bindShow(showModel: ShowModel?) {
        this.currentShow = showModel
        currentShow?.let {
            val tvEvent = TvEventDataMapper.transform(it)
            eventDetails = DetailedEventWithSimilars(tvEvent)
            getDetails(
                eventDetails?.let { eventDetails ->
                    eventDetails.media.tvEventId
                },
                eventDetails?.media?.isCpgEvent()
            )
            channelIconUrl = it.getChannelIconUrl() ?: channelManager.getChannelLogoBlancoById(it.channelData?.id)
        }
    }

    /**
     * Same fetch as bindShow, but channelIconUrl is kept and nothing happens if no show is bound.
     * eventDetails is rebuilt from currentShow, dropping any previously fetched details.
     */
    fun refreshData() {
        currentShow?.let {
            val tvEvent = TvEventDataMapper.transform(it)
            eventDetails = DetailedEventWithSimilars(tvEvent)
            getDetails(
                eventDetails?.let { eventDetails ->
                    eventDetails.media.tvEventId
                },
                eventDetails?.media?.isCpgEvent()
            )
        }
    }

    /**
     * Runs before each detail fetch so that recordingType() reflects the bound show's event and
     * season ids.
     */
    private fun generateRecordingType() {
        currentShow?.run {
            mediaManager.generateRecordingType(eventId, seasonId)
        }
    }

    /**
     * A null eventId falls back to showModelAsTvEvent, which throws if eventDetails is null. Only
     * an explicit null isCpg consults currentShow: getDetails() keeps the default false, while
     * getDetails(id, null) uses currentShow?.isCpg(), else false.
     */
    fun getDetails(eventId: String? = null, isCpg: Boolean? = false) {
        val id = eventId ?: showModelAsTvEvent.tvEventId
        val cpg = isCpg ?: (currentShow?.isCpg() ?: false)
        val eventDetails = getEventDetailsByEventId.invoke(id, cpg)
        getShowDetails(eventDetails)
    }

    /**
     * The fetched event drives two steps: channelsMapped turns it into a ShowModel, and the
     * recording status decides whether recording data is added. Any error is logged, then routed
     * to showError.
     */
    private fun getShowDetails(getEventDetails: Single<DetailedEventWithSimilars>) {
        generateRecordingType()

        // channelsMapped is only a deferred Single here; it runs when one of the two branches
        // below subscribes to it.
        val single = getEventDetails.flatMap { eventWithSimilars ->
            val channelsMapped = getChannelsUseCase()
                .toMapById()
                .map { channelsMap ->
                    val fetchedModel = modelDataMapper.transformTVEventsWithChannel(listOf(eventWithSimilars.media), channelsMap).firstOrNull()
                    // Fetched deeplink and app overwrite the bound show's values. VOD URLs are
                    // copied only when non-empty, so an empty fetched URL never clears an existing
                    // one.
                    fetchedModel?.deeplink?.let { currentShow?.deeplink = it }
                    fetchedModel?.app?.let { currentShow?.app = it }
                    if (fetchedModel?.vodUrl?.isNotEmpty() == true) fetchedModel.vodUrl?.let { currentShow?.vodUrl = it }
                    if (fetchedModel?.vodUrlRecording?.isNotEmpty() == true) fetchedModel.vodUrlRecording?.let { currentShow?.vodUrlRecording = it }
                    // The reverse direction: the bound show's seguirViendo values are carried onto
                    // the fetched model so the fresh copy keeps them.
                    currentShow?.seguirViendo?.let { fetchedModel?.seguirViendo = it }
                    currentShow?.seguirViendoSeconds?.let { fetchedModel?.seguirViendoSeconds = it }

                    val eventType = currentShow?.type
                    // The four listed types from the bound show win over the fetched type. For
                    // example, a bound "WatchLater" show keeps "WatchLater" even if the fetched
                    // model has another type, while any other bound type keeps the fetched type.
                    fetchedModel?.type = when (eventType) {
                        "fastEvent" -> "fastEvent"
                        "WatchLater" -> "WatchLater"
                        "PendingRecord" -> "PendingRecord"
                        "CpgEvent" -> "CpgEvent"
                        else -> fetchedModel?.type
                    }

                    // Throwing inside map fails the Single, so the error is logged by doOnError
                    // and shown by showError.
                    val showModel = fetchedModel
                        ?: throw IllegalStateException("channel with id ${eventWithSimilars.media.sourceId} is not cached")

                    // Similars are set on both the fetched model and currentShow, so later reads
                    // of currentShow see the same list.
                    val similarModels = modelDataMapper.transformTVEventsWithChannel(eventWithSimilars.similars, channelsMap)
                    showModel.similars = similarModels
                    currentShow?.similars = similarModels
                    showModel
                }

            // isEmpty is true when the status Maybe is empty or its id is "no_record", and only
            // then is the extra recording lookup skipped. An error from the status call fails the
            // whole chain.
            getEventRecordingStatusUseCase(eventWithSimilars.media.tvEventId).toMaybe()
                .filter { it.id != "no_record" }
                .isEmpty()
                .flatMap { isEmpty ->
                    if (!isEmpty) {
                        // For example, an event whose recording type is 1 with id "r" yields
                        // RecordingModel(null, RecordingStatusModel("r", status)). A type other
                        // than 0 or 1 leaves both slots null.
                        getRecordingEvent(eventWithSimilars.media,
                            getChannelByIdUseCase = getChannelByIdUseCase,
                            getUserUseCase = getUserUseCase,
                            getEventRecordingStatusUseCase = getEventRecordingStatusUseCase,
                            optionsController = optionsController
                        ).flatMap { event ->
                            channelsMapped.map { showModel ->
                                showModel.apply {
                                    // Recording type 0 is a local recording, type 1 an nPlus recording
                                    this.recordingModel = RecordingModel(
                                        if (event.recording.type == 0) {
                                            RecordingStatusModel(
                                                event.recording.id,
                                                event.recording.status
                                            )
                                        } else null,
                                        if (event.recording.type == 1) {
                                            RecordingStatusModel(
                                                event.recording.id,
                                                event.recording.status
                                            )
                                        } else null
                                    )

                                    // showModel is the same object as the apply receiver, so this
                                    // marks the returned model itself.
                                    if (event.watchLater) {
                                        showModel.seguirViendo = 1
                                    }
                                }
                            }
                        }
                    } else {
                        channelsMapped
                    }
                }
                .mapShowModelToShowDetails()
                .doOnError { logger.logException(it) }
                .doOnSuccess { eventDetails = eventWithSimilars }
        }

        // The loading indicator turns on at subscription and off after success or error. Only a
        // successful result reaches showModelLiveData.
        single
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(
                onError = this::showError,
                onSuccess = { showModelMutableLiveData.value = it }
            ).forDisposing()
    }

    /**
     * Dispatches on the emitted model's type: "CpgEvent" goes to mapCpg, every other type to
     * mapEvent. Both are handed the receiver Single itself, not the emitted value.
     */
    private fun Single<ShowModel>.mapShowModelToShowDetails(): Single<ShowDetailsDto> {
        return flatMap {
            when (it.type) {
                "CpgEvent" -> mapCpg(this)
                else -> mapEvent(this)
            }
        }
    }

    private fun mapEvent(single: Single<ShowModel>): Single<ShowDetailsDto> {
        return single.flatMap { showModel ->
            val eventId = showModel.eventId
            // Anonymous users, a missing channel id, or a null or empty event id skip the channel
            // and watch-later calls and disallow recording.
            if (isUserAnonymous || showModel.channelData?.id == null || eventId.isNullOrEmpty()) {
                return@flatMap Single.just(
                    ShowDetailsDto(
                        showModel = showModel,
                        recordingIsAllowed = false
                    )
                )
            }
            val channelId = showModel.channelData?.id.orEmpty()
            // Both lookups run together, and the result needs both. If either fails,
            // onErrorResumeNext still emits the model, with recording disallowed.
            Singles.zip(
                getChannelByIdUseCase(channelId),
                checkWatchLaterUseCase(eventId)
            ).map {
                val channel = it.first
                val fetchedWatchLater = it.second
                // The pair's first value says whether the event is in watch-later; its second
                // carries the seconds copied onto currentShow.
                if (fetchedWatchLater.first) {
                    showModel.seguirViendo = 1
                    currentShow?.seguirViendoSeconds = fetchedWatchLater.second.seguirViendoSeconds
                }

                ShowDetailsDto(
                    showModel = showModel,
                    recordingIsAllowed = userCapabilitiesController.isUserAllowToRecord(channel)
                )
            }.onErrorResumeNext {
                Single.just(
                    ShowDetailsDto(
                        showModel = showModel,
                        recordingIsAllowed = false
                    )
                )
            }
        }
    }

    /**
     * Cpg shows only log, anonymous users just hide the loader, and signed-in users refresh.
     * Chapters get false first and true after completion, so observers see a change each time.
     */
    fun refreshWatchLater() {
        if (currentShow?.isCpg() == true) {
            Log.d(LOG_TAG, "There is no WatchLater feature to Cpg events.")
        } else if (!isUserAnonymous) {
            refreshChaptersMutableLiveData.value = false
            requestUserWatchLater()
        } else {
            makeLoadingVisible(false)
        }
    }

    /**
     * All three refreshes run only on completion; on error the failure is only logged and no
     * LiveData changes.
     */
    private fun requestUserWatchLater() {
        getUserWatchLaterUseCase().applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(
                onError = { logger.logException(it) },
                onComplete = {
                    refreshShowWatchLater()
                    refreshChaptersWatchLater()
                    refreshActionButton()
                }
            ).forDisposing()
    }

    private fun refreshActionButton() {
        refreshActionButtonMutableLiveData.value = true
    }

    /**
     * Only ever sets seguirViendo to 1; a negative check leaves the current values. The caller
     * does not wait for this check, so the chapter and button signals can fire before it finishes.
     */
    private fun refreshShowWatchLater() {
        currentShow?.eventId?.let {
            checkWatchLaterUseCase(it)
                .applyIOScheduler(scheduler)
                .subscribeBy(
                    onError = { logger.logException(it) },
                    onSuccess = {
                        if (it.first) {
                            currentShow?.seguirViendo = 1
                            currentShow?.seguirViendoSeconds = it.second.seguirViendoSeconds
                        }
                    }
                ).forDisposing()
        }
    }

    private fun refreshChaptersWatchLater() {
        refreshChaptersMutableLiveData.value = true
    }

    /**
     * Cpg events never allow recording, whatever the channel or user.
     */
    private fun mapCpg(single: Single<ShowModel>): Single<ShowDetailsDto> {
        return single.map {
            ShowDetailsDto(
                showModel = it,
                recordingIsAllowed = false
            )
        }
    }

    fun updateUserRecordingsCache() {
        updateUserRecordingsCache.invoke()
    }

    /**
     * The channel comes from showModelAsTvEvent, so a show must be bound first. AddPlan sends the
     * channel name as the channel code, GooglePurchases posts the channel id, and any other
     * upgrade type does nothing.
     */
    fun upgradePlan(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null) {
        getChannelByIdUseCase(showModelAsTvEvent.sourceId)
            .map { it }
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onError = this::showError,
                onSuccess = { channel ->
                    when (UpgradePlanHandler.getSubscriptionTypeAvailable(currentUser)) {
                        UpgradePlanHandler.UpgradeType.AddPlan -> requestAddPlanUseCase(userAddPlanFunctionalityRecord, channel)
                        UpgradePlanHandler.UpgradeType.GooglePurchases -> openGooglePurchases(channelId = channel.id)
                        else -> Unit
                    }
                }
            )
            .forDisposing()
    }

    /**
     * True when the add-plan request completes, false when it fails, in which case the error is
     * also shown.
     */
    private val _upgradePlanData: MutableLiveData<Boolean> = MutableLiveData()
    val upgradePlanData: LiveData<Boolean> = _upgradePlanData

    private fun requestAddPlanUseCase(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null, channel: Channel) {
        addPlanUseCase(channelCode = channel.name, functionality = userAddPlanFunctionalityRecord)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(
                onError = {
                    _upgradePlanData.value = false
                    showError(it)
                },
                onComplete = {
                    _upgradePlanData.value = true
                }
            ).forDisposing()
    }

    /**
     * The pair's first value is always true; a null channel id is posted as an empty string.
     */
    private fun openGooglePurchases(channelId: String?) {
        showUpgradePlanSelectionMutableLiveData.value = Pair(true, channelId.orEmpty())
    }

    data class ShowDetailsDto(val showModel: ShowModel, val recordingIsAllowed: Boolean)

    /**
     * Read once from storage when the view model is built; only needUpdateUserDataAfterPlanUpgrade
     * reloads it.
     */
    var currentUser: User? = keyValuePairStorage.userCached()

    val recordingIdSelected: String get() = mediaManager.getRecordingId()
    val recordingId: RecordingEntity? get() = mediaManager.recordingIdSelected
    val isUserAnonymous get() = userDataManager.isUserAnonymous()
    /**
     * Throws when eventDetails is null, that is, until bindShow runs with a non-null show.
     */
    val showModelAsTvEvent: TvEvent get() = eventDetails!!.media

    /**
     * Null when no value is stored under "key_carrier_logo"; otherwise the stored string is
     * converted with toImageUrlFormat.
     */
    val logo: String?
        get() {
            val carrierLogo = keyValuePairStorage.getString("key_carrier_logo")
            carrierLogo?.let { logo ->
                val logoDataBase64 = logo.toImageUrlFormat()
                return logoDataBase64
            }
            return null
        }
    val isCarrierFreemiumFilter get() = userDataManager.isCarrierFreemiumFilter()

    fun recordingType(): RecordingItemType {
        return mediaManager.recordingType
    }

    /**
     * A known non-freemium user returns false at once. For a freemium or missing user, a show
     * whose channelData has a null id returns false, and otherwise the result comes from the
     * channel manager's channel, with false when no channel is found.
     */
    fun isEnableZappingPlanUpgrade(): Boolean {
        if (currentUser != null && currentUser?.isFreemium() == false) {
            return false
        }
        if (currentShow?.channelData != null) {
            currentShow?.channelData?.id ?: return false
        }
        return channelManager.getChannelById(currentShow?.channelData?.id)?.isEnableZappingPlanUpgrade()
            ?: false
    }

    /**
     * A null user returns false without asking the manager. When an update is needed, currentUser
     * is reloaded from storage before returning true, so later checks use the refreshed user.
     */
    fun needUpdateUserDataAfterPlanUpgrade(): Boolean {
        if (currentUser != null && userDataManager.needUpdateUserDataAfterPlanUpgrade(
                currentUser!!
            )
        ) {
            currentUser = keyValuePairStorage.userCached()
            return true
        }
        return false
    }
}
