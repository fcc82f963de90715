/*
 * Shows one show's detail screen as a vertical RecyclerView of sections, and lets the user record,
 * cancel or delete recordings, save to watch later and upgrade a plan. Data flows from
 * ShowDetailsViewModel through a local LiveData into setupSections, which rebuilds the shared
 * sections list and pushes it to ShowDetailsAdapter. ChaptersViewModel adds episode rows, and
 * RecordingActionsViewModel runs recording actions whose results replace the Recording row at
 * index 1 or reload the details. Dialogs report choices back through the onMultipleSelectionChosen
 * overloads, keyed by the request codes in the companion object. The host must implement
 * OnDetailFragmentListener before onCreateView runs, and the view models exist only from
 * onViewCreated onward.
 */
package com.pelvavex.mobileapp.view.fragment.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.DetailComponent
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.utils.RecordingItemType
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.utils.LinearLayoutManagerNotSupportsPredictiveItemAnimations
import com.pelvavex.mobileapp.view.activity.DetailActivity
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener
import com.pelvavex.mobileapp.view.activity.SubscriptionSelectionActivity
import com.pelvavex.mobileapp.view.fragment.BaseFragment
import com.pelvavex.mobileapp.view.fragment.detail.ChaptersViewModel
import com.pelvavex.mobileapp.view.fragment.detail.ShowDetailsViewModel
import com.pelvavex.mobileapp.view.fragment.dialog.OfferDialog
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel
import com.pelvavex.mobileapp.view.fragment.recording.RecordingEvent
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration

import javax.inject.Inject

/**
 * Serves as the callback target for the selection and offer dialogs, for the adapter's button
 * clicks and for the series recording sheet, so every user choice on this screen lands back in
 * this class.
 */
class DetailFragment : BaseFragment(), SingleSelectionDialog.SingleSelectionDialogListener,
    ShowDetailsAdapter.ShowDetailsListener, SeriesRecordingActionsFragment.SeriesRecordingActionsFragmentListener,
    OfferDialog.SingleSelectionDialogListener {

    private val LOG_TAG: String = "DetailFragment"
    /**
     * Dagger fills the injected fields from DetailComponent in onCreate and again in onAttach;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var globalViewModelFactory: GlobalViewModelFactory
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var analyticsManager : AnalyticsManager
    @Inject lateinit var mediaManager: MediaManager
    private lateinit var showDetailsAdapter: ShowDetailsAdapter
    /**
     * Assigned in onAttach from the host context; onCreateView hands it to the adapter, so
     * attachment must come first, as the normal fragment lifecycle ensures.
     */
    private lateinit var mListener: OnDetailFragmentListener
    private lateinit var detailsRV: RecyclerView
    private lateinit var viewModel: ShowDetailsViewModel
    private lateinit var chaptersViewModel: ChaptersViewModel
    private lateinit var recordingActionsViewModel: RecordingActionsViewModel
    /**
     * Holds the latest ShowDetailsDto next to the view model's stream, so observers can read
     * recordingIsAllowed from its value when they rebuild the Recording row; a null value makes
     * them fall back to false.
     */
    private val showDetailsDtoLiveData: MutableLiveData<ShowDetailsViewModel.ShowDetailsDto> = MutableLiveData()
    /**
     * setupSections always fills this in the order GeneralInfo at 0, Recording at 1, Description
     * at 2, then optional rows; the code that swaps the Recording row writes index 1 directly and
     * relies on that order.
     */
    private val sections = mutableListOf<ShowDetailsAdapter.Section>()
    /**
     * Stays empty until setBadgeUrl is called; it becomes the icon of the upgrade dialogs and the
     * fallback icon of the anonymous offer dialog.
     */
    private var badgeUrl: String = ""

    /**
     * Only stores the value, so it affects dialogs opened after the call and not one already
     * showing.
     */
    fun setBadgeUrl(badgeUrl: String) {
        this.badgeUrl = badgeUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(DetailComponent::class.java).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_show_details, container, false)
        showDetailsAdapter = ShowDetailsAdapter(
            mListener,
            this,
            imageLoader,
            mListener.getUserCapabilitiesController(),
            mediaManager
        )
        detailsRV = root as RecyclerView
        // Vertical, non-reversed list; the adapter then draws each section as rows.
        detailsRV.layoutManager = LinearLayoutManagerNotSupportsPredictiveItemAnimations(context, RecyclerView.VERTICAL, false)
        detailsRV.adapter = showDetailsAdapter

        val spacingSmall: Int = resources.getDimensionPixelSize(R.dimen.spacing_small)
        // Adds a divider decoration that uses the small spacing dimension as its margin.
        detailsRV.addItemDecoration(MarginDividerItemDecoration(spacingSmall))

        return root
    }

    /**
     * Runs after onViewCreated, so viewModel is initialised here; it logs the screen view,
     * refreshes watch-later state and, after a plan upgrade, asks the host to reload the user and
     * channel list.
     */
    override fun onResume() {
        super.onResume()

        // A null show or a non-parent show falls into the else branch and is tracked with the
        // second feature label.
        val show = getShow()
        if (show != null && show.isParent()) {
            val screenName = javaClass.name
            val featureName = "Visualización ficha padre"
            analyticsManager.trackScreen(screenName, featureName)
        } else {
            val screenName = javaClass.name
            val featureName = "Visualización ficha"
            analyticsManager.trackScreen(screenName, featureName)
        }

        viewModel.refreshWatchLater()
        if (viewModel.needUpdateUserDataAfterPlanUpgrade()) {
            // Turns on the progress indicator before the reload; the host is expected to hide it
            // again through showProgress.
            mListener.showProgress(true)
            val showModel = viewModel.currentShow
            showModel?.let {
                (activity as? DetailActivity)?.apply {
                    updateUserAndChannelList(showModel)
                }
            }
        }
    }

    /**
     * Gets the three view models from this fragment's ViewModelStore through the shared factory,
     * binds the current user to the adapter and the show from the arguments, and then wires every
     * observer. Observers tied to viewLifecycleOwner stop when the view is destroyed; the
     * single-shot ones deliver each event once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chaptersViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(ChaptersViewModel::class.java)
        viewModel = ViewModelProviders.of(this, globalViewModelFactory).get(ShowDetailsViewModel::class.java)
        showDetailsAdapter.bindUser(viewModel.currentUser)
        recordingActionsViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(RecordingActionsViewModel::class.java)


        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle. A bundle that lacks ARG_SHOW, or holds another type there, leaves no show bound.
        val args = requireArguments()
        if(args.containsKey(ARG_SHOW) && args.getSerializable(ARG_SHOW) is ShowModel) {
            val showModel = args.getSerializable(ARG_SHOW) as ShowModel
            viewModel.bindShow(showModel)
        }

        // Turns each chapters result into rows: a season header only when season is non-zero, then
        // one Episode row per show. Each episode inherits the catchup value of the current show
        // before it is wrapped.
        chaptersViewModel.chaptersDto.observe(viewLifecycleOwner) { chaptersDto ->
            chaptersDto?.let { chaptersDto ->
                val episodes = mutableListOf<ShowDetailsAdapter.Section>()
                if (chaptersDto.season != 0) {
                    val seasonString = getString(R.string.season_number, chaptersDto.season)
                    episodes.add(ShowDetailsAdapter.Section.Header(seasonString))
                }
                for (episode in chaptersDto.shows) {
                    episode.catchup = getShow()?.catchup
                    episodes.add(ShowDetailsAdapter.Section.Episode(episode))
                }
                showDetailsAdapter.addEpisodeSections(episodes)
            }
        }

        // Every new dto rebuilds the whole section list from scratch.
        showDetailsDtoLiveData.observe(viewLifecycleOwner) { showDetailsDto ->
            setupSections(showDetailsDto)
        }

        // Copies the view model's dto into the local LiveData. That triggers setupSections and
        // keeps the value for the recordingIsAllowed lookups.
        viewModel.showModelLiveData.observe(viewLifecycleOwner) { detailsDto ->
            showDetailsDtoLiveData.value = detailsDto
        }

        // Only a true value makes the chapters view model refresh its watch-later state; false is
        // ignored.
        viewModel.refreshChaptersLiveData.observe(viewLifecycleOwner) { refreshChapters ->
            if (refreshChapters) {
                chaptersViewModel.refreshWatchLater()
            }
        }

        // Any error from the details view model opens the fatal dialog, and closing it finishes
        // the activity.
        viewModel.throwableLiveData.observeSingleShotEvent(this) {
            showError(it)
        }

        // recordAction pairs a success flag with a code string. On success the show's seguirViendo
        // is reset to 0 and the details reload. A failure with code "201" opens the upgrade-style
        // error dialog through the host. Any other failure shows a toast.
        recordingActionsViewModel.successfulActionResult.observeSingleShotEvent(this) { recordAction ->
            if (recordAction.first) {
                getShow()?.let { it ->
                    it.seguirViendo = 0
                }
                viewModel.refreshData()
            } else if(recordAction.second == "201")  {
                mListener.openMediaDefaultErrorView(recordAction.second)
            } else {
                onShowMessage(getString(R.string.record_generic_record_error))
            }
        }

        // A successful delete reloads the details, which rebuilds the sections; a failed one only
        // shows a general toast.
        recordingActionsViewModel.successfulDeletedActionResult.observeSingleShotEvent(this) { recordAction ->
            if (recordAction.first) {
                updateData()
            } else {
                onShowMessage(getString(R.string.error_general))
            }
        }

        // A plain observe, not a single-shot one, so a value already stored is delivered again
        // whenever a new view starts observing.
        recordingActionsViewModel.seriesRecordingActionsResult.observe(viewLifecycleOwner) { error ->
            mListener.openMediaDefaultErrorView(error)
        }

        recordingActionsViewModel.errorActionResult.observeSingleShotEvent(this) { recordAction ->
            mListener.openMediaDefaultErrorView(recordAction)
        }

        // After a watch-later action succeeds, the show is marked with seguirViendo 1 before the
        // reload so the new sections reflect it at once.
        recordingActionsViewModel.successfulWatchLaterActionResult.observeSingleShotEvent(this) {
            getShow()?.let { showModel ->
                showModel.seguirViendo = 1
            }
            updateData()
        }

        // The boolean chooses between the confirmation and the error text; the analytics event is
        // tracked in both cases.
        viewModel.upgradePlanData.observe(viewLifecycleOwner) {
            val messageToDisplay = if (it) getString(R.string.confirm_user_add_plan_message) else getString(R.string.error_user_add_plan_message)
            analyticsManager.trackEvent("Quiero_verlo")
            onShowMessage(messageToDisplay)
        }

        // The value is destructured into a flag and a channel id; only a true flag opens the
        // subscription screen for that channel.
        viewModel.showUpgradePlanSelectionLiveData.observe(viewLifecycleOwner) { (showSelector, channelId) ->
            if (showSelector) {
                openGoogleSubscriptionScreen(channelId)
            }
        }

        viewModel.loadingLiveData.observeSingleShotEvent(this) {
            mListener.showProgress(it)
        }

        // Reacts only to true: it swaps in a Recording row whose last flag is true and passes
        // false so the recordings cache is not refreshed mid-action. A later error or data reload
        // replaces this row again.
        recordingActionsViewModel.loadingLiveData.observeSingleShotEvent(this) {
            if (it) {
                val showModel = viewModel.currentShow
                val recordingIsAllowed: Boolean? = showDetailsDtoLiveData.value?.recordingIsAllowed
                val newRecordingSection = ShowDetailsAdapter.Section.Recording(showModel, recordingIsAllowed ?: false, false, true, it)
                updateRecordingSectionState(newRecordingSection, false)
            }
        }

        // Any recording error restores the Recording row with every flag false and refreshes the
        // recordings cache.
        recordingActionsViewModel.throwableLiveData.observeSingleShotEvent(this) {
            updateRecordingSectionState()
        }

        // Acts only when a Recording row exists, meaning at least two sections, and the value is
        // true. The row is rebuilt only if the current show's seguirViendoSeconds is above 1; the
        // adapter's current episodes are then re-added and the recordings cache refreshed in every
        // true case.
        viewModel.refreshActionButtonLiveData.observe(viewLifecycleOwner) {
            if (sections.isNotEmpty() && sections.size > 1) {
                if (it) {
                    if (viewModel.currentShow != null) {
                        if (viewModel.currentShow?.seguirViendoSeconds!! > 1) {
                            val recordingIsAllowed: Boolean? = showDetailsDtoLiveData.value?.recordingIsAllowed
                            val newRecordingSection = ShowDetailsAdapter.Section.Recording(viewModel.currentShow, recordingIsAllowed?:false, false, false,false)
                            sections[1] = newRecordingSection
                            showDetailsAdapter.updateSections(sections)
                        }
                    }
                    val episodes = showDetailsAdapter.getEpisodes()
                    showDetailsAdapter.addEpisodeSections(episodes)
                    viewModel.updateUserRecordingsCache()
                }
            }       }
    }

    /**
     * Public reset of the Recording row to its idle state, all flags false, which also refreshes
     * the recordings cache through the default updateRecordings = true.
     */
    fun updateRecordingSectionState() {
        val showModel = viewModel.currentShow
        val recordingIsAllowed: Boolean? = showDetailsDtoLiveData.value?.recordingIsAllowed
        val newRecordingSection = ShowDetailsAdapter.Section.Recording(showModel, recordingIsAllowed?:false, false, false, false)
        updateRecordingSectionState(newRecordingSection)
    }

    /**
     * Opens the subscription selection screen for the given channel; requireContext throws if the
     * fragment is detached.
     */
    private fun openGoogleSubscriptionScreen(channelId: String) {
        requireContext().let {
            SubscriptionSelectionActivity.startActivity(it, channelId)
        }
    }

    /**
     * Returns null until the view model has a bound show; callers that use !! on it throw in that
     * state.
     */
    fun getShow(): ShowModel? {
        return viewModel.currentShow
    }

    /**
     * Error code "201" builds an upgrade dialog with an upgrade button, a cancel button and
     * request code 202, where Primary calls upgradePlan(DiskAllocation). Any other code, for
     * example "500", gets the generic recording error, a single Accept button and code 203, which
     * only logs.
     */
    override fun openMediaDefaultErrorView(errorCode:String) {
        val title = getString(R.string.atention_alert_title)
        val description = if(errorCode == "201") {
            getString(R.string.record_error_201)
        } else {
            getString(R.string.record_generic_record_error)
        }
        val accept = if(errorCode == "201") {
            getString(R.string.upgrade_plan_and_feature_option_ok)
        } else {
            getString(R.string.accept)
        }
        val cancel = if(errorCode == "201") getString(R.string.upgrade_plan_option_ko) else null
        val requestCode = if(errorCode == "201") UpgradeQuestion_Mediarecord_Code else UpgradeQuestion_Mediarecord_General_Code

        val config = SingleSelectionDialog.Config(requestCode, "$title\n$description", accept, cancel, null, null)
        showSingleSelectionDialog(config)
    }

    /**
     * Opens the same generic recording error dialog as a non-"201" code, under request code 203.
     */
    override fun openMediaRecordQuestionView() {
        val title = getString(R.string.upgrade_plan_feature_title)
        val description = getString(R.string.record_generic_record_error)
        val accept = getString(R.string.accept)
        val config = SingleSelectionDialog.Config(UpgradeQuestion_Mediarecord_General_Code, "$title\n$description", accept, null, null, null)
        showSingleSelectionDialog(config)
    }

    /**
     * context?.run skips the dialog when the fragment is detached. Positive starts a plan upgrade
     * with Functionality.None, and negative opens a second informational dialog that has only an
     * OK button.
     */
    private fun displayEnableZappingPlanUpgrade() {
        context?.run {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            builder.setTitle(R.string.atention_alert_title)
            builder.setMessage(R.string.zapping_enable_title)
            builder.setPositiveButton(R.string.upgrade_plan_option_ok) { _, _ ->
                viewModel.upgradePlan(AddPlanUseCase.Functionality.None)
            }
            builder.setNegativeButton(R.string.upgrade_plan_option_ko) { _, _ ->
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.atention_alert_title)
                    .setMessage(R.string.zapping_enable_option_hide_channel_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            builder.show()
        }
    }

    /**
     * Builds the offer dialog for anonymous users; the claim, button text and icon from the view
     * model win when non-null, otherwise string resources are used and badgeUrl supplies the icon.
     * The choice returns through the OfferDialog overload under code 204.
     */
    override fun displayUserAnonymousDialog() {
        val title = getString(R.string.anonymous_upgrade_plan_offer_title)
        val claim = viewModel.offerClaimMessage ?: getString(R.string.anonymous_upgrade_plan_offer_claim)
        val informativeMessage = getString(R.string.anonymous_upgrade_plan_offer_informative_message)
        val optionOneMessage = getString(R.string.anonymous_upgrade_plan_offer_option_1_title)
        val optionTwoMessage = getString(R.string.anonymous_upgrade_plan_offer_option_2_title)
        val optionThreeMessage = getString(R.string.anonymous_upgrade_plan_offer_option_3_title)
        val optionFourMessage = getString(R.string.anonymous_upgrade_plan_offer_option_4_title)
        val activateFreeButtonMessage = viewModel.upgradeButtonTextMessage ?: getString(R.string.anonymous_upgrade_plan_offer_action_active_free_tial_title)
        val cancelMessage = getString(R.string.cancelar)
        val loginMessage = getString(R.string.anonymous_upgrade_plan_offer_action_login_title)
        val loginMessageLink = getString(R.string.anonymous_upgrade_plan_offer_action_login_link_title)
        val iconUrl = viewModel.offerIconUrl ?: badgeUrl
        val offerDialogConfig = OfferDialog.Config(
                                OfferTrialVersionDialog_Code,
                                title,
                                claim,
                                informativeMessage,
                                optionOneMessage,
                                optionTwoMessage,
                                optionThreeMessage,
                                optionFourMessage,
                                activateFreeButtonMessage,
                                cancelMessage,
                                loginMessage,
                                loginMessageLink,
                                iconUrl)

        val dialog = OfferDialog.newInstance(offerDialogConfig)
        dialog.show(childFragmentManager, "single_selection")
    }

    /**
     * Checks in a fixed order: anonymous user, zapping upgrade, carrier freemium filter, and the
     * first match wins. Only the freemium branch asks the upgrade question (code 200, Primary
     * calls upgradePlan() with its default argument); if none match, the unknown-error popup
     * opens.
     */
    override fun openUpgradeQuestionView() {
        if (viewModel.isUserAnonymous) {
            displayUserAnonymousDialog()
        } else if (viewModel.isEnableZappingPlanUpgrade()) {
            displayEnableZappingPlanUpgrade()
        } else if (viewModel.isCarrierFreemiumFilter) {
                val title = getString(R.string.upgrade_plan_title)
                val subtitle = getString(R.string.upgrade_plan_subtitle)
                val configButton = getString(R.string.upgrade_plan_option_ok)
                val cancelButton = getString(R.string.upgrade_plan_option_ko)

                val config = SingleSelectionDialog.Config(UpgradeQuestion_Code,
                    "$title\n$subtitle",
                    configButton,
                    cancelButton,
                    null,
                    badgeUrl)
                showSingleSelectionDialog(config)
            }  else {
                displayUpgradeQuestionErrorUnknownPopup()
            }
    }

    /**
     * Single-button popup under code 205, which onMultipleSelectionChosen only logs, whatever the
     * selection.
     */
    private fun displayUpgradeQuestionErrorUnknownPopup() {

        val title = getString(R.string.atention_alert_title)
        val description = getString(R.string.player_drm_error_005)
        val accept = getString(R.string.accept)

        val config = SingleSelectionDialog.Config(UpgradeQuestionErrorUnknown_Code,
                "$title\n$description",
                accept,
                null,
                null,
                badgeUrl)
                showSingleSelectionDialog(config)
    }

    /**
     * Anonymous users get the offer dialog; other users get code 201, whose Primary choice
     * upgrades with Functionality.Record.
     */
    override fun openUpgradeAndRecordQuestionView() {
        if (viewModel.isUserAnonymous) {
            displayUserAnonymousDialog()
        } else {
            val title = getString(R.string.upgrade_plan_title)
            val subtitle = getString(R.string.upgrade_plan_and_record_subtitle)
            val configButton = getString(R.string.upgrade_plan_and_record_option_ok)
            val cancelButton = getString(R.string.upgrade_plan_option_ko)

            val config = SingleSelectionDialog.Config(UpgradeAndRecordQuestion_Code,
                "$title\n$subtitle",
                configButton,
                cancelButton,
                null,
                badgeUrl)
                showSingleSelectionDialog(config)
        }
    }

    /**
     * The throwable's contents are not shown; any choice in this dialog finishes the activity,
     * because FATAL_ERROR_CODE is handled without checking the selection.
     */
    private fun showError(throwable: Throwable) {
        val description = getString(R.string.error_general)
        val config = SingleSelectionDialog.Config(
            FATAL_ERROR_CODE,
            description,
            getString(R.string.close),
            null,
            null,
            null
        )
        showSingleSelectionDialog(config)
    }

    /**
     * Sends the show to the host, starts chapter loading for parent shows, then clears the list
     * and pushes the empty list before rebuilding. The observer calls it without episodesDto, so
     * in that path episodes arrive later through addEpisodeSections from the chapters observer.
     */
    private fun setupSections(showDetailsDto: ShowDetailsViewModel.ShowDetailsDto, episodesDto: ChaptersViewModel.ChaptersDto? = null) {
        val show = showDetailsDto.showModel
        mListener.setShowData(show)
        updateChapters(show)
        sections.clear()
        showDetailsAdapter.updateSections(sections)

        val generalSection: ShowDetailsAdapter.Section = ShowDetailsAdapter.Section.GeneralInfo(show)
        sections.add(generalSection)
        val recordingIsAllowed = showDetailsDto.recordingIsAllowed
        // Built with both extra flags false, the idle state of the Recording row.
        val recordingSection = ShowDetailsAdapter.Section.Recording(show, recordingIsAllowed, false, false)
        sections.add(recordingSection)
        val descriptionSection: ShowDetailsAdapter.Section = ShowDetailsAdapter.Section.Description(show)
        sections.add(descriptionSection)

        // An empty shows list adds nothing, not even the header; season 0 skips the header but
        // keeps the episodes.
        episodesDto?.let {
            if(it.shows.isNotEmpty()) {
                if (it.season != 0) {
                    val season = getString(R.string.season_number, it.season.toString())
                    sections.add(ShowDetailsAdapter.Section.Header(season))
                }
                for (episode in it.shows) {
                    sections.add(ShowDetailsAdapter.Section.Episode(episode))
                }
            }
        }

        val similarShows = show.similars
        // Null or empty similars add no row.
        if (!similarShows.isNullOrEmpty()) {
            sections.add(
                ShowDetailsAdapter.Section.Similars(
                    similarShows
                )
            )
        }

        val logoUrl: String? = viewModel.logo
        // TextUtils.isEmpty returns true for null as well as "", so the !! below only runs on a
        // non-null URL.
        if(!TextUtils.isEmpty(logoUrl)) {
            sections.add(ShowDetailsAdapter.Section.Footer(logoUrl!!))
        }

        showDetailsAdapter.updateSections(sections)
     }

    /**
     * Only parent shows load chapters. The kind is chosen in order: pending record, then record,
     * then an event id that MediaManager lists among recording ids (also Record), and otherwise
     * MediaProduction.
     */
    private fun updateChapters(show: ShowModel) {
        if (show.isParent()) {
            val tvId = show.id
            if (show.isPendingRecord()) {
                chaptersViewModel.onViewCreated(tvId, TvEvent.Kind.PendingRecord)
            } else if (show.isRecord()) {
                chaptersViewModel.onViewCreated(tvId, TvEvent.Kind.Record)
            } else if (mediaManager.belongToRecordingIds(show.eventId)) {
                chaptersViewModel.onViewCreated(tvId, TvEvent.Kind.Record)
            } else {
                chaptersViewModel.onViewCreated(tvId, TvEvent.Kind.MediaProduction)
            }
        }
    }

    /**
     * Shown in the child fragment manager under the tag "single_selection"; the choice returns
     * through onMultipleSelectionChosen with the config's request code.
     */
    private fun showSingleSelectionDialog(config: SingleSelectionDialog.Config) {
        val dialog = SingleSelectionDialog.newInstance(config)
        dialog.show(childFragmentManager, "single_selection")
    }

    /**
     * setTargetFragment in onRecordShowClicked routes the series sheet's result here; only
     * RESULT_OK from that sheet reloads the details.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1000 is the request code given to the series recording dialog
        if(Activity.RESULT_OK == resultCode && SeriesRecordingActionsFragment.RECORDING_ACTIONS_CODE == requestCode) {
            updateData()
        }
    }

    /**
     * True only when the show maps to a SerieEvent with a non-empty seasonId; a SerieEvent whose
     * seasonId is null or empty is recorded as a single episode.
     */
    private fun tvEventIsSeriesOrParent(): Boolean {
        val tvEvent = viewModel.showModelAsTvEvent
        if (tvEvent is SerieEvent) {
            if (!tvEvent.seasonId.isNullOrEmpty())
                return true
        }
        return false
    }

    override fun onShowMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Anonymous users get the offer dialog. A series opens the series recording sheet with the
     * Record action and the selected recording id, and other events are recorded directly.
     * getShow()!! throws if no show is bound.
     */
    override fun onRecordShowClicked() {
        if (viewModel.isUserAnonymous) {
            displayUserAnonymousDialog()
        } else {
            if (tvEventIsSeriesOrParent()) {
                val fragment = SeriesRecordingActionsFragment.newInstance(
                    getShow()!!,
                    RecordingEvent.Action.Record,
                    mediaManager.recordingIdSelected
                )
                fragment.setTargetFragment(this, SeriesRecordingActionsFragment.RECORDING_ACTIONS_CODE)
                fragment.listener = this
                // Shown in the parent fragment manager, with this fragment as both target and
                // listener, so results come back by two routes.
                fragment.show(requireFragmentManager(), "series_recording")
            } else {
                recordingActionsViewModel.recordEpisode(viewModel.showModelAsTvEvent)
            }
        }
    }

    /**
     * Picks the confirmation dialog from the recording type; each description starts with the show
     * title and a newline when a title exists, e.g. title "News" gives "News\n" followed by the
     * message. Types not listed open nothing.
     */
    override fun onRemoveShowRecordingClicked() {
        val recordingType = viewModel.recordingType()
        when(recordingType) {
            RecordingItemType.EPISODE -> {
                val description = "${getShow()?.title?.let { "$it\n" } ?: ""}${getString(R.string.player_cancel_popup_message)}"
                val config = SingleSelectionDialog.Config(SINGLE_SELECTION_DELETE_RECORD_CODE,
                    description,
                    getString(android.R.string.ok),
                    null,
                    getString(android.R.string.cancel),
                    viewModel.channelIconUrl)
                showSingleSelectionDialog(config)
            }
            RecordingItemType.SEASON -> {
            // For seasons, recordingId type 1 with status 2 confirms a delete (1005), type 1 with
            // status 1 or 3 offers cancel or delete (1006), and anything else, including a null
            // recordingId, confirms a cancel (1004).
            if(viewModel.recordingId?.type == 1 && viewModel.recordingId?.status == 2) {
                val description = "${getShow()?.title?.let { "$it\n" } ?: ""}${getString(R.string.delete_record_message)}"
                val config = SingleSelectionDialog.Config(
                    SINGLE_SELECTION_DELETE_RECORD_CODE,
                    description,
                    getString(android.R.string.ok),
                    null,
                    getString(android.R.string.cancel),
                    viewModel.channelIconUrl)
                showSingleSelectionDialog(config)
        } else if ((viewModel.recordingId?.type == 1 && viewModel.recordingId?.status == 1) ||
            (viewModel.recordingId?.type == 1 && viewModel.recordingId?.status == 3))  {

            val description = "${getShow()?.title?.let { "$it\n" } ?: ""}${getString(R.string.upgrade_plan_select_option)}"
            // Under code 1006 the handler maps Primary to cancelRecord and Secondary to
            // deleteRecord.
            val config = SingleSelectionDialog.Config(
                SINGLE_SELECTION_CANCEL_OR_DELETE_RECORD_CODE,
                description,
                getString(R.string.cancel_season),
                getString(R.string.delete_season),
                getString(android.R.string.cancel),
                viewModel.channelIconUrl)
            showSingleSelectionDialog(config)
        } else {
            val description = "${getShow()?.title?.let { "$it\n" } ?: ""}${getString(R.string.player_cancel_popup_message)}"
            val config = SingleSelectionDialog.Config(
                SINGLE_SELECTION_CANCEL_RECORD_CODE,
                description,
                getString(R.string.accept),
                null,
                getString(android.R.string.cancel),
                viewModel.channelIconUrl)
            showSingleSelectionDialog(config)
            }
           }
            RecordingItemType.PENDINGEPISODE -> {
                val description = "${getShow()?.title?.let { "$it\n" } ?: ""}${getString(R.string.player_cancel_popup_message)}"
                val config = SingleSelectionDialog.Config(SINGLE_SELECTION_DELETE_RECORD_CODE,
                    description,
                    getString(R.string.accept),
                    null,
                    getString(android.R.string.cancel),
                    viewModel.channelIconUrl)
                showSingleSelectionDialog(config)
            }
            RecordingItemType.PENDINGSEASON -> {
                // This dialog passes no icon and no show title, unlike the other branches.
                val description = getString(R.string.delete_season_message)
                val config = SingleSelectionDialog.Config(SINGLE_SELECTION_CANCEL_RECORD_CODE,
                    description,
                    getString(R.string.accept),
                    null,
                    getString(android.R.string.cancel),
                    null)
                showSingleSelectionDialog(config)
            }
            else -> {}
        }
    }

    override fun onWatchLaterShowClicked() {
        recordingActionsViewModel.watchLater(viewModel.showModelAsTvEvent)
    }

    override fun onRemoveWatchLaterShowClicked() {
        recordingActionsViewModel.cancelWatchLater(viewModel.showModelAsTvEvent)
    }

    /**
     * Dispatches on the request code. Most codes act only on Primary, FATAL_ERROR_CODE finishes
     * the activity on any choice, and codes 203 and 205 only log. An unknown code does nothing.
     */
    override fun onMultipleSelectionChosen(selection: SingleSelectionDialog.SingleSelectionDialogListener.Selection, requestCode: Int) {
        when (requestCode) {
            UpgradeQuestion_Code -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    viewModel.upgradePlan()
                }
            }
            UpgradeAndRecordQuestion_Code -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    viewModel.upgradePlan(AddPlanUseCase.Functionality.Record)
                }
            }
            UpgradeQuestion_Mediarecord_Code -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    viewModel.upgradePlan(AddPlanUseCase.Functionality.DiskAllocation)
                }
            }
            UpgradeQuestion_Mediarecord_General_Code -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    Log.d(LOG_TAG, "Record error general.")
                }
            }
            UpgradeQuestionErrorUnknown_Code -> {
                Log.d(LOG_TAG, "Error unknown trying to display upgradePopup.")
            }
            FATAL_ERROR_CODE -> {
                requireActivity().finish()
            }
            SINGLE_SELECTION_DELETE_CANCEL_CODE -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    recordingActionsViewModel.deleteRecording(viewModel.showModelAsTvEvent)
                }
            }
            SINGLE_SELECTION_DELETE_EVENT_CODE -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    recordingActionsViewModel.deleteRecording(viewModel.showModelAsTvEvent)
                }
            }
            SINGLE_SELECTION_CANCEL_RECORD_CODE -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    recordingActionsViewModel.cancelRecord(viewModel.recordingIdSelected)
                }
            }
            SINGLE_SELECTION_DELETE_RECORD_CODE -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    recordingActionsViewModel.deleteRecord((viewModel.recordingIdSelected))
                }
            }
            SINGLE_SELECTION_CANCEL_OR_DELETE_RECORD_CODE -> {
                if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary == selection) {
                    recordingActionsViewModel.cancelRecord(viewModel.recordingIdSelected)
                } else if (SingleSelectionDialog.SingleSelectionDialogListener.Selection.Secondary == selection) {
                    recordingActionsViewModel.deleteRecord((viewModel.recordingIdSelected))
                }
            }
        }
    }

    /**
     * Reloads the details; the new dto flows through showModelLiveData into setupSections.
     */
    private fun updateData() {
        viewModel.getDetails()
    }

    /**
     * Throws RuntimeException when the host does not implement OnDetailFragmentListener, and
     * injects dependencies as onCreate also does.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mListener = if (context is OnDetailFragmentListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement OnLoginFragmentListener")
        }
        getComponent(DetailComponent::class.java).inject(this)
    }

    /**
     * Does nothing while the list is empty; otherwise it replaces index 1, pushes the list to the
     * adapter and, by default, refreshes the recordings cache.
     */
    private fun updateRecordingSectionState(recording: ShowDetailsAdapter.Section.Recording, updateRecordings: Boolean = true) {
        if(sections.isEmpty()) {
            return
        }

        sections[1] = recording
        showDetailsAdapter.updateSections(sections)

        if (updateRecordings) {
            viewModel.updateUserRecordingsCache()
        }
    }

    /**
     * A null upgradeLink does nothing; otherwise Utils opens the URL with the current context.
     */
    fun navigateToUpgradeLink() {
        viewModel.upgradeLink?. let { upgradeLinkUrl ->
            Utils.displayUrl(upgradeLinkUrl, requireContext())
        }
    }

    /**
     * Handles the offer dialog: login delegates to the host, trial opens the upgrade link, and
     * cancel only logs.
     */
    override fun onMultipleSelectionChosen(selection: OfferDialog.SingleSelectionDialogListener.Selection, requestCode: Int) {
        when (requestCode) {
            OfferTrialVersionDialog_Code -> {
                when (selection)  {
                    OfferDialog.SingleSelectionDialogListener.Selection.loginOption -> {
                        Log.d(LOG_TAG, "loginOption.")
                        mListener.navigateToLogin()
                    }
                    OfferDialog.SingleSelectionDialogListener.Selection.activeTrialOption -> {
                        Log.d(LOG_TAG, "activeTrialOption.")
                        navigateToUpgradeLink()
                    }
                    OfferDialog.SingleSelectionDialogListener.Selection.cancelOption -> {
                        Log.d(LOG_TAG, "cancelOption.")
                    }
                }
            }
            FATAL_ERROR_CODE -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * The contract the host must meet: navigation, error display, show data, progress and user
     * reload, all called from this fragment.
     */
    interface OnDetailFragmentListener : OnShowFragmentListener {
        fun navigateToLogin()
        fun openMediaDefaultErrorView(errorCode:String)
        fun setShowData(mShow: ShowModel?)
        fun setNoFound()
        fun updateUserAndChannelList(mShow: ShowModel)
        fun showProgress(show: Boolean)
    }

    companion object {
        /**
         * The request codes must stay distinct, because both onMultipleSelectionChosen overloads
         * dispatch on the value alone.
         */
        const val SINGLE_SELECTION_DELETE_CANCEL_CODE = 1001
        const val SINGLE_SELECTION_DELETE_EVENT_CODE = 1003
        const val SINGLE_SELECTION_CANCEL_RECORD_CODE = 1004
        const val SINGLE_SELECTION_DELETE_RECORD_CODE = 1005
        const val SINGLE_SELECTION_CANCEL_OR_DELETE_RECORD_CODE = 1006
        const val FATAL_ERROR_CODE = 101
        const val UpgradeQuestion_Code = 200
        const val UpgradeAndRecordQuestion_Code = 201
        const val UpgradeQuestion_Mediarecord_Code = 202
        const val UpgradeQuestion_Mediarecord_General_Code = 203
        const val OfferTrialVersionDialog_Code = 204
        const val UpgradeQuestionErrorUnknown_Code = 205

        private val ARG_SHOW = "DetailFragment" + ".args.SHOW"

        /**
         * Stores the show as a Serializable under ARG_SHOW; onViewCreated reads it back and binds
         * it to the view model.
         */
        fun newInstance(showModel: ShowModel): DetailFragment {
            val f = DetailFragment()
            val args = Bundle()
            args.putSerializable(ARG_SHOW, showModel)
            f.arguments = args

            return f
        }
    }
}
