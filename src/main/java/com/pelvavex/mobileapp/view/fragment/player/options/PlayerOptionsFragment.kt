/*
 * Shows a full-screen options dialog over the player where the user picks an audio track, sees one
 * fixed subtitles entry, opens show details, opens the L7d listings, and records, cancels, deletes
 * or bookmarks the current show. The host passes a ShowModel, audio items, a selected audio index
 * and two L7d flags through the arguments built by newInstance. onViewCreated reads those
 * arguments, hands the show to SeriesRecordingActionsViewModel, then lays out the buttons from
 * that view model's action and flags. Clicks either call the view model, whose loading, result and
 * error LiveData feed back into the buttons' enabled state, or call the host activity through
 * PlayerOptionsListener.
 */
package com.pelvavex.mobileapp.view.fragment.player.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.adapters.CheckableAdapter
import com.pelvavex.mobileapp.component.CommonComponent
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem
import com.pelvavex.mobileapp.modules.presentation.model.CheckableItem
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.view.fragment.channellist.RequestType
import com.pelvavex.mobileapp.view.fragment.dialog.FullScreenDialog
import com.pelvavex.mobileapp.view.fragment.recording.RecordingEvent
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsViewModel
import com.pelvavex.mobileapp.databinding.LayoutPlayerOptionsBinding
import javax.inject.Inject

class PlayerOptionsFragment : FullScreenDialog() {

    private val LOG_TAG = "PlayerOptionsFragment"

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    private lateinit var seriesRecordingActionsViewModel: SeriesRecordingActionsViewModel
    /**
     * The host activity itself, captured in onAttach; every navigation, audio choice and error
     * display leaves the dialog through it.
     */
    private lateinit var playerOptionsListener: PlayerOptionsListener

    /**
     * Null until setupPlayerOptionsView first calls getAudioAdapter, after which the same instance
     * is kept, so updateAvailableAudios called earlier does nothing.
     */
    private var audioAdapter: CheckableAdapter<AudioCheckableItem>? = null

    private lateinit var audioRV: RecyclerView
    private lateinit var subtitlesRV: RecyclerView

    /**
     * These three keep their defaults (first audio item, both L7d buttons hidden) when the
     * matching argument key is absent.
     */
    private var audioSelected = 0
    private var displayL7dOption = false
    private var displayL7dFastOption = false
    /**
     * Set only when AUDIO_ITEMS_KEY is present; setupPlayerOptionsView reads it, so the arguments
     * must carry it (newInstance always puts it).
     */
    private lateinit var audioCheckableItems: ArrayList<AudioCheckableItem>

    /**
     * Read by handleVODOptions, so SHOW_MODEL_KEY must also be in the arguments before the views
     * are set up.
     */
    private lateinit var showModel: ShowModel

    /**
     * Must be implemented by the activity that hosts this dialog, otherwise onAttach throws.
     */
    interface PlayerOptionsListener {
        fun onAudioSelected(audioCheckableItem: AudioCheckableItem)
        fun onOpenCurrentShowDetails()
        fun openMediaDefaultErrorView(errorCode: String)
        /**
         * Receives RequestType.ChannelL7d from openU7dBT or RequestType.ChannelL7dFast from
         * openL7dFastBT.
         */
        fun navigateToChannelL7d(requestType: RequestType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the attaching context; a host that does not implement the listener fails here with
        // IllegalStateException rather than later on a click.
        playerOptionsListener = context as? PlayerOptionsListener
            ?: throw IllegalStateException("context should implement PlayerOptionsListener")
        // Fills globalViewModelFactory, which bindViewModel needs in onViewCreated, so injection
        // has to happen at attach time.
        getComponent(CommonComponent::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_player_options, container, false)
    }

    override fun onStart() {
        // DialogFragment.onStart shows the dialog, so the window flags are applied before
        // super.onStart to take effect for that show.
        setupImmersiveLayout()
        super.onStart()
    }

    @Suppress("DEPRECATION")
    private fun setupImmersiveLayout() {
        // The window starts non-focusable so that showing the dialog does not take focus from the
        // activity's window while it copies the activity's system bar state.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Copies the activity's current system UI visibility flags so the dialog window keeps the
        // same bar and immersive state as the player behind it.
        dialog?.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility

        // This listener is set again on every start. Once the dialog is shown, focus is allowed
        // back so the options can take touches and keys, and the window manager is told to apply
        // the changed attributes.
        dialog?.setOnShowListener {
            // clear FLAG
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val wMgr = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Pushes the changed attributes of the already added dialog window to the window
            // manager; clearing the flag alone would not relayout the window.
            wMgr.updateViewLayout(dialog?.window?.decorView, dialog?.window?.attributes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the argument handling below and every setup step read
        // seriesRecordingActionsViewModel.
        bindViewModel()

        requireArguments().let { args ->
            if (args.containsKey(AUDIO_ITEMS_KEY)) {
                audioCheckableItems =
                    args.getParcelableArrayList<AudioCheckableItem>(AUDIO_ITEMS_KEY) as ArrayList<AudioCheckableItem>
            }
            if (args.containsKey(SHOW_MODEL_KEY)) {
                (args.getSerializable(SHOW_MODEL_KEY) as ShowModel).let {
                    showModel = it
                    // The view model gets the show itself plus a mapped TvEvent, and a SerieEvent
                    // only for series; later steps read currentTvEvent and the view model's flags
                    // derived from this binding.
                    seriesRecordingActionsViewModel.bind(it)
                    if (it.isSeries()) {
                        seriesRecordingActionsViewModel.seriesEvent = TvEventDataMapper.transformIntoSeriesEvent(it)
                    }
                    seriesRecordingActionsViewModel.currentTvEvent = TvEventDataMapper.transform(it)
                }
            }
            if (args.containsKey(AUDIO_SELECTED_KEY)) {
                audioSelected = args.getInt(AUDIO_SELECTED_KEY)
            }
            if (args.containsKey(DISPLAY_L7D_OPTION_KEY)) {
                displayL7dOption = args.getBoolean(DISPLAY_L7D_OPTION_KEY)
            }
            if (args.containsKey(DISPLAY_L7D_FAST_OPTION_KEY)) {
                displayL7dFastOption = args.getBoolean(DISPLAY_L7D_FAST_OPTION_KEY)
            }
        }

        // Order matters: audio views need the argument fields, recording setup needs the bound
        // view model, and hideAll then overrides recording visibility before the L7d buttons are
        // decided.
        setupPlayerOptionsView()
        setupRecordingActions()
        // Runs after setupRecordingActions, so the watch-later, episode and season buttons end
        // GONE whatever it chose, while their holders and click listeners stay; openU7dBT is
        // hidden here and re-decided next.
        hideAll()
        // setupL7dButton sets up openU7dBT and setupL7dFastButton sets up openL7dFastBT.
        setupL7dButton()
        setupL7dFastButton()
    }

    private fun setupL7dFastButton() {
        // Visible only when both the argument flag and the view model's isL7dFastBtnVisible are
        // true; e.g. flag true but view model false leaves the button GONE and disabled.
        if (displayL7dFastOption) {
            if (seriesRecordingActionsViewModel.isL7dFastBtnVisible) {
                requireView().openL7dFastBT.visibility = View.VISIBLE
                requireView().openL7dFastBT.isEnabled = true
                requireView().openL7dFastBT.setOnClickListener {
                    playerOptionsListener.navigateToChannelL7d(RequestType.ChannelL7dFast)
                }
            } else {
                requireView().openL7dFastBT.visibility = View.GONE
                requireView().openL7dFastBT.isEnabled = false
            }
        } else {
            requireView().openL7dFastBT.visibility = View.GONE
            requireView().openL7dFastBT.isEnabled = false
        }
    }

    private fun setupL7dButton() {
        // Same two-level rule as the fast button, using channelHasTeLoPerdiste from the view
        // model; a false argument flag hides it regardless of the channel.
        if (displayL7dOption) {
            if (seriesRecordingActionsViewModel.channelHasTeLoPerdiste) {
                requireView().openU7dBT.visibility = View.VISIBLE
                requireView().openU7dBT.isEnabled =true
                requireView().openU7dBT.setOnClickListener {
                    playerOptionsListener.navigateToChannelL7d(RequestType.ChannelL7d)
                }
            } else {
                requireView().openU7dBT.visibility = View.GONE
                requireView().openU7dBT.isEnabled = false
            }
        } else {
            requireView().openU7dBT.visibility = View.GONE
            requireView().openU7dBT.isEnabled = false
        }
    }

    private fun getAudioAdapter(): CheckableAdapter<AudioCheckableItem>? {
        if (audioAdapter == null) {
            // Created without items; the data arrives through updateAvailableAudios, and each
            // click forwards the chosen item to the host, casting it back to AudioCheckableItem.
            audioAdapter = CheckableAdapter(
                null,
                { item -> playerOptionsListener.onAudioSelected(item as AudioCheckableItem) },
                null,
                getString(R.string.player_options_audio),
                false
            )
        }
        return audioAdapter
    }

    private fun setupPlayerOptionsView() {
        audioRV = requireView().findViewById(R.id.audioRV)!!
        val audioLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        audioRV.layoutManager = audioLayoutManager
        // Fixed size and disabled nested scrolling let both lists sit inside the dialog's own
        // scrolling layout without scrolling on their own.
        audioRV.setHasFixedSize(true)
        audioRV.isNestedScrollingEnabled = false
        getAudioAdapter()?.let {
            audioRV.adapter = it
        }

        // Fills the adapter with the argument items and index just read in onViewCreated.
        updateAvailableAudios(audioCheckableItems, audioSelected)

        // Subtitles only offer the disabled option
        subtitlesRV = requireView().findViewById(R.id.subtitlesRV)!!
        // The single subtitles entry has id "-", and the same "-" is passed to its adapter as the
        // third argument; no listener is given, so picking it does nothing.
        val subsList = arrayListOf<CheckableItem>()
        subsList.add(CheckableItem("-", "Desactivado"))
        val subsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        subtitlesRV.layoutManager = subsLayoutManager
        subtitlesRV.setHasFixedSize(true)
        subtitlesRV.isNestedScrollingEnabled = false
        subtitlesRV.adapter = CheckableAdapter(subsList, null, "-", getString(
            R.string.player_options_subtitles), false)

        // Closing only dismisses the dialog; audio choices have already been sent to the host on
        // click.
        requireView().findViewById<ImageView>(R.id.closeOptionIV)!!.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // Scoped to this fragment, so each new options dialog gets its own view model that is
        // bound again from the arguments.
        seriesRecordingActionsViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(
            SeriesRecordingActionsViewModel::class.java)

        // Both branches pass !isLoading, so options are disabled and the progress bar shown while
        // loading, and re-enabled with the bar gone when loading ends.
        seriesRecordingActionsViewModel.loadingLiveData.observeSingleShotEvent(this) { isLoading ->
            requireView().optionsProgressPB.visibility = if (isLoading) {
                toggleOptionsEnabledState(!isLoading)
                View.VISIBLE
            } else {
                toggleOptionsEnabledState(!isLoading)
                View.GONE
            }
        }

        seriesRecordingActionsViewModel.successfulActionResult.observeSingleShotEvent(this) { recordAction ->
            if (!recordAction.first && recordAction.second == "201") {
                playerOptionsListener.openMediaDefaultErrorView(recordAction.second)
            }
        }

        // Any error code from the view model is shown by the host's default media error view.
        seriesRecordingActionsViewModel.errorActionResult.observeSingleShotEvent(this) { errorCode ->
            playerOptionsListener.openMediaDefaultErrorView(errorCode)
        }

        // A throwable disables all recording options; they come back only if a later loading event
        // ends with false.
        seriesRecordingActionsViewModel.throwableLiveData.observeSingleShotEvent(this) { it ->
            toggleOptionsEnabledState(false)
        }
    }

    /**
     * openL7dFastBT is not hidden here; setupL7dFastButton sets it on its own.
     */
    private fun hideAll() {
        requireView().watchLaterBT.visibility = View.GONE
        requireView().stopWatchLaterBT.visibility = View.GONE
        requireView().recordEpisodeBT.visibility = View.GONE
        requireView().removeEpisodeBT.visibility = View.GONE
        requireView().recordSeasonBT.visibility = View.GONE
        requireView().removeSeasonBT.visibility = View.GONE
        requireView().openU7dBT.visibility = View.GONE
    }

    /**
     * Covers the recording, watch-later and openU7dBT buttons; openL7dFastBT keeps the state
     * setupL7dFastButton gave it.
     */
    private fun toggleOptionsEnabledState(isEnabled: Boolean) {
        requireView().watchLaterBT.isEnabled = isEnabled
        requireView().stopWatchLaterBT.isEnabled = isEnabled
        requireView().recordEpisodeBT.isEnabled = isEnabled
        requireView().removeEpisodeBT.isEnabled = isEnabled
        requireView().recordSeasonBT.isEnabled = isEnabled
        requireView().removeSeasonBT.isEnabled = isEnabled
        requireView().removeSeasonBT.isEnabled = isEnabled
        requireView().openU7dBT.isEnabled = isEnabled
    }

    private fun setupRecordingActions() {
        // With no action available the buttons stay laid out but are disabled.
        when (val action = seriesRecordingActionsViewModel.action) {

            RecordingEvent.Action.None -> {
                toggleOptionsEnabledState(false)
            }

            else -> {
                // DO NOTHING
            }
        }

        requireView().openDetailsBT.setOnClickListener {
            playerOptionsListener.onOpenCurrentShowDetails()
        }

        // A null currentTvEvent also fails this check, so only a MediaProduction event takes the
        // VOD path.
        if (seriesRecordingActionsViewModel.currentTvEvent?.mediaKind != TvEvent.Kind.MediaProduction) {
            handleEPGOptions()
        } else {
            handleVODOptions()
        }

        // Applied after either path, so an episode kind never shows the season record button even
        // if setupRecordViews made it visible.
        if (seriesRecordingActionsViewModel.isKindOfEpisode) {
            requireView().recordSeasonBT.visibility = View.GONE
        }

    }

    private fun handleEPGOptions() {
        // Every branch makes the watch-later holder INVISIBLE, keeping its space in the layout;
        // live events never offer watch later.
        when (val action = seriesRecordingActionsViewModel.action) {

            RecordingEvent.Action.Record -> {
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
                setupRecordViews()
            }

            // Lays out the same buttons as Record, then swaps their backgrounds; the clicks then
            // show the freemium toast when the view model's isActionFreemiumRecord is true.
            RecordingEvent.Action.FreemiumRecord -> {
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
                setupRecordViews()

                // One drawable instance is set on the holders and buttons for both episode and
                // season.
                val drawable = ContextCompat.getDrawable(
                    requireView().recordEpisodeHolderFL.context,
                    R.drawable.selector_button_freemium_action
                )

                requireView().recordEpisodeHolderFL.background = drawable
                requireView().recordEpisodeBT.background = drawable
                requireView().recordSeasonHolderFL.background = drawable
                requireView().recordSeasonBT.background = drawable
            }

            RecordingEvent.Action.CancelSeason -> {
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
                // CancelSeason shows only the season button, labelled with btn_rec4, which deletes
                // the current event's recording.
                setupScheduled()
            }

            RecordingEvent.Action.DeleteSeason -> {
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
                setupRemoveSeason()
            }

            // Cancelling and deleting an episode share one layout; setupRemoveEpisode picks the
            // label from the action.
            RecordingEvent.Action.CancelEpisode, RecordingEvent.Action.DeleteEpisode -> {
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
                setupRemoveEpisode()
            }

            else -> {
                // DO NOTHING
                requireView().watchLaterHolderFL.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupRecordViews() {
        // A series with non-empty season and series ids gets separate episode and season record
        // buttons; anything else gets one record button labelled btn_rec.
        if (isCurrentTvEventSeries()) {
            requireView().recordEpisodeHolderFL.visibility = View.VISIBLE
            requireView().recordEpisodeBT.visibility = View.VISIBLE
            requireView().recordEpisodeBT.text = getString(R.string.btn_rec_episode)
            requireView().recordEpisodeBT.setOnClickListener {
                if (seriesRecordingActionsViewModel.isActionFreemiumRecord) {
                    displayFreemiumMessage()
                } else {
                    seriesRecordingActionsViewModel.currentTvEvent?.let {
                        seriesRecordingActionsViewModel.recordEpisode(it)
                    }
                }
            }
            requireView().removeEpisodeBT.visibility = View.INVISIBLE

            // Season zero events can only be recorded per episode, so the season button is
            // removed.
            if (seriesRecordingActionsViewModel.isEpisodeSeasonZero) {
                requireView().recordSeasonBT.visibility = View.GONE
            } else {
                requireView().recordSeasonHolderFL.visibility = View.VISIBLE
                requireView().recordSeasonBT.visibility = View.VISIBLE
                requireView().recordSeasonBT.text = getString(R.string.btn_rec_season)
                requireView().recordSeasonBT.setOnClickListener {
                    if (seriesRecordingActionsViewModel.isActionFreemiumRecord) {
                        displayFreemiumMessage()
                    } else {
                        seriesRecordingActionsViewModel.currentTvEvent?.let {
                            seriesRecordingActionsViewModel.recordSeason(it)
                        }
                    }
                }
            }
            requireView().removeSeasonBT.visibility = View.INVISIBLE
        } else {
            // The season holder stays INVISIBLE and its button disabled, so the row keeps its
            // height while offering only the single record button.
            requireView().recordSeasonHolderFL.visibility = View.INVISIBLE
            requireView().recordSeasonBT.isEnabled = false
            requireView().recordEpisodeHolderFL.visibility = View.VISIBLE
            requireView().removeEpisodeBT.visibility = View.INVISIBLE
            requireView().recordEpisodeBT.visibility = View.VISIBLE
            requireView().recordEpisodeBT.text = getString(R.string.btn_rec)
            requireView().recordEpisodeBT.setOnClickListener {
                if (seriesRecordingActionsViewModel.isActionFreemiumRecord) {
                    displayFreemiumMessage()
                } else {
                    seriesRecordingActionsViewModel.currentTvEvent?.let {
                        seriesRecordingActionsViewModel.recordEpisode(it)
                    }
                }
            }
        }
    }

    private fun displayFreemiumMessage() {
        // Uses the nullable context; the click can only fire while the dialog is shown, so it is
        // attached then.
        Toast.makeText(context, getString(R.string.btn_record_user_free), Toast.LENGTH_LONG).show()
    }

    /**
     * Swaps the record episode button for a remove button and shows a disabled season counterpart
     * unless the episode is in season zero.
     */
    private fun setupRemoveEpisode() {
        val action = seriesRecordingActionsViewModel.action

        requireView().watchLaterBT.isEnabled = false
        requireView().recordEpisodeBT.visibility = View.INVISIBLE
        requireView().removeEpisodeBT.visibility = View.VISIBLE
        requireView().removeEpisodeBT.text =
            getString(if (action == RecordingEvent.Action.CancelEpisode) {
                if (isCurrentTvEventSeries()) R.string.cancel_episode else {
                    R.string.cancel_record
                }
            } else { R.string.btn_delete_episode })
        requireView().removeEpisodeBT.setOnClickListener {
            seriesRecordingActionsViewModel.currentTvEvent?.let {
                seriesRecordingActionsViewModel.deleteRecording(it)
            }
        }

        if (seriesRecordingActionsViewModel.isEpisodeSeasonZero) {
            requireView().removeSeasonBT.visibility = View.INVISIBLE
        } else {
            requireView().recordSeasonBT.visibility = View.INVISIBLE
            requireView().removeSeasonBT.visibility = View.VISIBLE
            requireView().removeSeasonBT.text =
                getString(
                    if (action == RecordingEvent.Action.CancelEpisode) {
                        R.string.cancel_season
                    } else {
                        R.string.btn_delete_season
                    }
                )
            // Visible for its label only; it stays disabled and no click listener is set here.
            requireView().removeSeasonBT.isEnabled = false
        }
    }

    /**
     * Shows only the season removal button; its click deletes the recording of the current event
     * through the view model.
     */
    private fun setupScheduled() {
        requireView().removeSeasonBT.visibility = View.VISIBLE
        requireView().removeSeasonBT.text = getString(R.string.btn_rec4)
        requireView().watchLaterBT.visibility = View.GONE
        requireView().removeEpisodeBT.visibility = View.GONE
        requireView().recordSeasonBT.visibility = View.GONE
        requireView().removeSeasonBT.setOnClickListener {
            seriesRecordingActionsViewModel.currentTvEvent?.let {
                seriesRecordingActionsViewModel.action.let { action ->
                    seriesRecordingActionsViewModel.deleteRecording(it)
                }
            }
        }
    }

    /**
     * Mirror of setupRemoveEpisode for season recordings: the episode button shows a label but is
     * disabled, and the season button deletes the current event's recording.
     */
    private fun setupRemoveSeason() {
        val action = seriesRecordingActionsViewModel.action

        requireView().watchLaterBT.isEnabled = false
        requireView().recordEpisodeBT.visibility = View.INVISIBLE
        requireView().removeEpisodeBT.visibility = View.VISIBLE
        requireView().removeEpisodeBT.text =
            getString(if (action == RecordingEvent.Action.CancelSeason) {
                R.string.cancel_episode
            } else { R.string.btn_delete_episode })
        requireView().removeEpisodeBT.isEnabled = false
        requireView().recordSeasonBT.visibility = View.INVISIBLE
        requireView().removeSeasonBT.visibility = View.VISIBLE
        requireView().removeSeasonBT.text =
            getString(
                if (action == RecordingEvent.Action.CancelSeason) {
                    R.string.cancel_season
                } else {
                    R.string.btn_delete_season
                }
            )
        requireView().removeSeasonBT.setOnClickListener {
            seriesRecordingActionsViewModel.currentTvEvent?.let {
                seriesRecordingActionsViewModel.deleteRecording(it)
            }
        }
    }

    /**
     * True only for a SerieEvent whose seasonId and serieId are both non-empty; e.g. a SerieEvent
     * with a null seasonId counts as a single recording.
     */
    private fun isCurrentTvEventSeries(): Boolean =
        (seriesRecordingActionsViewModel.currentTvEvent is SerieEvent) && !(seriesRecordingActionsViewModel.currentTvEvent as SerieEvent).seasonId.isNullOrEmpty() && !(seriesRecordingActionsViewModel.currentTvEvent as SerieEvent).serieId.isNullOrEmpty()

    /**
     * VOD items never offer recording, so both record holders are hidden; watch later is offered
     * only when the action is not Record and the show is not a parent.
     */
    private fun handleVODOptions() {
        val action = seriesRecordingActionsViewModel.action
        requireView().recordEpisodeHolderFL.visibility = View.INVISIBLE
        requireView().recordSeasonHolderFL.visibility = View.INVISIBLE
        return if (action != RecordingEvent.Action.Record && !showModel.isParent()) {
            requireView().watchLaterHolderFL.visibility = View.VISIBLE
            // Exactly one of the two watch-later buttons is visible, chosen by the view model's
            // isWatchLater; each click sends currentTvEvent to the matching view model call.
            if (seriesRecordingActionsViewModel.isWatchLater) {
                requireView().stopWatchLaterBT.visibility = View.VISIBLE
                requireView().stopWatchLaterBT.isEnabled = true
                requireView().stopWatchLaterBT.setOnClickListener {
                    seriesRecordingActionsViewModel.currentTvEvent?.let {
                        seriesRecordingActionsViewModel.cancelWatchLater(it)
                    }
                }

                requireView().watchLaterBT.visibility = View.GONE
            } else {
                requireView().watchLaterBT.visibility = View.VISIBLE
                requireView().watchLaterBT.isEnabled = true
                requireView().watchLaterBT.setOnClickListener {
                    seriesRecordingActionsViewModel.currentTvEvent?.let {
                        seriesRecordingActionsViewModel.watchLater(it)
                    }
                }
                requireView().stopWatchLaterBT.visibility = View.GONE
            }
        } else {
            requireView().watchLaterHolderFL.visibility = View.INVISIBLE
        }
    }

    /**
     * Public so the host can refresh the audio list while the dialog is open; audioSelected must
     * be a valid index into a non-empty list, or the lookup throws IndexOutOfBoundsException.
     */
    fun updateAvailableAudios(audioCheckableItems: List<AudioCheckableItem>, audioSelected: Int) {
        // An empty list selects "", so no item matches; e.g. items with ids "a" and "b" and index
        // 1 select "b".
        val selectedAudioIdStr = when {
            audioCheckableItems.isEmpty() -> ""
            else -> audioCheckableItems[audioSelected].id
        }

        audioAdapter?.setData(audioCheckableItems, selectedAudioIdStr)
    }

    companion object {
        private const val SHOW_MODEL_KEY = "SHOW_MODEL_KEY"
        private const val AUDIO_ITEMS_KEY = "AUDIO_ITEMS_KEY"
        private const val AUDIO_SELECTED_KEY = "AUDIO_SELECTED_KEY"
        private const val DISPLAY_L7D_OPTION_KEY = "DISPLAY_L7D_OPTION_KEY"
        private const val DISPLAY_L7D_FAST_OPTION_KEY = "DISPLAY_L7D_FAST_OPTION_KEY"

        /**
         * Always writes all five argument keys, so every lateinit field read in onViewCreated gets
         * set; both L7d buttons stay hidden unless the caller passes true.
         */
        @JvmStatic
        fun newInstance(showModel: ShowModel, audioCheckableItems: ArrayList<AudioCheckableItem>, audioSelected: Int,
                        displayL7dOption: Boolean = false, displayL7dFastOption: Boolean = false) = PlayerOptionsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(AUDIO_ITEMS_KEY, audioCheckableItems)
                putSerializable(SHOW_MODEL_KEY, showModel)
                putInt(AUDIO_SELECTED_KEY, audioSelected)
                putBoolean(DISPLAY_L7D_OPTION_KEY, displayL7dOption)
                putBoolean(DISPLAY_L7D_FAST_OPTION_KEY, displayL7dFastOption)
            }
        }
    }
}

// The views of layout_player_options, through its binding class
private val View.openDetailsBT get() = LayoutPlayerOptionsBinding.bind(this).openDetailsBT
/**
 * Each access binds layout_player_options again from the receiver and returns that child, so the
 * receiver must be the dialog's root view, as requireView() gives.
 */
private val View.openL7dFastBT get() = LayoutPlayerOptionsBinding.bind(this).openL7dFastBT
private val View.openU7dBT get() = LayoutPlayerOptionsBinding.bind(this).openU7dBT
private val View.optionsProgressPB get() = LayoutPlayerOptionsBinding.bind(this).optionsProgressPB
private val View.recordEpisodeBT get() = LayoutPlayerOptionsBinding.bind(this).recordEpisodeBT
private val View.recordEpisodeHolderFL get() = LayoutPlayerOptionsBinding.bind(this).recordEpisodeHolderFL
private val View.recordSeasonBT get() = LayoutPlayerOptionsBinding.bind(this).recordSeasonBT
private val View.recordSeasonHolderFL get() = LayoutPlayerOptionsBinding.bind(this).recordSeasonHolderFL
private val View.removeEpisodeBT get() = LayoutPlayerOptionsBinding.bind(this).removeEpisodeBT
private val View.removeSeasonBT get() = LayoutPlayerOptionsBinding.bind(this).removeSeasonBT
private val View.stopWatchLaterBT get() = LayoutPlayerOptionsBinding.bind(this).stopWatchLaterBT
private val View.watchLaterBT get() = LayoutPlayerOptionsBinding.bind(this).watchLaterBT
private val View.watchLaterHolderFL get() = LayoutPlayerOptionsBinding.bind(this).watchLaterHolderFL
