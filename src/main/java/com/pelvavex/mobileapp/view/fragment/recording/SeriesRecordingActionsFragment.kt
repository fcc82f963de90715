/*
 * Shows a full-screen dialog that offers record, cancel or delete choices for a series episode or
 * season, depending on the action it was created with. newInstance packs the show, the action and
 * an optional recording into the arguments, and onCreate copies them into a fragment-scoped
 * SeriesRecordingActionsViewModel. onViewCreated then wires the observers and fills in the title,
 * the subtitle and up to three buttons. Button clicks call the view model, and its one-shot result
 * either reports RESULT_OK to the target fragment or sends a failure to the listener, and then the
 * dialog closes. Injection in onAttach has to happen before onCreate, because onCreate already
 * uses the injected factory.
 */
package com.pelvavex.mobileapp.view.fragment.recording

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.CommonComponent
import com.pelvavex.mobileapp.modules.common.Utils
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.view.fragment.dialog.FullScreenDialog
import javax.inject.Inject

class SeriesRecordingActionsFragment : FullScreenDialog() {
    /**
     * Failure callbacks for the host. Result code "201" goes to openMediaDefaultErrorView, and
     * every other failure code goes to openMediaRecordQuestionView.
     */
    interface SeriesRecordingActionsFragmentListener {
        fun openMediaDefaultErrorView(errorCode: String)
        fun openMediaRecordQuestionView()
    }

    private val LOG_TAG = SeriesRecordingActionsFragment::class.java.simpleName
    /**
     * Set by the host. While it is null, failure callbacks are skipped, but the dialog still
     * dismisses itself after a result.
     */
    var listener: SeriesRecordingActionsFragmentListener? = null

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: SeriesRecordingActionsViewModel
    private lateinit var recordingActionsViewModel: RecordingActionsViewModel

    companion object {
        const val RECORDING_ACTIONS_CODE = 1000
        private const val SERIES_RECORDING_ACTION_SHOW_KEY = "SERIES_RECORDING_ACTION_SHOW_KEY"
        private const val SERIES_RECORDING_ACTION_ACTION_KEY = "SERIES_RECORDING_ACTION_ACTION_KEY"
        private const val SERIES_RECORDING_ACTION_RECORDING_KEY = "SERIES_RECORDING_ACTION_RECORDING_KEY"

        /**
         * The recording is stored only when it is non-null. Without it, onCreate finds no key and
         * leaves viewModel.recording as the view model already had it.
         */
        fun newInstance(showModel: ShowModel, action: RecordingEvent.Action, recording: RecordingEntity?): SeriesRecordingActionsFragment {

            val fragment = SeriesRecordingActionsFragment()

            val bundle = Bundle()

            bundle.putSerializable(SERIES_RECORDING_ACTION_SHOW_KEY, showModel)
            bundle.putSerializable(SERIES_RECORDING_ACTION_ACTION_KEY, action)
            recording?.let { bundle.putSerializable(SERIES_RECORDING_ACTION_RECORDING_KEY, it) }

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must run here, before onCreate, so globalViewModelFactory and imageLoader are
        // set before viewModel() and image loading use them.
        getComponent(CommonComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModel()
        val bundle = requireArguments()

        // Each key is read only if present. The casts assume the types that newInstance stored.
        // seriesEvent is derived from the show once here and later feeds every record and delete
        // click handler.
        if (bundle.containsKey(SERIES_RECORDING_ACTION_SHOW_KEY)) {
            (bundle.getSerializable(SERIES_RECORDING_ACTION_SHOW_KEY) as ShowModel).let {
                viewModel.show = it
                viewModel.seriesEvent = TvEventDataMapper.transformIntoSeriesEvent(it)
            }
        }

        if (bundle.containsKey(SERIES_RECORDING_ACTION_ACTION_KEY)) {
            (bundle.getSerializable(SERIES_RECORDING_ACTION_ACTION_KEY) as RecordingEvent.Action).let {
                viewModel.action = it
            }
        }

        if (bundle.containsKey(SERIES_RECORDING_ACTION_RECORDING_KEY)) {
            (bundle.getSerializable(SERIES_RECORDING_ACTION_RECORDING_KEY) as RecordingEntity).let {
                viewModel.recording = it
            }
        }
    }

    /**
     * Fetches the view model scoped to this fragment, stores it in the field and returns it. Later
     * lookups with the same owner give back the same instance.
     */
    private fun viewModel(): SeriesRecordingActionsViewModel {
        viewModel = ViewModelProviders.of(this, globalViewModelFactory)[SeriesRecordingActionsViewModel::class.java]
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_series_recording_actions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
    }

    private fun bindViewModel() {
        // Same owner and factory as in onCreate, so this returns the instance that already holds
        // the show, action and recording.
        viewModel = ViewModelProviders.of(this, globalViewModelFactory)[SeriesRecordingActionsViewModel::class.java]
        recordingActionsViewModel = ViewModelProviders.of(this, globalViewModelFactory)[RecordingActionsViewModel::class.java]

        // Each new recordingEvent redraws the texts and buttons for the current action.
        viewModel.recordingEvent.observe(this, Observer {
            setupViewForRecordingEvent(it)
        })

        // The result is a pair of a success flag and a code. On success, the target fragment gets
        // onActivityResult with targetRequestCode, RESULT_OK and no data. On failure, "201" opens
        // the default error view with that code and any other code opens the record question view.
        // The dialog is dismissed in every case.
        viewModel.successfulActionResult.observeSingleShotEvent(this) { actionResult ->
            if (actionResult.first) {
                this.targetFragment?.onActivityResult(this.targetRequestCode, Activity.RESULT_OK, null)
            } else {
                if (actionResult.second == "201")
                    listener?.openMediaDefaultErrorView(actionResult.second)
                else
                    listener?.openMediaRecordQuestionView()
            }
            dismiss()
        }
        // This separate error channel passes its value straight to the listener as the error code
        // and does not dismiss the dialog.
        recordingActionsViewModel.seriesRecordingActionsResult.observe(this, Observer {
            listener?.openMediaDefaultErrorView(it)
        })

        // The first draw uses the recording from the arguments, before any recordingEvent arrives.
        setupViewForRecordingEvent(viewModel.recording)
    }

    /**
     * The action picks the layout. None takes its season and episode from the given recording and
     * shows the record buttons. Record and FreemiumRecord take them from the show. Any other
     * action is treated as cancel or delete, and the helpers throw IllegalStateException for any
     * action they do not expect.
     */
    private fun setupViewForRecordingEvent(recordingEvent: RecordingEntity?) {
        when (viewModel.action) {
            RecordingEvent.Action.None -> {
                requireView().findViewById<AppCompatTextView>(R.id.eventTitleTV)!!.text = viewModel.show?.title
                // A missing season or episode falls back to 0. For example, a recording with
                // season "3" and a null episode formats the numbers 3 and 0.
                requireView().findViewById<AppCompatTextView>(R.id.eventSubtitleTV)!!.text = if (viewModel.isEpisodeSeasonZero) {
                    requireContext().getString(R.string.recording_dialog_record_subtitle_season_episode_zero,
                            viewModel.show?.length.toString())
                } else {
                    requireContext().getString(R.string.recording_dialog_record_subtitle,
                            Utils.formatTwoNumber(recordingEvent?.seasonId?.toInt() ?: 0),
                            Utils.formatTwoNumber(recordingEvent?.episode?.toInt() ?: 0),
                            viewModel.show?.length.toString())
                }
                // The None branch sets its own title and subtitle and loads no channel logo.
                setupRecordingActionsViews()
            }
            RecordingEvent.Action.Record,
            RecordingEvent.Action.FreemiumRecord -> {
                setupEventDetailsViews()
                setupRecordingActionsViews()
            }
            else -> {
                setupEventDetailsViews()
                setupCancelOrDeleteRecordingActionsViews(viewModel.action)
            }
        }
    }

    private fun setupEventDetailsViews() {
        // The logo is loaded only when the show has a channel icon URL. Otherwise the image view
        // keeps whatever it already shows.
        viewModel.show?.getChannelIconUrl()?.let {
            val imageRequest = ImageRequest.fromUrl(it)
            imageLoader.load(imageRequest, requireView().findViewById<AppCompatImageView>(R.id.eventChannelLogoIV)!!)
        }
        requireView().findViewById<AppCompatTextView>(R.id.eventTitleTV)!!.text = buildTitle()
        requireView().findViewById<AppCompatTextView>(R.id.eventSubtitleTV)!!.text = buildSubtitle()
    }

    /**
     * For record actions with a non-empty episode title, the title joins both parts, so "News" and
     * "Pilot" give "News | Pilot". Otherwise it is the show title, or empty when there is none.
     */
    private fun buildTitle(): String {
        if (isActionRecord() && viewModel.show?.episodeTitle.orEmpty().isNotEmpty()) {
            return viewModel.show?.title + " | " + viewModel.show?.episodeTitle
        }

        return viewModel.show?.title ?: ""
    }

    private fun isActionRecord(): Boolean {
        return viewModel.action == RecordingEvent.Action.Record ||
                viewModel.action == RecordingEvent.Action.FreemiumRecord
    }

    private fun buildSubtitle(): String {
        // when(true) works as an if-chain. Record actions use the show's season and chapter, and
        // every other action falls through to the inner when.
        return when (true) {
            isActionRecord() -> {
                if (viewModel.isEpisodeSeasonZero) {
                    requireContext().getString(R.string.recording_dialog_record_subtitle_season_episode_zero,
                            viewModel.show?.length.toString())
                } else {
                    requireContext().getString(R.string.recording_dialog_record_subtitle,
                            Utils.formatTwoNumber(viewModel.show?.season ?: 0),
                            Utils.formatTwoNumber(viewModel.show?.chapter ?: 0),
                            viewModel.show?.length.toString())
                }
            }
            else -> {
                when (viewModel.action) {
                    RecordingEvent.Action.CancelSeason,
                    RecordingEvent.Action.DeleteSeason -> {
                        // The season subtitle always passes 1 as its second number, next to the
                        // show's season.
                        requireContext().getString(R.string.recording_dialog_delete_season_subtitle,
                                Utils.formatTwoNumber(viewModel.show?.season ?: 0),
                                Utils.formatTwoNumber(1))
                    }
                    RecordingEvent.Action.CancelEpisode,
                    RecordingEvent.Action.DeleteEpisode -> {
                        requireContext().getString(R.string.recording_dialog_delete_episode_subtitle,
                                Utils.formatTwoNumber(viewModel.show?.season ?: 0),
                                Utils.formatTwoNumber(viewModel.show?.chapter ?: 0),
                                viewModel.show?.episodeTitle)
                    }
                    else -> {
                        // Reached for None or for any action outside the four cancel/delete ones.
                        // This cannot come from setupViewForRecordingEvent's None branch, because
                        // that branch never calls buildSubtitle.
                        throw java.lang.IllegalStateException("wrong action action at subtitle for cancel/delete actions")
                    }
                }
            }
        }
    }

    /**
     * The first button records the episode and the third closes the dialog. The second records the
     * season and is hidden when isEpisodeSeasonZero.
     */
    private fun setupRecordingActionsViews() {
        with(requireView()) {
            findViewById<AppCompatButton>(R.id.firstBT)!!.visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.firstBT)!!.setText(R.string.btn_rec_episode)
            // The click handler is attached only when seriesEvent is non-null. Without it, the
            // button is visible but this call sets no handler.
            viewModel.seriesEvent?.let { tvEvent -> findViewById<AppCompatButton>(R.id.firstBT)!!.setOnClickListener { viewModel.recordEpisode(tvEvent) } }

            if (viewModel.isEpisodeSeasonZero) {
                findViewById<AppCompatButton>(R.id.secondBT)!!.visibility = View.GONE
            } else {
                findViewById<AppCompatButton>(R.id.secondBT)!!.visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.secondBT)!!.text = getString(R.string.btn_rec_season)
                viewModel.seriesEvent?.let { tvEvent -> findViewById<AppCompatButton>(R.id.secondBT)!!.setOnClickListener { viewModel.recordSeason(tvEvent) } }

            }

            findViewById<AppCompatButton>(R.id.thirdBT)!!.visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.thirdBT)!!.text = getString(R.string.cancelar)
            findViewById<AppCompatButton>(R.id.thirdBT)!!.setOnClickListener { dismiss() }
        }
    }

    /**
     * Only the first button's text depends on the action. All four variants call deleteRecording
     * with the same seriesEvent. The second button closes the dialog and the third is hidden.
     */
    private fun setupCancelOrDeleteRecordingActionsViews(action: RecordingEvent.Action) {
        val firstButtonText = when (action) {
            RecordingEvent.Action.CancelSeason -> getString(R.string.cancel_season)
            RecordingEvent.Action.DeleteSeason -> getString(R.string.btn_delete_season)
            RecordingEvent.Action.CancelEpisode -> getString(R.string.cancel_episode)
            RecordingEvent.Action.DeleteEpisode -> getString(R.string.btn_delete_episode)
            else -> {
                // Record, FreemiumRecord, None and any other action not listed end here.
                throw  java.lang.IllegalStateException("wrong action passed to cancel/delete setup $action")
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.firstBT)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.firstBT)!!.text = firstButtonText
        viewModel.seriesEvent?.let { tvEvent -> requireView().findViewById<AppCompatButton>(R.id.firstBT)!!.setOnClickListener { viewModel.deleteRecording(tvEvent) } }
        requireView().findViewById<AppCompatButton>(R.id.secondBT)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.secondBT)!!.text = this.getString(R.string.cancelar)
        requireView().findViewById<AppCompatButton>(R.id.secondBT)!!.setOnClickListener { dismiss() }
        requireView().findViewById<AppCompatButton>(R.id.thirdBT)!!.visibility = View.GONE
    }
}
