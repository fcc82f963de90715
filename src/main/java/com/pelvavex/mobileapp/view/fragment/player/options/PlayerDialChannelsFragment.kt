/*
 * Shows a full-screen dialog over the player with a carousel of channels, and lets the user act on
 * the selected show: play or pause, restart, record or cancel a recording, open details, or open
 * the l7d views or player settings. The arguments carry the displayed show and the channel list as
 * JSON strings plus a playing flag. onViewCreated decodes them into DialChannelsViewModel and then
 * calls getData. LiveData observers set up in bindViewModel redraw the title, buttons and carousel
 * whenever the view model emits. Playback and navigation requests go out through
 * PlayerDialChannelsListener, while recording work goes through RecordingActionsViewModel.
 * Confirmation dialogs report the user's choice back by request code to the two
 * onMultipleSelectionChosen overrides.
 */
package com.pelvavex.mobileapp.view.fragment.player.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.CommonComponent
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.RecordingItemType
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.utils.carousel.CarouselLayoutManager
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview
import com.pelvavex.mobileapp.utils.carousel.DialChannelAdapter
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment
import com.pelvavex.mobileapp.view.fragment.dialog.FullScreenDialog
import com.pelvavex.mobileapp.view.fragment.dialog.OfferDialog
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import com.pelvavex.mobileapp.view.fragment.recording.DialChannelsViewModel
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel
import com.pelvavex.mobileapp.view.fragment.recording.RecordingEvent
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment

import javax.inject.Inject

/**
 * Implements the listener interfaces of the series-recording, single-selection and offer dialogs,
 * so each dialog it opens can report back to it. UI state is read from the view model, and the
 * fragment keeps only view references and the listener.
 */
class PlayerDialChannelsFragment : FullScreenDialog(),
    SeriesRecordingActionsFragment.SeriesRecordingActionsFragmentListener,
    SingleSelectionDialog.SingleSelectionDialogListener,
    OfferDialog.SingleSelectionDialogListener {

    /**
     * Filled by the injection in onAttach, so it is ready before bindViewModel uses it to build
     * both view models in onViewCreated.
     */
    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Created in bindViewModel; reading either one before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DialChannelsViewModel
    private lateinit var recordingActionsViewModel: RecordingActionsViewModel

    /**
     * Bound in setUpViews, which runs after bindViewModel. The observers that touch these views
     * still find them bound, because LiveData only delivers to an owner that is at least STARTED,
     * and that happens after onViewCreated returns.
     */
    private lateinit var playBtn: ImageButton
    private lateinit var restartBtn: ImageButton
    private lateinit var actionBtn: ImageButton
    private lateinit var viewDetailsBtn: ImageButton
    private lateinit var l7dBtn: ImageButton
    private lateinit var l7dFastBtn: ImageButton
    private lateinit var languageBtn: ImageButton
    private lateinit var dialChannelsCloseIV: ImageView
    private lateinit var titleTV: TextView
    private lateinit var subtitleTV: TextView
    private lateinit var dialChannelsPB: ProgressBar

    /**
     * Set in onAttach from the attaching context; every navigation and playback request leaves the
     * fragment through it.
     */
    private lateinit var listener: PlayerDialChannelsListener
    private val LOG_TAG = "PlayerDialChannelsFragment"

    companion object {
        private const val SHOW_DISPLAYING_KEY = "SHOW_DISPLAYING_KEY"
        private const val CHANNELS_KEY = "CHANNELS_KEY"
        private const val SHOW_IS_PLAYING_KEY = "SHOW_IS_PLAYING_KEY"

        /**
         * Turns the show and the channel list into strings with gsonToString, so the arguments
         * Bundle only holds strings and a Boolean. onViewCreated parses them back with Gson.
         */
        @JvmStatic
        fun newInstance(showDisplaying: ShowModel, channels: List<ChannelModel>, showIsPlaying: Boolean)
                = PlayerDialChannelsFragment().apply {
                    arguments = Bundle().apply {
                        putString(SHOW_DISPLAYING_KEY, showDisplaying.gsonToString())
                        putString(CHANNELS_KEY, channels.gsonToString())
                        putBoolean(SHOW_IS_PLAYING_KEY, showIsPlaying)
                    }
                }
    }

    /**
     * Fails at once with IllegalStateException if the context does not implement
     * PlayerDialChannelsListener, so later calls on listener can assume it is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is PlayerDialChannelsListener -> listener = context
            else -> throw IllegalStateException("context should implement PlayerDialChannelsListener")
        }

        // Injection has to finish here, before onViewCreated, because bindViewModel needs
        // globalViewModelFactory.
        getComponent(CommonComponent::class.java).inject(this)
    }

    /**
     * Only inflates the layout; the views are looked up later in setUpViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.layout_player_dial_channels, container, false)

    /**
     * The window is set up before super.onStart, because DialogFragment shows its dialog in
     * onStart. The flags and the show listener must be in place before the window appears.
     */
    override fun onStart() {
        setupImmersiveLayout()
        super.onStart()
    }

    /**
     * Copies the activity's system UI visibility onto the dialog's decor view, so the dialog keeps
     * the player's system bar state. The window starts as not focusable.
     */
    private fun setupImmersiveLayout() {
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog?.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        // Once the dialog is shown, this clears the not-focusable flag and pushes the window
        // attributes through WindowManager.updateViewLayout. After that the shown window can take
        // input.
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            requireActivity().getSystemService(Context.WINDOW_SERVICE).let { service ->
                (service as WindowManager).updateViewLayout(dialog?.window?.decorView, dialog?.window?.attributes)
            }
        }
    }

    /**
     * Order matters here. The view models must exist before the arguments are stored in them. The
     * views must be bound before the setup helpers run. getData runs only after the show, the
     * channel list and the playing flag are stored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setUpViews(view)
        requireArguments().let {
            // Each key is read only if present, so a missing key leaves the view model's own
            // default for that value.
            if (it.containsKey(SHOW_DISPLAYING_KEY))  {
                val showDisplayingJson = it.getSerializable(SHOW_DISPLAYING_KEY) as String

                val gson = GsonBuilder().create()
                val showDisplaying = gson.fromJson(showDisplayingJson, ShowModel::class.java)
                viewModel.bind(showDisplaying)
            }

            if (it.containsKey(CHANNELS_KEY)) {
                val channelsString = it.getString(CHANNELS_KEY) as String
                // A TypeToken keeps the generic element type for Gson. A null parse result becomes
                // an empty list, and setupChannels later hides the carousel for an empty list.
                val listType = object : TypeToken<ArrayList<ChannelModel>>() {}.type
                val channels: ArrayList<ChannelModel> = Gson().fromJson(channelsString, listType) ?: ArrayList()
                viewModel.nowChannelsList = channels
            }

            if (it.containsKey(SHOW_IS_PLAYING_KEY)) {
                val showIsPlaying = it.getBoolean(SHOW_IS_PLAYING_KEY)
                viewModel.showIsPlaying = showIsPlaying
            }
        }
        viewModel.getData()
        // Applies the first button states at once. The currentShow observer applies them again
        // whenever the show changes.
        setupL7dButton()
        setupL7dFastButton()
        setupRestartBtn()

        dialChannelsCloseIV.setOnClickListener {
            dismiss()
        }

        // If the selected show is the one already displayed, this restarts it in place and closes
        // the dialog. Otherwise it asks the listener to display the selected channel's show with
        // restart set to true, and the dialog stays open.
        restartBtn.setOnClickListener {
            if (viewModel.isSameShowDisplayingAndSelected) {
                listener.restartShow()
                dismiss()
            } else {
                listener.requestDisplayShowForChannel(viewModel.showSelected, viewModel.channelSelected, true, viewModel.lastChannelPositionSeleceted)
            }
        }
        playBtn.setOnClickListener {
            requestPlay()
        }

        // Anonymous users always get the offer dialog. For other users the checks run in the same
        // order as setupActionButton: recording, then record available, then recordable on the
        // free plan. If none holds, the tap does nothing, and in that case setupActionButton also
        // hides the button.
        actionBtn.setOnClickListener {
            if (viewModel.isUserAnonymous()) {
                displayUserAnonymousDialog()
            } else {
                when {
                    viewModel.isShowRecording-> onRemoveShowRecordingClicked()
                    viewModel.isShowRecordAvailable -> {
                        // Series or parent events open SeriesRecordingActionsFragment with this
                        // fragment as target and listener. Its result comes back through
                        // onActivityResult under RECORDING_ACTIONS_CODE.
                        if (viewModel.tvEventIsSeriesOrParent() && viewModel.showSelected != null) {
                            val tvEvent = viewModel.showSelected!!
                            SeriesRecordingActionsFragment.newInstance(tvEvent, RecordingEvent.Action.Record, null).apply {
                                setTargetFragment(this@PlayerDialChannelsFragment, SeriesRecordingActionsFragment.RECORDING_ACTIONS_CODE)
                                this.listener = this@PlayerDialChannelsFragment
                            }
                                    .show(requireFragmentManager(), "series_recording")
                        } else {
                            // With no tv event, the click handler returns and nothing is recorded.
                            val tvEvent = viewModel.getTvEvent() ?: return@setOnClickListener
                            recordingActionsViewModel.recordEpisode(tvEvent)
                        }
                    }
                    // Builds an upgrade prompt. The show title and a newline are prepended when
                    // the title exists, so a show titled "News" gives "News\n" + upgrade title +
                    // "\n" + message. A Primary answer comes back under
                    // UpgradeAndRecordQuestion_Code and calls upgradePlan(Record).
                    viewModel.isRecordableFree -> {
                        val featureTitle = getString(R.string.upgrade_plan_title)
                        val channelName = viewModel.showSelected?.title?.let {  "$it\n" }
                        val title = (channelName ?: "") + featureTitle
                        val message = getString(R.string.upgrade_plan_and_record_subtitle)
                        val ok = getString(R.string.upgrade_plan_and_record_option_ok)
                        val ko = getString(R.string.upgrade_plan_option_ko)

                        showSingleSelectionDialog(SingleSelectionDialog.Config(DetailFragment.UpgradeAndRecordQuestion_Code, "$title\n$message", ok, ko, null, viewModel.getChannelIconUrl()))
                    }
                }
            }
        }

        // The dialog closes after handing the selected show, which may be null, to the listener.
        viewDetailsBtn.setOnClickListener {
            listener.navigateToShowDetails(viewModel.showSelected)
            dismiss()
        }
        languageBtn.setOnClickListener {
            listener.openSettingsPlayer()
        }
    }

    /**
     * Each !! throws a NullPointerException if the layout lacks that id, so a layout change shows
     * up as a crash here rather than later.
     */
    private fun setUpViews(view: View) {
        playBtn = view.findViewById(R.id.playBtn)!!
        restartBtn = view.findViewById(R.id.restartBtn)!!
        actionBtn = view.findViewById(R.id.actionBtn)!!
        viewDetailsBtn = view.findViewById(R.id.viewDetailsBtn)!!
        l7dBtn = view.findViewById(R.id.l7dBtn)!!
        l7dFastBtn = view.findViewById(R.id.l7dFastBtn)!!
        languageBtn = view.findViewById(R.id.languageBtn)!!
        dialChannelsCloseIV = view.findViewById(R.id.dialChannelsCloseIV)!!
        titleTV = view.findViewById(ve.simpleplus.app.R.id.titleTV)!!
        subtitleTV = view.findViewById(R.id.subtitleTV)!!
        dialChannelsPB = view.findViewById(R.id.dialChannelsPB)!!
    }

    /**
     * Text from the view model, when not null, overrides the claim and the upgrade button label;
     * every other string comes from resources. The literal request code 204 must match the 204
     * branch of the OfferDialog onMultipleSelectionChosen.
     */
    private fun displayUserAnonymousDialog() {

        val featureTitle = getString(R.string.anonymous_upgrade_plan_offer_title)
        val anonymousMessage = viewModel.getOfferClaimMessage() ?: getString(R.string.anonymous_upgrade_plan_offer_claim)
        val messageContent = getString(R.string.anonymous_upgrade_plan_offer_informative_message)
        val informativeMessageOption1 = getString(R.string.anonymous_upgrade_plan_offer_option_1_title)
        val informativeMessageOption2 = getString(R.string.anonymous_upgrade_plan_offer_option_2_title)
        val informativeMessageOption3 = getString(R.string.anonymous_upgrade_plan_offer_option_3_title)
        val informativeMessageOption4 = getString(R.string.anonymous_upgrade_plan_offer_option_4_title)
        val activeTrialOptionTitle = viewModel.getUpgradeButtonTextMessage() ?: getString(R.string.anonymous_upgrade_plan_offer_action_active_free_tial_title)

        val cancelOptionTitle = getString(R.string.cancelar)
        val loginOptionTitle = getString(R.string.anonymous_upgrade_plan_offer_action_login_title)

        val linkLoginOption = getString(R.string.anonymous_upgrade_plan_offer_action_login_link_title)
        val offerImageUrl = viewModel.getOfferIconUrl()

        OfferDialog.newInstance(
            OfferDialog.Config(
                204,
                title = featureTitle,
                claim = anonymousMessage,
                informativeMessage = messageContent,
                option1Title = informativeMessageOption1,
                option2Title = informativeMessageOption2,
                option3Title = informativeMessageOption3,
                option4Title = informativeMessageOption4,
                activeFreeTrialTitle = activeTrialOptionTitle,
                cancelTitle = cancelOptionTitle,
                loginTitle = loginOptionTitle,
                loginLinkTitle = linkLoginOption,
                imageUrl = offerImageUrl
            )
        ).show(childFragmentManager, "single_selection")

    }

    private fun setupRestartBtn() {
        if (viewModel.isRestartButtonVisible()) { restartBtn.visibility = View.VISIBLE }
        else { restartBtn.visibility = View.GONE }
    }

    /**
     * The click listener is attached only when the button is visible. A hidden button is also
     * disabled, so it cannot fire. On tap it navigates, tells the view model, then dismisses.
     */
    private fun setupL7dFastButton() {
        if (viewModel.isL7dFastBtnVisible()) {
            l7dFastBtn.visibility = View.VISIBLE
            l7dFastBtn.isEnabled = true
            l7dFastBtn.setOnClickListener {
                listener.navigateToChannelL7dFast(viewModel.showSelected)
                viewModel.l7dFastChannelDisplayed()
                dismiss()
            }
        } else {
            l7dFastBtn.visibility = View.GONE
            l7dFastBtn.isEnabled = false
        }
    }

    /**
     * For the show already displayed, this flips the local playing flag and the icon before
     * telling the listener. The flag is toggled here, not read back from the player. For another
     * show it asks for that channel's show with restart set to false.
     */
    private fun requestPlay() {
        if (viewModel.isSameShowDisplayingAndSelected) {
            viewModel.showIsPlaying = !viewModel.showIsPlaying
            setupPlayPauseButton()
            listener.playShowButtonTapped()
        } else {
            listener.requestDisplayShowForChannel(viewModel.showSelected, viewModel.channelSelected, false, viewModel.lastChannelPositionSeleceted)
        }
    }

    /**
     * Picks a confirmation dialog by recording type, and its request code decides what happens on
     * Primary. DELETE_RECORD_CODE leads to deleteRecord, and CANCEL_RECORD_CODE leads to
     * cancelRecord. Any other recording type opens no dialog.
     */
    private fun onRemoveShowRecordingClicked() {
        when (viewModel.recordingType()) {
            RecordingItemType.PENDINGEPISODE -> {
                val title = viewModel.showSelected?.title?.let { "$it\n" } ?: ""
                val message = getString(R.string.player_cancel_popup_message)

                showSingleSelectionDialog(
                    SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_DELETE_RECORD_CODE,
                        message ="$title$message",
                        primaryText =  getString(R.string.accept),
                        secondaryText = null,
                        neutralText = getString(android.R.string.cancel), imageUrl = viewModel.getChannelIconUrl())
                )
            }
            // A pending season uses a fixed message with no show title and no image.
            RecordingItemType.PENDINGSEASON -> {
                showSingleSelectionDialog(
                    SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_CANCEL_RECORD_CODE,
                        message = getString(R.string.delete_season_message),
                        primaryText =  getString(R.string.accept),
                        secondaryText = null,
                        neutralText = getString(android.R.string.cancel), imageUrl = null)
                )
            }
            RecordingItemType.EPISODE -> {
                val title = viewModel.showSelected?.title?.let { "$it\n" } ?: ""
                val message = getString(R.string.player_cancel_popup_message)
                showSingleSelectionDialog(
                    SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_DELETE_RECORD_CODE,
                        message ="$title$message",
                        primaryText =  getString(android.R.string.ok),
                        secondaryText = null,
                        neutralText = getString(android.R.string.cancel), imageUrl = viewModel.getChannelIconUrl())
                )
            }
            // A null recording id, or any other type and status, falls through to the plain cancel
            // dialog in the else branch.
            RecordingItemType.SEASON -> {
                val recordingId = viewModel.getRecordingId()
                // type 1 is a season recording; status 2 is a finished one, 1 and 3 are still pending
                if (recordingId != null && recordingId.type == 1 && recordingId.status == 2 ) {
                    val title = viewModel.showSelected?.title?.let { "$it\n" } ?: ""
                    val message = getString(R.string.delete_record_message)
                    showSingleSelectionDialog(
                        SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_DELETE_RECORD_CODE,
                            message ="$title$message",
                            primaryText =  getString(android.R.string.ok),
                            secondaryText = null,
                            neutralText = getString(android.R.string.cancel), imageUrl = viewModel.getChannelIconUrl())
                    )
                } else if (recordingId != null && recordingId.type == 1 && (recordingId.status == 1 || recordingId.status == 3)) {
                    val title = viewModel.showSelected?.title?.let { "$it\n" } ?: ""
                    val optionMessage = getString(R.string.upgrade_plan_select_option)

                    showSingleSelectionDialog(
                        SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_CANCEL_OR_DELETE_RECORD_CODE,
                            message ="$title$optionMessage",
                            primaryText =  getString(R.string.cancel_season),
                            secondaryText = getString(R.string.delete_season),
                            neutralText = getString(android.R.string.cancel), imageUrl = viewModel.getChannelIconUrl())
                    )

                } else {
                    val title = viewModel.showSelected?.title?.let { "$it\n" } ?: ""
                    val message = getString(R.string.player_cancel_popup_message)
                    showSingleSelectionDialog(
                        SingleSelectionDialog.Config(requestCode = DetailFragment.SINGLE_SELECTION_CANCEL_RECORD_CODE,
                            message ="$title$message",
                            primaryText =  getString(R.string.accept),
                            secondaryText = null,
                            neutralText = getString(android.R.string.cancel), imageUrl = viewModel.getChannelIconUrl())
                    )

                }
            }
            else -> {}
        }
    }


    /**
     * Uses the same order of checks as the actionBtn click handler. An active recording shows
     * ic_recording, and both record states show ic_record.
     */
    private fun setupActionButton() {
        if (viewModel.isShowRecording) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.setImageResource(R.drawable.ic_recording)
        } else if (viewModel.isShowRecordAvailable) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.setImageResource(R.drawable.ic_record)
        } else if (viewModel.isRecordableFree) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.setImageResource(R.drawable.ic_record)
        } else {
            actionBtn.visibility = View.GONE
        }
    }

    /**
     * Visible only when the selected show is the one being displayed, which is the only case where
     * the tap opens the player settings for it.
     */
    private fun setupLanguageButton() {
        if (viewModel.isSameShowDisplayingAndSelected) {
            languageBtn.visibility = View.VISIBLE
        } else {
            languageBtn.visibility = View.GONE
        }
    }

    /**
     * Runs from onViewCreated and on every currentShow emission. Each time the button is visible
     * it attaches a fresh click listener, replacing the previous one.
     */
    private fun setupL7dButton() {
        if (viewModel.isL7dButtonVisible) {
            l7dBtn.visibility = View.VISIBLE
            l7dBtn.isEnabled = true
            l7dBtn.setOnClickListener {
                listener.navigateToChannelL7d(viewModel.showSelected)
                viewModel.l7dChannelDisplayed()
                dismiss()
            }
            l7dBtn.setImageResource(R.drawable.ic_dial_fast_view_details)
        } else {
            l7dBtn.visibility = View.GONE
            l7dBtn.isEnabled = false

        }
    }

    private fun setupTitle() {
        titleTV.text = viewModel.getTitle()
    }

    private fun setupSubtitle() {
        subtitleTV.text = viewModel.getSubtitle()
    }

    /**
     * The pause icon appears only when the selected show is the displayed one and is playing.
     * Every other case shows the play icon.
     */
    private fun setupPlayPauseButton() {
        if (viewModel.isSameShowDisplayingAndSelected) {
            if (viewModel.showIsPlaying) {
                setButtonImageResource(R.drawable.ic_pause)
            } else {
                setButtonImageResource(R.drawable.ic_dial_play)
            }

        } else {
            setButtonImageResource(R.drawable.ic_dial_play)
        }
    }

    private fun setButtonImageResource(resId: Int) {
        playBtn.setImageResource(resId)

    }

    /**
     * Runs on each showChannels emission and builds a new adapter every time. An empty list hides
     * the carousel and returns before any adapter is set, so bindChannels then finds no
     * DialChannelAdapter and does nothing.
     */
    private fun setupChannels() {
        val carousel = requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)
        carousel?.let {
            if (viewModel.nowChannelsList.isEmpty()) {
                it.visibility = View.GONE
                return
            }

            val adapter = DialChannelAdapter(viewModel.nowChannelsList)
            it.adapter = adapter
            it.set3DItem(false)
            it.setAlpha(true)
            it.setFlat(false)
            it.setIntervalRatio(0.8f)
            it.setIsScrollingEnabled(true)
            it.setInfinite(true)
            // Moving to an item only updates the view model's selection. Selecting the main item
            // plays it, and the dialog closes only if the selected show is the displayed one after
            // requestPlay. Choosing another channel leaves the dialog open while the listener
            // switches.
            it.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    viewModel.onChannelSelected(position)
                }

                override fun onMainSelected() {
                    requestPlay()

                    if (viewModel.isSameShowDisplayingAndSelected) {
                        dismiss()
                    }
                }

            })
            // Starts the carousel on the current show's position before making it visible.
            adapter.scrollToPosition(viewModel.positionOfCurrentShow())
            it.visibility = View.VISIBLE
        }
    }

    private fun onShowMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Both view models are scoped to this fragment and built by the injected factory. Plain state
     * is observed with viewLifecycleOwner. One-shot events are observed with the fragment itself,
     * so each event is handled once.
     */
    private fun bindViewModel() {
        viewModel = ViewModelProviders.of(this, globalViewModelFactory).get(DialChannelsViewModel::class.java)
        recordingActionsViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(RecordingActionsViewModel::class.java)

        viewModel.actionRecord.observe(viewLifecycleOwner, Observer {
            setupActionButton()
        })

        // The recording data is refreshed for every result. A pair with true first only redraws
        // the action button. The code "201" goes to the listener's openMediaDefaultErrorView, not
        // this fragment's own override. Anything else shows a generic error toast. The labelled
        // returns leave the lambda, so msg is only set in the last branch.
        recordingActionsViewModel.successfulActionResult.observeSingleShotEvent(this) {
            viewModel.setupRecordingData()
            val msg = if(it.first) {
                setupActionButton()
                return@observeSingleShotEvent
            }else if (it.second == "201") {
                listener.openMediaDefaultErrorView(it.second)
                return@observeSingleShotEvent
            } else {
                getString(R.string.record_generic_record_error)
            }
            onShowMessage(msg)
        }

        viewModel.showChannels.observe(viewLifecycleOwner, Observer {
            setupChannels()
        })

        // A change of show refreshes every label and button, keeping them in step with the
        // selection.
        viewModel.currentShow.observe(viewLifecycleOwner, Observer {
            setupTitle()
            setupSubtitle()
            setupPlayPauseButton()
            setupLanguageButton()
            setupActionButton()
            setupL7dButton()
            setupL7dFastButton()
            setupRestartBtn()
        })

        // While loading, the progress bar shows and the carousel is disabled. When loading ends,
        // the bar hides and the carousel is enabled again. Both branches pass !isLoading to
        // toggleOptionsEnabledState.
        viewModel.loadingLiveData.observeSingleShotEvent(this) { isLoading ->
            val loadingEnded = !isLoading
            dialChannelsPB.visibility = if (isLoading) {
                toggleOptionsEnabledState(loadingEnded)
                View.VISIBLE
            } else {
                toggleOptionsEnabledState(loadingEnded)
                View.GONE
            }
        }

        // An error disables the carousel. Only a later event saying loading has ended enables it
        // again.
        viewModel.throwableLiveData.observeSingleShotEvent(this) {
            toggleOptionsEnabledState(false)
        }

        // The analytics event is tracked on both success and failure, before the toast.
        viewModel.upgradePlanData.observe(viewLifecycleOwner) { isSuccess ->
            val msg: String =
                if (isSuccess) getString(R.string.confirm_user_add_plan_message)
                else getString(R.string.error_user_add_plan_message)

            analyticsManager.trackEvent("Quiero_verlo")
            onShowMessage(msg)
        }

        // Acts only when the navigate flag is set. It then passes the channel id to the listener
        // and closes the dialog; otherwise the emission is ignored.
        viewModel.showUpgradePlanSelectionLiveData.observe(viewLifecycleOwner) { channelUpgrade ->
            if (channelUpgrade.navigateToGooglePurchases) {
                listener.navigateToGoogleSubscriptions(channelUpgrade.channelId)
                dismiss()
            }
        }

        // Handles delete and cancel results. Unlike the record results, there is no special code
        // branch: a failure always shows the general error toast.
        recordingActionsViewModel.successfulDeletedActionResult.observeSingleShotEvent(this) {
            viewModel.setupRecordingData()
            val msg = if(it.first) {
                setupActionButton()
                return@observeSingleShotEvent
            }
            else {
                getString(R.string.error_general)
            }
            onShowMessage(msg)
        }
    }

    /**
     * Only the carousel's enabled state changes; the buttons keep theirs. The !! throws if the
     * carousel id is missing from the layout.
     */
    private fun toggleOptionsEnabledState(isEnabled: Boolean) {
        requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.isEnabled = isEnabled
    }

    /**
     * Shows a message with one Accept button. Its answer arrives under
     * UpgradeQuestion_Mediarecord_General_Code, where Primary only writes a log line.
     */
    override fun openMediaRecordQuestionView() {
        val featureTitle = getString(R.string.upgrade_plan_feature_title)
        val title = featureTitle + "\n" +getString(R.string.record_generic_record_error)
        val primary = getString(R.string.accept)

        showSingleSelectionDialog(SingleSelectionDialog.Config(DetailFragment.UpgradeQuestion_Mediarecord_General_Code, title, primary, null, null, null))
    }

    private fun showSingleSelectionDialog(config: SingleSelectionDialog.Config) {
        SingleSelectionDialog.newInstance(config).show(childFragmentManager, "single_selection")
    }

    /**
     * The code "201" gets its own message, an upgrade button, a secondary button, and
     * UpgradeQuestion_Mediarecord_Code, whose Primary calls upgradePlan(DiskAllocation). Any other
     * code gets the generic message, a single Accept button, and the general code.
     */
    override fun openMediaDefaultErrorView(errorCode: String) {
        val title = getString(R.string.atention_alert_title)
        val message = getString(
            when {
                errorCode == "201" -> R.string.record_error_201
                else -> R.string.record_generic_record_error
            }
        )
        val primary = getString(
            when {
                errorCode == "201" -> R.string.upgrade_plan_and_feature_option_ok
                else -> R.string.accept
            }
        )
        val secondary = when {
            errorCode == "201" -> getString(R.string.upgrade_plan_option_ko)
            else -> null
        }
        val popUpRequestCode = when {
            errorCode == "201" -> DetailFragment.UpgradeQuestion_Mediarecord_Code
            else -> DetailFragment.UpgradeQuestion_Mediarecord_General_Code
        }

        showSingleSelectionDialog(SingleSelectionDialog.Config(requestCode = popUpRequestCode, message ="$title\n$message", primaryText =  primary, secondaryText = secondary, neutralText = null, imageUrl = null ))
    }

    /**
     * The attaching context must implement this interface, or onAttach throws. The show and
     * channel arguments may be null, because they come straight from the view model's selection.
     */
    interface PlayerDialChannelsListener {
        fun requestDisplayShowForChannel(show: ShowModel?, channel: ChannelModel?, restart: Boolean, position: Int)
        fun navigateToChannelL7d(show: ShowModel?)
        fun navigateToChannelL7dFast(show: ShowModel?)
        fun playShowButtonTapped()
        fun restartShow()
        fun navigateToShowDetails(show: ShowModel?)
        fun navigateToLogin()
        fun navigateToGoogleSubscriptions(channelId: String)
        fun openSettingsPlayer()
        fun recordShow()
        fun deleteRecordShow()
        fun openMediaDefaultErrorView(errorCode: String)
    }

    /**
     * Receives the series-recording dialog's result through its target fragment. Only
     * RECORDING_ACTIONS_CODE with RESULT_OK refreshes the recording data and the action button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SeriesRecordingActionsFragment.RECORDING_ACTIONS_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.setupRecordingData()
            setupActionButton()
        }
    }

    /**
     * Request codes tie each dialog to its action. Most branches act only on Primary.
     * FATAL_ERROR_CODE finishes the activity whatever the selection. The cancel-or-delete code
     * maps Primary to cancel and Secondary to delete.
     */
    override fun onMultipleSelectionChosen(selection: SingleSelectionDialog.SingleSelectionDialogListener.Selection, requestCode: Int) {
        when (requestCode) {
            DetailFragment.UpgradeQuestion_Code -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    viewModel.upgradePlan()
                }
            }
            DetailFragment.FATAL_ERROR_CODE ->
                {
                    requireActivity().finish()
                }

            DetailFragment.UpgradeAndRecordQuestion_Code -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    viewModel.upgradePlan(AddPlanUseCase.Functionality.Record)
                }
            }
            DetailFragment.UpgradeQuestion_Mediarecord_Code -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    viewModel.upgradePlan(AddPlanUseCase.Functionality.DiskAllocation)
                }
            }
            DetailFragment.UpgradeQuestion_Mediarecord_General_Code -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    Log.d(LOG_TAG, "Record error general.")
                }
            }
            DetailFragment.SINGLE_SELECTION_DELETE_CANCEL_CODE, DetailFragment.SINGLE_SELECTION_DELETE_EVENT_CODE -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    // If the selected show has no eventId, the bare return leaves the whole method
                    // and nothing is deleted.
                    recordingActionsViewModel.deleteRecording(viewModel.showSelected?.eventId ?: return)
                }
            }

            DetailFragment.SINGLE_SELECTION_CANCEL_RECORD_CODE -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    // Uses the view model's current recordingIdSelected, so a selection change
                    // made while the dialog is open changes which recording is affected.
                    recordingActionsViewModel.cancelRecord(viewModel.recordingIdSelected)
                }
            }

            DetailFragment.SINGLE_SELECTION_DELETE_RECORD_CODE -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    recordingActionsViewModel.deleteRecord(viewModel.recordingIdSelected)
                }
            }

            DetailFragment.SINGLE_SELECTION_CANCEL_OR_DELETE_RECORD_CODE -> {
                when (selection) {
                    SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary -> {
                        recordingActionsViewModel.cancelRecord(viewModel.recordingIdSelected)
                    }
                    SingleSelectionDialog.SingleSelectionDialogListener.Selection.Secondary -> {
                        recordingActionsViewModel.deleteRecord(viewModel.recordingIdSelected)
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Lets the host push a newer channel list into the carousel that already exists. requireView
     * throws if there is no view. The safe cast makes this do nothing when setupChannels never set
     * an adapter.
     */
    fun bindChannels(nowChannels: List<ChannelModel>) {
        val adapter = requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.adapter as? DialChannelAdapter
        adapter?.update(nowChannels)
    }

    /**
     * Code 204 is the request code set in displayUserAnonymousDialog. Login and the trial option
     * leave through the listener or navigateToUpgradeLink, while cancel only logs.
     */
    override fun onMultipleSelectionChosen(
        selection: OfferDialog.SingleSelectionDialogListener.Selection,
        requestCode: Int
    ) {
        when (requestCode) {

            204 -> {
                when (selection) {
                    OfferDialog.SingleSelectionDialogListener.Selection.loginOption -> {
                        Log.d(LOG_TAG, "loginOption.")
                        listener.navigateToLogin()
                    }
                    OfferDialog.SingleSelectionDialogListener.Selection.activeTrialOption -> {
                        Log.d(LOG_TAG, "activeTrialOption.")
                        navigateToUpgradeLink()
                    }
                    OfferDialog.SingleSelectionDialogListener.Selection.cancelOption -> {
                        Log.d(LOG_TAG, "cancelOption.")
                    }
                    else -> {}
                }
            }
            DetailFragment.FATAL_ERROR_CODE ->
            {
                requireActivity().finish()
            }
        }
    }

    /**
     * Does nothing when the view model has no upgrade link; otherwise it opens the link with
     * Utils.displayUrl.
     */
    fun navigateToUpgradeLink() {
        viewModel.getUpgradeLink()?.let {
            Utils.displayUrl(it, requireContext())
        }
    }
}
