/*
 * Backs a channel dial for recordings: it loads the channel list with current shows once, tracks
 * the selected channel and show, works out which recording action applies to that show, and starts
 * upgrade-plan flows. bind() sets both the displayed and selected show and computes the action,
 * getData() reports whether a show is selected and then loads channels, and onChannelSelected()
 * moves the selection to that channel's first show and recomputes the action. Most getters read
 * showSelected, so their results follow whichever of these calls ran last. Results reach the UI
 * through the LiveData pairs, each backed by a private mutable field.
 */
package com.pelvavex.mobileapp.view.fragment.recording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.utils.RecordingItemType
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.ShowUpgradePlan
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.provider.StringProvider
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

/**
 * Recording use cases, the scheduler, analytics and the logger go to RecordingActionsViewModel;
 * only the parameters marked val or var stay as properties here.
 */
class DialChannelsViewModel @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val addPlanUseCase: AddPlanUseCase,
    private var getAllChannelsWithCurrentUseCase: GetAllChannelsWithCurrentUseCase,
    private val channelModelDataMapper: ChannelModelDataMapper,
    private val stringProvider: StringProvider,
    private val getEventRecordingStatusUseCase: GetEventRecordingStatusUseCase,
    private val cancelRecordEventUseCase: CancelRecordEventUseCase,
    private val scheduler: RxScheduler,
    cancelOrDeleteRecordEventUseCase: CancelOrDeleteRecordEventUseCase,
    deleteRecordEventUseCase: DeleteRecordEventUseCase,
    recordEventUseCase: RecordEventUseCase,
    setWatchLaterUseCase: SetWatchLaterUseCase,
    cancelWatchLaterUseCase: CancelWatchLaterUseCase,
    analyticsManager: AnalyticsManager,
    logger: Logger,
    private val mediaManager: MediaManager,
    private val channelManager: ChannelManager,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider,
    private val userDataManager: UserDataManager
) : RecordingActionsViewModel(
    recordEventUseCase,
    cancelOrDeleteRecordEventUseCase,
    deleteRecordEventUseCase,
    cancelRecordEventUseCase,
    getEventRecordingStatusUseCase,
    setWatchLaterUseCase,
    cancelWatchLaterUseCase,
    scheduler,
    analyticsManager,
    logger
) {

    /**
     * Asks the provider on every read, so each use in setupRecordingData calls provideController
     * again rather than keeping one instance.
     */
    private val userCapabilitiesController: UserCapabilitiesController
        get() = userCapabilitiesControllerProvider.provideController()

    fun isUserAnonymous(): Boolean{
        return userDataManager.isUserAnonymous()
    }

    /**
     * These offer and upgrade getters hand back whatever userDataManager returns, unchanged.
     */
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

    fun getTitle(): String? = showSelected?.title

    fun getSubtitle(): String? = showSelected?.subtitle(stringProvider)

    /**
     * Returns the selected recording object, while recordingIdSelected below returns the id string
     * from a separate MediaManager call.
     */
    fun getRecordingId(): RecordingEntity? = mediaManager.recordingIdSelected

    val recordingIdSelected: String get() = mediaManager.getRecordingId()

    private var channelName: String? = null
    private var channelCode: String? = null
    private var channelIconUrl: String? = null
    var channelSelected: ChannelModel? = null
    /**
     * Index into nowChannelsList written by onChannelSelected; positionOfCurrentShow returns it
     * when no channel holds the selected show, and it starts at 0.
     */
    var lastChannelPositionSeleceted: Int = 0
    var recording: RecordingEntity? = null
    /**
     * Changed only by bind, while showSelected also changes on channel selection;
     * isSameShowDisplayingAndSelected compares the two.
     */
    var showDisplaying: ShowModel? = null
    var showSelected: ShowModel? = null
    /**
     * Written by setupRecordingData and read by isShowRecording, isShowRecordAvailable and
     * isRecordableFree.
     */
    var action: RecordingEvent.Action = RecordingEvent.Action.None

    private val _recordingEvent = MutableLiveData<RecordingEntity>()
    val recordingEvent: LiveData<RecordingEntity> = _recordingEvent

	var showIsPlaying: Boolean = true

	/**
	 * Cache of the loaded channels; while it is non-empty, requestAllChannelsEpg skips the use
	 * case.
	 */
	var nowChannelsList: List<ChannelModel> = arrayListOf()


    /**
     * True when a non-empty channel list is ready, false when the load returns nothing or fails.
     */
    private val _showChannels = MutableLiveData<Boolean>()
    val showChannels: LiveData<Boolean> = _showChannels


    private val _upgradePlanData = MutableLiveData<Boolean>()
    val upgradePlanData: LiveData<Boolean> = _upgradePlanData

    private val showUpgradePlanSelectionMutableLiveData = MutableLiveData<ShowUpgradePlan>()
    val showUpgradePlanSelectionLiveData: LiveData<ShowUpgradePlan> = showUpgradePlanSelectionMutableLiveData


    /**
     * Set to true each time setupRecordingData finishes mapping an action; this class never posts
     * false.
     */
    private val _actionRecord = MutableLiveData<Boolean?>()
    val actionRecord: LiveData<Boolean?> = _actionRecord


    private val _currentShow = MutableLiveData<Boolean>()
    val currentShow: LiveData<Boolean> = _currentShow

	fun getCurrentUser(): User? = keyValuePairStorage.userCached()

    /**
     * False when no show is selected, otherwise the selected show's isSeries() result.
     */
    val isKindOfEpisode: Boolean
        get() = if (showSelected == null) false else showSelected!!.isSeries()

    /**
     * A repeat call after a successful load posts true at once, with no loading indicator and no
     * new request.
     */
    fun requestAllChannelsEpg() {

        if (nowChannelsList.isNotEmpty()) {
            _showChannels.value = true
            return
        }

        // The loading indicator turns on at subscription and off after success or error; an empty
        // result leaves the cache empty, so the next call requests again.
        getAllChannelsWithCurrentUseCase("")
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(
                onSuccess = { list: List<ChannelModel> ->
                    if (list.isNotEmpty()) {
						nowChannelsList = list
                        _showChannels.value = true
                    } else {
                        _showChannels.value = false
                    }
                },
                onError = { exception ->
                    _showChannels.value = false
                    showError(exception)
                }
            ).forDisposing()
    }

    /**
     * Chooses the route from the subscription type available to the cached user: AddPlan calls the
     * use case, GooglePurchases emits a selection event carrying the show's channel id or an empty
     * id, and any other type does nothing.
     */
    fun upgradePlan(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null) {
        val upgradeType = UpgradePlanHandler.getSubscriptionTypeAvailable(getCurrentUser())
        when (upgradeType) {
            UpgradePlanHandler.UpgradeType.AddPlan -> {
                requestAddPlanUseCase(userAddPlanFunctionalityRecord)
            }
            UpgradePlanHandler.UpgradeType.GooglePurchases -> {
                openGooglePurchases(showSelected?.channelData?.id ?: "")
            }
            else -> {}
        }
    }

    /**
     * The channel name from getChannelName() is passed as channelCode; completion posts true to
     * upgradePlanData, and an error posts false and goes to showError.
     */
    private fun requestAddPlanUseCase(userAddPlanFunctionalityRecord: AddPlanUseCase.Functionality? = null) {
        addPlanUseCase.invoke(channelCode = getChannelName() , functionality = userAddPlanFunctionalityRecord)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(
                onComplete = {
                    _upgradePlanData.value = true
                },
                onError = { exception ->
                    _upgradePlanData.value = false
                    showError(exception)
                }
            ).forDisposing()
    }

    private fun openGooglePurchases(channelId: String) {
        showUpgradePlanSelectionMutableLiveData.value = ShowUpgradePlan(true, channelId)
    }

	// Falls back to the last selected position when no channel contains the selected show
	fun positionOfCurrentShow(): Int {
		// Counts channels in list order. If the selected show's eventId is in the third channel's
		// shows, the first two channels add 1 each and the method returns 2.
		var positionToReturn = 0
		nowChannelsList.forEach { channel ->
			val showAtPosition = channel.shows?.firstOrNull { it.eventId == showSelected?.eventId }
			if (showAtPosition != null) {
				// This return leaves positionOfCurrentShow itself, not just the forEach lambda.
				return positionToReturn
			}
			positionToReturn += 1
		}
		return lastChannelPositionSeleceted
	}

    /**
     * Visible only when the channel offers isTeLoPerdisteAvailable and the user has the last-shows
     * menu section.
     */
    val isL7dButtonVisible: Boolean
        get() {
            val channelHasTeLoPerdiste = channelHasTeLoPerdiste()
            val lastShowsMenuSectionAvailable = userDataManager.isLastShowsMenuSectionAvailable()
            return channelHasTeLoPerdiste && lastShowsMenuSectionAvailable
        }

    /**
     * False when the show has no channel id or the channel manager has no channel for it.
     */
    fun channelHasTeLoPerdiste(): Boolean = channelManager.getChannelById(showSelected?.channelData?.id)?.isTeLoPerdisteAvailable() ?: false

    fun recordingType(): RecordingItemType = mediaManager.recordingType


    fun setChannelIconUrl(channelIconUrl: String?) {
        this.channelIconUrl = channelIconUrl
    }

    /**
     * Uses the show's own icon first and falls back to getChannelLogoBlancoById for the show's
     * channel id.
     */
    fun getChannelIconUrl(): String? {
        return showSelected?.getChannelIconUrl()
            ?: channelManager.getChannelLogoBlancoById(showSelected?.channelData?.id)
    }

    fun setChannelName(channelName: String?) {
        this.channelName = channelName
    }

    /**
     * Reads the name from the show's channel data and looks it up by id only when that name is
     * null.
     */
    fun getChannelName(): String? {
        return showSelected?.channelData?.name
            ?: channelManager.getChannelNameById(showSelected?.channelData?.id)
    }

    fun setChannelCode(channelCode: String?) {
        this.channelCode = channelCode
    }

    /**
     * The id lookup runs only when the show's channel data has a null name.
     */
    fun getChannelCode(): String? {
        return showSelected?.channelData?.name
            ?: channelManager.getChannelCodeById(showSelected?.channelData?.id)
    }

    /**
     * Resets both shows to the same model, so isSameShowDisplayingAndSelected becomes true, then
     * recomputes the action.
     */
    fun bind(showModel: ShowModel) {
            this.showDisplaying = showModel
            this.showSelected = showModel
            setupRecordingData()
    }

    fun setupRecordingData() {
        // Runs before the early returns, so the recording type is regenerated even when no action
        // can be computed.
        mediaManager.generateRecordingType(showSelected?.eventId, showSelected?.seasonId)
        // Without a channel id or a record status, the method returns and leaves action and
        // actionRecord as they were.
        val channelKey =  showSelected?.channelData?.id ?: return
        val recordStatus = showSelected?.recordStatus(userCapabilitiesController, mediaManager) ?: return
        // Example: a PROGRAMED status on a show whose isSeries() is true maps to CancelEpisode,
        // and the same status on a non-series show maps to CancelSeason. Freemium users get
        // FreemiumRecord for both RECORDABLE and RECORDING.
        action = when (recordStatus) {
            Constants.RecordStatus.RECORDABLE, Constants.RecordStatus.RECORDING -> {
                if (userCapabilitiesController.isFreemium){
                    RecordingEvent.Action.FreemiumRecord
                } else {
                    RecordingEvent.Action.Record
                }
            }
            Constants.RecordStatus.PROGRAMED -> {
                if (isKindOfEpisode) RecordingEvent.Action.CancelEpisode else RecordingEvent.Action.CancelSeason
            }
            Constants.RecordStatus.RECORDED -> {
                if (isKindOfEpisode) RecordingEvent.Action.DeleteEpisode else RecordingEvent.Action.DeleteSeason
            }
            Constants.RecordStatus.RECORDABLEFREE ->{
                RecordingEvent.Action.RECORDABLEFREE
            }
            else -> RecordingEvent.Action.None
        }
        _actionRecord.value = true
    }

    /**
     * currentShow is posted before the channel request, so the UI learns about the selected show
     * even if loading fails.
     */
    fun getData() {
        _currentShow.value = (showSelected != null)
        requestAllChannelsEpg()

    }

    /**
     * position must be a valid index into nowChannelsList, or the lookup throws. A channel with no
     * shows still updates the position and channelSelected, but keeps the previous show and
     * action.
     */
    fun onChannelSelected(position: Int) {
        lastChannelPositionSeleceted = position
        channelSelected = nowChannelsList[position]
        if (!channelSelected?.shows.isNullOrEmpty()) {
            val firstShow: ShowModel? = channelSelected?.shows?.first()
            if (firstShow != null) {
                showSelected = firstShow
                setupRecordingData()
                _currentShow.value = (showSelected != null)
            }
        }
    }

    /**
     * Also true when both are null, or when neither show has an eventId.
     */
    val isSameShowDisplayingAndSelected get() = showSelected?.eventId == showDisplaying?.eventId

    /**
     * True for the cancel and delete actions, which come from PROGRAMED and RECORDED statuses.
     */
    val isShowRecording: Boolean get() {
        return action == RecordingEvent.Action.DeleteEpisode || action == RecordingEvent.Action.DeleteSeason ||
                action == RecordingEvent.Action.CancelSeason || action == RecordingEvent.Action.CancelEpisode
    }

    val isShowRecordAvailable get() = action == RecordingEvent.Action.Record || action == RecordingEvent.Action.FreemiumRecord
    val isRecordableFree: Boolean get() = action == RecordingEvent.Action.RECORDABLEFREE
    /**
     * Null when no show is selected; otherwise the mapper builds the event from the selected show.
     */
    fun getTvEvent() : TvEvent? =  showSelected?.let { TvEventDataMapper.transform(it) }

    /**
     * False when there is no selected show, no season id, or an empty one.
     */
    fun tvEventIsSeriesOrParent() : Boolean =  showSelected?.seasonId?.isNotEmpty() ?: false


    /**
     * Stores the selected show's channel id under a fixed key; nothing is written when the id is
     * null.
     */
    fun l7dChannelDisplayed(){
        val l7dChannelId = showSelected?.channelData?.id
        if (l7dChannelId != null) {
            keyValuePairStorage.putString(
                "key_l7d_channel_id",
                l7dChannelId
            )
        }
    }

    /**
     * Stores the channel name, not the id, under its own key; nothing is written when the name is
     * null.
     */
    fun l7dFastChannelDisplayed(){
        val l7dFastChannelId = showSelected?.channelData?.name
        if (l7dFastChannelId != null) {
            keyValuePairStorage.putString(
                "key_l7d_channel_fast_id",
                l7dFastChannelId
            )
        }
    }

    /**
     * False when the show has no channel id or the channel manager does not know the channel.
     */
    fun isL7dFastBtnVisible(): Boolean {
        val channelModel = channelManager.getChannelById(showSelected?.channelData?.id)
        return channelModel?.isFast() ?: false
    }

    /**
     * False when no show is selected or its channel data is missing.
     */
    fun isRestartButtonVisible(): Boolean = showSelected?.channelData?.isTimeshiftServiceAvailable ?: false

}
