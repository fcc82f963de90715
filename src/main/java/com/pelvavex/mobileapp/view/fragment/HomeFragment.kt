/*
 * Hosts a home-style screen that shows a vertical list of content sections and, on the home
 * section, a live player fed by a horizontal carousel of channels that are on air now. The flow
 * is: the view model emits data, bindViewModel's observers fill the adapters, and setupChannels
 * picks a channel and calls updateData. updateData rebuilds the ExoPlayer in setupPlayer, and
 * checkRestrictions then decides between an upgrade prompt, the PIN view or loadContent. Timers
 * refresh the progress of the shows once a minute and ask for the next event when the current show
 * ends. The fields player, trackSelector, startWindow and startPosition are shared by these
 * methods and are reset in onStop.
 */
package com.pelvavex.mobileapp.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Point
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelvavex.mobileapp.MobileApplication
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.adapters.ChannelsHomeAdapter
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter
import com.pelvavex.mobileapp.adapters.OnSliderItemSelectedListener
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.common.view.SectionType
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.presentation.helpers.PlayerManager
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel
import com.pelvavex.mobileapp.modules.presentation.model.PlayModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.utils.PinCodeView
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview
import com.pelvavex.mobileapp.utils.carousel.DialChannelAdapter
import com.pelvavex.mobileapp.view.activity.MainActivity
import com.pelvavex.mobileapp.view.activity.PlayerActivity
import com.pelvavex.mobileapp.view.activity.SubscriptionSelectionActivity
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment
import com.pelvavex.mobileapp.view.fragment.dialog.OfferDialog
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import com.pelvavex.mobileapp.view.fragment.home.CornerModel
import com.pelvavex.mobileapp.view.fragment.home.HomeViewModel
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerControlView
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView
import com.pelvavex.mobileapp.view.widget.player.LivePlayerControlView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Fragment that plays the selected live channel inline and lists the sections. It receives player
 * and renderer events through the listener interfaces it implements, and dialog results through
 * the two selection listener callbacks.
 */
class HomeFragment : BaseMainFragment(), SingleSelectionDialog.SingleSelectionDialogListener, Player.Listener,
        VideoRendererEventListener, AudioRendererEventListener, OfferDialog.SingleSelectionDialogListener {

    private val LOG_TAG: String = "HomeFragment"
    /**
     * Saved-state keys. onCreateView reads them back from the restore bundle to recover track
     * selection, autoplay and the resume point.
     */
    private val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
    private val KEY_WINDOW = "window"
    private val KEY_POSITION = "position"
    private val KEY_AUTO_PLAY = "auto_play"
    /**
     * Resume state used by setupPlayer and setMediaAndPrepare. startWindow equal to C.INDEX_UNSET
     * means there is no seek target, and setMediaAndPrepare then lets the media item reset the
     * position.
     */
    private var startAutoPlay = false
    private var startWindow: Int = 0
    private var startPosition: Long = 0
    /**
     * Equals 60,000 ms, the period at which runSendProgress samples the content position.
     */
    private val UPDATE_PROGRESS_TIMEOUT = TimeUnit.SECONDS.toMillis(60)

    @Inject
    lateinit var cmpManager: CmpManager

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Three separate Rx subscriptions. mIntervalDisposable drives the 30 s progress refresh,
     * mTimerDisposable waits for the next whole minute before starting it, and
     * playerTimerDisposable fires when the show on the player ends.
     */
    private var mIntervalDisposable: Disposable? = null
    private var mTimerDisposable: Disposable? = null
    private var playerTimerDisposable: Disposable? = null

    private lateinit var viewModel: HomeViewModel

    private lateinit var channelsAdapter: ChannelsHomeAdapter

    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var player: ExoPlayer? = null
    private lateinit var progressPB: ProgressBar
    private lateinit var noResultsTV: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var sectionsRV: RecyclerView
    private var mAudioManager: AudioManager? = null
    private var mAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var mAudioFocusRequest: AudioFocusRequest? = null
    private lateinit var _sectionType: String
    /**
     * Returns an empty string until onCreate has set _sectionType, so reading it early cannot
     * throw an uninitialized-property error. An empty value matches neither Home nor App in the
     * section checks.
     */
    val sectionType: String
        get() = if (::_sectionType.isInitialized) _sectionType else ""

    private var mProgressHandler: Handler? = null
    private var playerView: ExoPlayerView? = null
    /**
     * The last sampled content position in ms. setupPlayer seeds it with max(0, startPosition),
     * and runSendProgress overwrites it while playback runs.
     */
    private var mProgressMillis: Long? = null
    /**
     * Self-rescheduling task. Each run copies the player's content position and posts itself again
     * 60 s later on the same handler, so it keeps running until stopProgressHandler removes it.
     */
    private val runSendProgress: Runnable = object : Runnable {
        override fun run() {
            player?.let {
                mProgressMillis = it.contentPosition
            }
            mProgressHandler?.postDelayed(this, UPDATE_PROGRESS_TIMEOUT)
        }
    }
    /**
     * The last Tracks seen in onTracksChanged. setupPlayer sets it back to null so that a new
     * player starts with no remembered tracks.
     */
    private var lastSeenTrackGroupArray: Tracks? = null
    private var pinCodeView: PinCodeView? = null

    private var mediaSourceFactory: MediaSource.Factory? = null
    private var adsLoader: ImaAdsLoader? = null
    private var adsView: FrameLayout? = null
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Guards displayEnableZappingPlanUpgrade against stacking the same alert. It is set after
     * show() and cleared by the dialog's dismiss listener.
     */
    private var planUpgradeAlertShowing: Boolean = false
    /**
     * The carousel adapter currently on screen, assigned at the end of setupChannels. The
     * previous/next buttons of the player controls scroll it, and it stays null while no channel
     * list has been shown.
     */
    var dialChannelAdapter: DialChannelAdapter? = null
    private var sLiderChannelRl: RelativeLayout? = null

    private val userAgent: String
        get() = Util.getUserAgent(requireContext(), "TvPlus")

    /**
     * Read through mListener on every access rather than cached, so setupPlayer and the DRM and
     * PIN code always see the listener's current config. Every use handles null except the
     * url_account substitution in isDRMError.
     */
    private val mConfig: ConfigModel? get() = mListener.configs

    private var mIvLeftArrow: ImageView? = null
    private var mIvRightArrow: ImageView? = null
    private var adsContainerView: RelativeLayout? = null
    /**
     * IMA ad playback callback handed to the ads loader in setupPlayer. Only play, error,
     * content-complete and ended events are logged; the other events are ignored.
     */
    private val videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback = object : VideoAdPlayer.VideoAdPlayerCallback {
        override fun onPlay(adMediaInfo: AdMediaInfo) {
            Log.d(LOG_TAG, "onPlay adMediaInfo: $adMediaInfo")
        }

        override fun onAdProgress(adMediaInfo: AdMediaInfo, videoProgressUpdate: VideoProgressUpdate) {
            // Apps can use this callback as necessary to track time elapsed during ad playback.
        }

        override fun onBuffering(adMediaInfo: AdMediaInfo) {

        }

        override fun onPause(adMediaInfo: AdMediaInfo) {

        }

        override fun onResume(adMediaInfo: AdMediaInfo) {

        }

        override fun onError(adMediaInfo: AdMediaInfo) {
            Log.d(LOG_TAG, "onError adMediaInfo: $adMediaInfo")
        }

        override fun onVolumeChanged(adMediaInfo: AdMediaInfo, volumePercent: Int) {

        }

        override fun onLoaded(adMediaInfo: AdMediaInfo) {

        }

        override fun onContentComplete() {
            Log.d(LOG_TAG, "onContentComplete adMediaInfo.")
        }

        override fun onEnded(adMediaInfo: AdMediaInfo) {
            Log.d(LOG_TAG, "onEnded adMediaInfo: $adMediaInfo")
        }
    }

    /**
     * Arms a one-shot timer for the moment the selected show ends, then asks the view model for
     * the next event on the same channel. For example, an end time of 20:00:00 at 19:58:30 gives
     * 90,000 ms. A show that has already ended requests the next event at once without a timer,
     * and a show with no end time arms nothing. Any previous timer is disposed first, so at most
     * one is pending.
     */
    private fun startPlayerTimerDisposable() {
        playerTimerDisposable?.dispose()
        viewModel.showSelected?.endTime?.let {

            //Calculate time until change the channel/event.
            val milliseconds: Long = it.time - timeInMillis()

            if (milliseconds <= 0) {
                viewModel.requestNextEventInCurrentChannelDisplayedInPlayer()
                return
            }

            // The wait runs on the io scheduler, but the result is observed on the main thread
            // because the request updates LiveData that the observers turn into UI.
            playerTimerDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<Long>() {
                        override fun onNext(aLong: Long) {
                            // Clears the field before the request. The requestNextEventData
                            // observer then calls this method again for the new show, so the next
                            // timer starts from a clean state.
                            if (playerTimerDisposable != null) {
                                playerTimerDisposable?.dispose()
                                playerTimerDisposable = null
                            }
                            viewModel.requestNextEventInCurrentChannelDisplayedInPlayer()
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
        }
    }

    /**
     * Cancels the minute-alignment timer and the end-of-show timer and nulls both fields. Nulling
     * matters because startTimerDisposable returns early while mTimerDisposable is non-null.
     */
    private fun clearTimerDisposable() {
        mTimerDisposable?.let {
            it.dispose()
            mTimerDisposable = null
        }

        playerTimerDisposable?.let {
            it.dispose()
            playerTimerDisposable = null
        }
    }

    /**
     * Injection has to happen before onCreate, which reads globalViewModelFactory. The local
     * receiver registered here stays registered until onDestroy, so ad broadcasts are received
     * even while the view is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getComponent(MainComponent::class.java).inject(this)
        LocalBroadcastManager.getInstance(context).registerReceiver(userUpdateReceiver, IntentFilter("BROADCAST_DISPLAY_ADS"))
    }

    /**
     * Any BROADCAST_DISPLAY_ADS broadcast stops the inline player and blocks restriction checks
     * until continueChecking is called. The intent's contents are ignored.
     */
    private val userUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopHomePlayerToPlayAds()
        }
    }

    /**
     * Runs on every return to the screen. It reports the screen to analytics, asks the activity
     * whether an ad placement applies, and reloads the start sections, which refreshes the lists
     * and the channel carousel.
     */
    override fun onResume() {
        super.onResume()
        val source: String = javaClass.name
        val screenName: String = SectionType.fromId(sectionType).analyticsScreenName
        analyticsManager.trackScreen(source, screenName)

        isAdvertisementAvailable()

        viewModel.sectionType = sectionType
        viewModel.getStartSections_2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so each HomeFragment instance has its own
        // HomeViewModel.
        viewModel = ViewModelProviders.of(this, globalViewModelFactory)[HomeViewModel::class.java]
        // Missing arguments default to the Home section. A corner is bound only when the section
        // is Corner and the serialized extra really is a CornerModel; otherwise the extra is
        // ignored.
        _sectionType = requireArguments().getString(KEY_SECTION_TYPE, SectionType.Home.value)
        viewModel.sectionType = _sectionType
        if (_sectionType == SectionType.Corner.value && requireArguments().containsKey(KEY_CORNER)) {
            val corner: Serializable? = requireArguments().getSerializable(KEY_CORNER)
            if (corner != null && corner is CornerModel) {
                viewModel.bind(corner)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.home_fragment, container, false)
        playerView = view.findViewById(R.id.player_view)
        pinCodeView = view.findViewById(R.id.pincode_view)
        // The previous/next channel arrows start hidden. Channel switching is done by the carousel
        // and by the live control view's prev/next callbacks.
        playerView?.setControllerHideDuringAds(true)
        mIvLeftArrow = playerView?.findViewById(R.id.iv_back)
        mIvLeftArrow?.visibility = View.GONE

        mIvRightArrow = playerView?.findViewById(R.id.iv_next)
        mIvRightArrow?.visibility = View.GONE
        adsView = view.findViewById(R.id.exo_ad_overlay)
        adsContainerView = view.findViewById(R.id.container_ads_view)
        // After recreation, autoplay defaults to true and the window and position default to the
        // unset sentinels when their keys are absent. A fresh start builds default track-selection
        // parameters and clears the resume point.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_TRACK_SELECTOR_PARAMETERS) && savedInstanceState[KEY_TRACK_SELECTOR_PARAMETERS] is DefaultTrackSelector.Parameters) {
                trackSelectorParameters = savedInstanceState[KEY_TRACK_SELECTOR_PARAMETERS] as DefaultTrackSelector.Parameters?
            }
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY, true)
            startWindow = savedInstanceState.getInt(KEY_WINDOW, C.INDEX_UNSET)
            startPosition = savedInstanceState.getLong(KEY_POSITION, C.TIME_UNSET)
        } else {
            val trackSelectorParametersBuilder: DefaultTrackSelector.ParametersBuilder = DefaultTrackSelector.ParametersBuilder(requireContext())
            trackSelectorParameters = trackSelectorParametersBuilder.build()
            clearStartPosition()
        }
        sLiderChannelRl = view.findViewById(R.id.slider_channel_rl)
        // The ad container and the channel slider exist only on the Home section. Every other
        // section shows just the list.
        if (sectionType == SectionType.Home.value) {
            adsContainerView?.visibility = View.VISIBLE
            sLiderChannelRl?.visibility = View.VISIBLE
        } else {
            adsContainerView?.visibility = View.GONE
            sLiderChannelRl?.visibility = View.GONE
        }

        swipeRefreshLayout = view.findViewById(R.id.rl_refresh)!!
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.context, R.color.accent))
        swipeRefreshLayout.setColorSchemeColors(Color.WHITE)
        noResultsTV = view.findViewById(R.id.tv_no_result)!!
        progressPB = view.findViewById(R.id.progress)!!
        noResultsTV.visibility = View.GONE
        progressPB.visibility = View.GONE

        // Places the progress bar just below the player area. The player height is taken as screen
        // width divided by the aspect multiplier from resources; for example, a width of 1080 px
        // and a multiplier of 1.8 give 600 px plus progress_margin.
        val aspectRatio = TypedValue()
        resources.getValue(R.dimen.aspect_16_9, aspectRatio, true)
        val multiplier: Float = aspectRatio.float

        val display: Display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val outPoint = Point()
        display.getSize(outPoint)
        val progressBarMarginTop: Int = (outPoint.x / multiplier + resources.getDimensionPixelSize(R.dimen.progress_margin)).toInt()
        var params: RelativeLayout.LayoutParams = progressPB.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = progressBarMarginTop
        val root: RelativeLayout = view.findViewById<View>(R.id.rl_root) as RelativeLayout
        // The header is inserted at index 0 of the root so that it sits before the other children.
        // Its text comes from the view model's screen title, which may be null.
        val viewHeader: View = inflater.inflate(R.layout.item_header_text, root, false)
        root.addView(viewHeader, 0)
        val header: String? = viewModel.getScreenTitle()
        val headerTV: TextView = root.findViewById(R.id.tv_text)!!
        headerTV.text = header

        sectionsRV = view.findViewById(R.id.recyclerView)!!
        sectionsRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val margin = requireContext().resources.getDimensionPixelSize(R.dimen.item_channel_margin)
        sectionsRV.addItemDecoration(MarginDividerItemDecoration(margin))

        val onSliderItemSelectedListener: OnSliderItemSelectedListener = object : OnSliderItemSelectedListener {
            override fun onSliderSelected(sliderModel: SliderModel, sharedView: ImageView?) {
                mListener.onSlideSelected(sliderModel, sharedView)
            }
        }

        // Tapping a channel row opens a media view built from the channel name and its shows.
        val onItemSelectedListener: ChannelsListAdapter.OnItemSelectedListener = ChannelsListAdapter.OnItemSelectedListener {
            mListener.onMediaSelected(MediaModel(it.name, it.shows))
        }

        channelsAdapter = ChannelsHomeAdapter(onItemSelectedListener, mListener, onSliderItemSelectedListener, null)
        channelsAdapter.setImageLoader(imageLoader)
        sectionsRV.adapter = channelsAdapter
        iniRefreshListener()

        val sliderChannelTitleTV = view.findViewById<TextView>(ve.simpleplus.app.R.id.sliderChannelTitleTV)!!
        sliderChannelTitleTV.setTextColor(ContextCompat.getColor(sliderChannelTitleTV.context, R.color.accent))

        setPlayerControlView()

        // Routes play/pause and seek straight to the player, while prepare from the controls
        // rebuilds the whole player with setupPlayer instead of only preparing it. dispatchSeekTo
        // returns false even after seeking.
        val controlDispatcher: ControlDispatcher = object : ControlDispatcher {
            override fun dispatchSetPlayWhenReady(player: Player?, playWhenReady: Boolean) {
                player?.playWhenReady = playWhenReady
            }

            override fun dispatchSeekTo(player: Player?, windowIndex: Int, positionMs: Long): Boolean {
                player?.seekTo(windowIndex, positionMs)
                return false
            }

            override fun dispatchPrepare(player: Player?) {
                setupPlayer()
            }
        }
        playerView?.setControlDispatcher(controlDispatcher)

        // Selecting a carousel position tells the view model which channel is now shown.
        val viewListener: DialChannelAdapter.OnHomeSelected = object : DialChannelAdapter.OnHomeSelected {
            override fun onItemSelected(position: Int) {
                viewModel.onSliderChannelChanged(position)
            }
        }
        DialChannelAdapter(viewModel.nowChannelsList, R.layout.item_home_carousel_view, viewListener)
        return view
    }

    /**
     * Switches the inline player to a channel. Availability is judged on the channel's first show
     * when it has one, otherwise on the current selection. The controller header is updated, then
     * the player is rebuilt and the end-of-show timer is re-armed. Call it only after the view
     * exists, because setupPlayer needs the context and the player view.
     */
    fun updateData(channel: ChannelModel?) {
        var isNotAvailable = viewModel.isNotAvailableThisChannelAndEvent()
        channel?.shows?.firstOrNull()?.let { isNotAvailable = viewModel.isNotAvailableThisChannelAndEvent(it) }
        playerView?.controller?.setupHomePlayer(channel, isNotAvailable)
        viewModel.updateChannelSelected(channel)
        setupPlayer()
        startPlayerTimerDisposable()
    }

    /**
     * Snapshots autoplay, window and position from the live player so the next
     * setupPlayer/setMediaAndPrepare resumes there. Negative positions are clamped to 0.
     */
    fun updateStartPosition() {
        player?.let {
            startAutoPlay = it.playWhenReady
            startWindow = it.currentWindowIndex
            startPosition = maxOf(0, it.contentPosition)
        }
    }

    /**
     * Behind-live-window errors drop the saved position so playback restarts at the live edge. DRM
     * and all other errors keep the current position. isDRMError may also show a dialog as a side
     * effect.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (isDRMError(error)) {
            updateStartPosition()
        } else if (isBehindLiveWindow(error)) {
            clearStartPosition()
        } else {
            updateStartPosition()
        }
    }

    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * True only when the error code is ERROR_CODE_BEHIND_LIVE_WINDOW and a
     * BehindLiveWindowException appears somewhere in the cause chain. The whole chain is walked,
     * so wrapped causes are found too.
     */
    private fun isBehindLiveWindow(e: PlaybackException): Boolean {
        if (e.errorCode != PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) return false
        var cause: Throwable? = e.cause
        while (cause != null) {
            if (cause is BehindLiveWindowException) return true
            cause = cause.cause
        }
        return false
    }

    /**
     * Unwraps exactly three cause levels: DrmSessionException, then MediaDrmCallbackException,
     * then InvalidResponseCodeException. It decodes the HTTP body of the license reply as JSON
     * into a PlayModel and shows a matching error dialog. It returns true once parsing succeeds,
     * even when no context is attached and no dialog appears. A parse failure is logged and yields
     * false.
     */
    private fun isDRMError(exoPlaybackException: PlaybackException): Boolean {
        val cause: Throwable? = exoPlaybackException.cause
        if (cause is DrmSession.DrmSessionException) {
            val internalCause: Throwable? = cause.cause
            if (internalCause is MediaDrmCallbackException) {
                val errorMessageBody: Throwable? = internalCause.cause
                if (errorMessageBody is HttpDataSource.InvalidResponseCodeException) {
                    val errorBody: ByteArray = errorMessageBody.responseBody
                    val responseBody: String = String(errorBody, Charset.defaultCharset())
                    try {
                        val playModel: PlayModel = Gson().fromJson(responseBody, PlayModel::class.java)
                        val drmErrorMessage: Int = PlayerManager.getDRMErrorMessage(playModel)
                        var message: String = getString(drmErrorMessage)
                        if (context != null) {
                            // When the resolved message contains the token url_account, it is
                            // rebuilt through TagManager with the account URL from the config, so
                            // the user sees a concrete link.
                            if (message.contains("url_account")) {
                                val params = linkedMapOf<String, Any>()
                                params["url_account"] = mConfig!!.urlAccount.orEmpty()
                                message = TagManager().generate(requireContext(), drmErrorMessage, params)
                            }
                            // Plays that need a new functionality get a two-button dialog offering
                            // the upgrade. The negative button, like the single OK in the other
                            // branch, unpairs the device when the model requires logout and the
                            // host is a PlayerActivity, and otherwise just stops the player.
                            if (playModel.needNewFunctionality()) {
                                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                                        .setTitle(R.string.error)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.i_want_it) { dialog, _ ->
                                            dialog.dismiss()
                                            viewModel.upgradePlan(playModel.getDRMErrorFunctionality())
                                        }
                                        .setNegativeButton(R.string.upgrade_plan_option_ko) { dialog, _ ->
                                            dialog.dismiss()
                                            if (PlayerManager.needLogOut(playModel) && activity != null && activity is PlayerActivity) {
                                                (activity as PlayerActivity?)?.unpairDevice()
                                            } else {
                                                player?.stop()
                                            }
                                        }
                                        .show()
                            } else {
                                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                                        .setTitle(R.string.error)
                                        .setMessage(message)
                                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                            dialog.dismiss()
                                            if (PlayerManager.needLogOut(playModel) && activity != null && activity is PlayerActivity) {
                                                (activity as PlayerActivity?)?.unpairDevice()
                                            } else {
                                                player?.stop()
                                            }
                                        }
                                        .show()
                            }
                        }
                        return true
                    } catch (e: IllegalStateException) {
                        Log.d(LOG_TAG, "Error parsing responseBody")
                    } catch (e: JsonSyntaxException) {
                        Log.d(LOG_TAG, "Error parsing responseBody")
                    }
                }
            }
        }
        return false
    }

    /**
     * Inspects the tracks the current selector has mapped and logs a name for every audio, video
     * and text format. It needs trackSelector and player to be non-null, which holds after
     * setupPlayer; it returns early while no mapped track info exists.
     */
    private fun getStreamTrackInfo() {
        val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo = trackSelector!!.currentMappedTrackInfo ?: return
        val rendererCount: Int = mappedTrackInfo.rendererCount
        for (rendererIndex in 0 until rendererCount) {
            val rendererTrackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
            if (rendererTrackGroups.length > 0) {
                when (player!!.getRendererType(rendererIndex)) {
                    C.TRACK_TYPE_AUDIO -> {
                        Log.i(LOG_TAG, "audio Track")
                        val audioTrackList: MutableList<AudioCheckableItem> = mutableListOf<AudioCheckableItem>()
                        for (groupIndex in 0 until rendererTrackGroups.length) {
                            val group: TrackGroup = rendererTrackGroups.get(groupIndex)
                            for (i in 0 until group.length) {
                                // Only formats with a language code become audio items, each
                                // keeping its group and track index. The code qaa is shown with
                                // the original_language string instead of a resolved language
                                // name.
                                if (!TextUtils.isEmpty(group.getFormat(i).language)) {
                                    val item: String? = Utils.getLangNameFromStream(group.getFormat(i).language!!)
                                    val selectedLangFormat: String? = if (item.equals("qaa", ignoreCase = true)) getString(R.string.original_language) else item
                                    audioTrackList.add(AudioCheckableItem(group.getFormat(i).language!!, selectedLangFormat!!, groupIndex, i))
                                }
                                val trackNameProvider: TrackNameProvider = DefaultTrackNameProvider(resources)
                                Log.i(LOG_TAG, trackNameProvider.getTrackName(group.getFormat(i)))
                            }
                        }
                        if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            Log.i(LOG_TAG, "audio Track Unsupported")
                        }

                        // Fallback when no track carries a language. It uses the player's current
                        // audio format language unless that is empty or und, otherwise the
                        // selected show's language, and finally ES. The fallback item has group
                        // and track indexes of -1.
                        if (audioTrackList.size == 0 && context != null) {

                            //AUDIO FORMAT FROM EXO
                            var langCode: String? = player?.audioFormat?.language.orEmpty()
                            val langName: String? = if (!langCode.isNullOrEmpty() && langCode.lowercase(Locale.getDefault()) != "und") {
                                Utils.getLangNameFromStream(langCode)
                            } else {

                                //OBTAIN FROM MANIFEST
                                langCode = if (viewModel.showSelected != null) {
                                    if (viewModel.showSelected?.language.isNullOrEmpty()) "ES" else viewModel.showSelected?.language
                                } else {
                                    "ES"
                                }
                                if (langCode != null) Utils.getLangName(requireContext(), langCode) else ""
                            }
                            if (!langCode.isNullOrEmpty()) {
                                audioTrackList.add(AudioCheckableItem(langCode, langName!!, -1, -1))
                            }
                        }
                    }

                    C.TRACK_TYPE_VIDEO -> {
                        Log.i(LOG_TAG, "video Track")
                        for (groupIndex in 0 until rendererTrackGroups.length) {
                            val group: TrackGroup = rendererTrackGroups.get(groupIndex)
                            for (i in 0 until group.length) {
                                val trackNameProvider: TrackNameProvider = DefaultTrackNameProvider(resources)
                                Log.i(LOG_TAG, trackNameProvider.getTrackName(group.getFormat(i)))
                            }
                        }
                        if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            Log.i(LOG_TAG, "video Track Unsupported")
                        }
                    }

                    C.TRACK_TYPE_TEXT -> {
                        Log.i(LOG_TAG, "Text Track")
                        for (groupIndex in 0 until rendererTrackGroups.length) {
                            val group = rendererTrackGroups.get(groupIndex)
                            for (i in 0 until group.length) {
                                val trackNameProvider: TrackNameProvider = DefaultTrackNameProvider(resources)
                                Log.i(LOG_TAG, trackNameProvider.getTrackName(group.getFormat(i)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a handler on the calling thread's looper, but only when none exists yet.
     */
    private fun prepareProgressHandler() {
        if (mProgressHandler == null) {
            mProgressHandler = Handler()
        }
    }

    /**
     * Reuses the current handler or creates one on the main looper, then starts the 60 s sampling
     * loop at once. Calling it twice without a stop posts a second copy of the runnable.
     */
    private fun startProgressHandler() {
        if (mProgressHandler == null) {
            mProgressHandler = Handler(Looper.getMainLooper())
        }
        mProgressHandler?.post(runSendProgress)
    }

    /**
     * Removing pending callbacks and clearing the reference is what stops runSendProgress.
     */
    private fun stopProgressHandler() {
        mProgressHandler?.removeCallbacks(runSendProgress)
        mProgressHandler = null
    }

    /**
     * Refreshes the track info on every state change. Position sampling runs only in READY with
     * playWhenReady set; IDLE, BUFFERING, ENDED and unknown states stop it. ENDED also shows the
     * controls so the user can act once the content finishes.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        getStreamTrackInfo()
        val stateString = when (playbackState) {
            Player.STATE_IDLE -> {
                stopProgressHandler()
                "ExoPlayer.STATE_IDLE      -"
            }

            Player.STATE_BUFFERING -> {
                stopProgressHandler()
                "ExoPlayer.STATE_BUFFERING -"
            }

            Player.STATE_READY -> {
                if (player?.playWhenReady == true) {
                    startProgressHandler()
                } else {
                    stopProgressHandler()
                }
                "ExoPlayer.STATE_READY     -"
            }

            Player.STATE_ENDED -> {
                showPlayerController()
                stopProgressHandler()
                "ExoPlayer.STATE_ENDED     -"
            }

            else -> {
                stopProgressHandler()
                "UNKNOWN_STATE             -"
            }

        }
        Log.d(LOG_TAG, "changed state to $stateString")
    }

    fun showPlayerController() {
        playerView?.showController()
    }

    /**
     * A discontinuity caused while an error is pending saves the resume point. Sampling always
     * stops here and restarts only at the next READY-with-playWhenReady state change.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (player?.playerError != null) {
            updateStartPosition()
        }
        stopProgressHandler()
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        Log.d(LOG_TAG, "onSkipSilenceEnabledChanged")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        Log.d(LOG_TAG, "onVideoSizeChanged")
    }

    override fun onTracksChanged(trackGroups: Tracks) {
        if (trackGroups != lastSeenTrackGroupArray) {
            lastSeenTrackGroupArray = trackGroups
        }
    }

    /**
     * Gives the live control view the start and end of the selected show. Nothing happens when the
     * show or either time is missing, or when the controller is not a LivePlayerControlView.
     */
    private fun updateShotTimes() {
        val show: ShowModel? = viewModel.showSelected
        val startTime: Date? = show?.beginTime
        val endTime: Date? = show?.endTime

        if (show == null || startTime == null || endTime == null) return

        (playerView?.controller as? LivePlayerControlView)?.let {
            it.setShowTime(startTime.time, endTime.time)
            it.update()
        }
    }

    /**
     * Rebuilds the player from scratch for the selected show. It generates the media item, takes
     * audio focus, builds an optional Widevine DRM manager, replaces the ads loader and the
     * player, and wires listeners and the view. It ends in checkRestrictions, which decides
     * whether content actually loads. It returns without touching the existing player when there
     * is no selected show, or when a license URL exists but no DRM manager could be built.
     */
    private fun setupPlayer() {
        viewModel.generateMediaItem(mConfig?.widevine)
        val show = viewModel.showSelected ?: return
        updateShotTimes()
        setAudioFocus()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        var drmSessionManager: DrmSessionManager? = null
        if (mConfig?.widevine != null) {
            val drmLicenseUrl: String? = mConfig?.widevine?.getLicenseUrl(show)
            Log.d(LOG_TAG, "drmLicenseUrl: $drmLicenseUrl")
            if (drmLicenseUrl != null) {
                val drmLicenseEventId: String? = show.drmLicenseEventId
                val drmLicenseRequestHeaders = viewModel.getDRMLicenseRequestHeaders(drmLicenseEventId)
                var errorStringId: Int = R.string.error_drm_unknown
                // A device without a Widevine UUID gets the unsupported-scheme error id. That id
                // is only logged before setup is abandoned.
                if (Util.getDrmUuid("widevine") == null) {
                    errorStringId = R.string.error_drm_unsupported_scheme
                } else {
                    drmSessionManager = buildDrmSessionManagerV18(drmLicenseUrl, drmLicenseRequestHeaders, false)
                }
                if (drmSessionManager == null) {
                    Log.i(LOG_TAG, "" + errorStringId)
                    return
                }
            }
        }
        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(requireContext())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        trackSelector = DefaultTrackSelector(requireContext(), videoTrackSelectionFactory)
        trackSelectorParameters?.let { trackSelector!!.parameters = it }
        lastSeenTrackGroupArray = null
        Util.getUserAgent(requireContext(), getString(R.string.tvup_app_name))
        dataSourceFactory = DefaultDataSource.Factory(requireContext())
        // The previous ads loader and player are released before new ones are built, so two
        // players never hold decoders or ad sessions at the same time.
        adsLoader?.release()
        adsLoader = ImaAdsLoader.Builder(requireContext()).setAdErrorListener{ adErrorEvent -> Log.d(LOG_TAG, adErrorEvent.toString()) }
                .setDebugModeEnabled(false)
                .setVideoAdPlayerCallback(videoAdPlayerCallback).build()
        player?.release()
        player = null
        val mediaSourceFactoryBuilder: DefaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory!!)
        // The providers are lambdas, so the factory reads adsLoader and adsView when it builds a
        // source rather than now.
        mediaSourceFactoryBuilder.setAdsLoaderProvider { adsLoader }
        mediaSourceFactoryBuilder.setAdViewProvider { adsView }
        drmSessionManager?.let { manager -> mediaSourceFactoryBuilder.setDrmSessionManagerProvider { manager } }

        mediaSourceFactory =  mediaSourceFactoryBuilder
        // HLS streams get an explicit HLS source wrapped in an AdsMediaSource that uses the IMA
        // loader and the ad overlay view. Other streams rely on the default factory, and their
        // media item is set later in setMediaAndPrepare.
        if (viewModel.isHLS() && dataSourceFactory != null) {
            val hlsMediaSourceFactory: HlsMediaSource.Factory = HlsMediaSource.Factory(dataSourceFactory!!)
            player = ExoPlayer.Builder(requireContext(), renderersFactory)
                    .setLoadControl(DefaultLoadControl())
                    .setTrackSelector(trackSelector!!)
                    .setBandwidthMeter(BANDWIDTH_METER)
                    .setMediaSourceFactory(hlsMediaSourceFactory)
                    .build()

            val mediaItem: MediaItem.Builder? = viewModel.mediaItem
            if (mediaItem != null) {
                val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory!!)
                        .createMediaSource(mediaItem.build())
                val adTagUri: Uri = Uri.parse("adTagUri")
                val adsMediaSource: AdsMediaSource = AdsMediaSource(hlsMediaSource, DataSpec(adTagUri), Pair.create(show.formattedTitle, adTagUri), mediaSourceFactory!!, adsLoader!!, AdViewProvider { adsView })
                player?.setMediaSource(adsMediaSource)
            }

        } else {
            player = ExoPlayer.Builder(requireContext(), renderersFactory)
                    .setLoadControl(DefaultLoadControl())
                    .setTrackSelector(trackSelector!!)
                    .setBandwidthMeter(BANDWIDTH_METER)
                    .setMediaSourceFactory(mediaSourceFactory!!)
                    .build()
        }

        // Two listeners are attached: this fragment for state handling, and an anonymous one that
        // only logs playback errors.
        player?.addListener(this@HomeFragment)
        player?.addListener( object: Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Log.d(LOG_TAG, ">>>>>>>>>>>> ExoPlaybackException")
                Log.d(LOG_TAG, ">>>>>>>>>>>> " + error.message)
            }
        })
        player?.playWhenReady = startAutoPlay
        playerView?.setPlayer(player)
        adsLoader?.setPlayer(player)

        val selectedShow = viewModel.showSelected
        // Continue watching: for playable VOD with a saved offset, the later of the existing start
        // and that offset wins. For example, 125 s becomes 125,000 ms; with startPosition at the
        // negative TIME_UNSET sentinel, 125,000 is used, and the window becomes the current media
        // item index.
        if (selectedShow != null && selectedShow.isVodPlayable() && selectedShow.seguirViendoSeconds > 0) {
            //Continue Watching. Seek to it's exact time.
            startPosition = maxOf(startPosition, TimeUnit.SECONDS.toMillis(selectedShow.seguirViendoSeconds.toLong()))
            if (player != null) startWindow = player!!.currentMediaItemIndex
        }

        viewModel.initYoubora(activity, player, show)

        // Seeds the sampled progress with the resume point, clamped so that the TIME_UNSET
        // sentinel becomes 0.
        mProgressMillis = maxOf(0, startPosition)

        // Content only loads when a media item was generated. checkRestrictions decides between an
        // upgrade prompt, the PIN entry and loadContent.
        if (viewModel.mediaItem != null) {
            //Force to evaluate if current stream is protected by parental control or cant be played.
            checkRestrictions()
            getStreamTrackInfo()
        } else {
            Log.d(LOG_TAG, "Be careful, object viewModel.mediaItem is null.")
        }
    }

    /**
     * Stops playback and raises isDisplayingAds so checkRestrictions does nothing until
     * continueChecking clears it.
     */
    fun stopHomePlayerToPlayAds() {
        viewModel.isDisplayingAds = true
        player?.stop()
    }

    fun stopChecking() {
        viewModel.isDisplayingAds = true
    }

    /**
     * Clears the ads flag and resumes. A released player is rebuilt through setupPlayer, which
     * ends in checkRestrictions; an existing player is re-checked directly.
     */
    fun continueChecking() {
        viewModel.isDisplayingAds = false
        if (player == null) {
            setupPlayer()
        } else {
            checkRestrictions()
        }
    }

    /**
     * Gatekeeper before playback. It does nothing while the app is backgrounded, while this
     * fragment or the MainActivity reports ads playing. Otherwise it hides the PIN view and
     * applies the first matching rule: channel not available, parental control, zapping upgrade,
     * or load content.
     */
    fun checkRestrictions() {
        if (MobileApplication.appBackgrounded) return
        if (viewModel.isDisplayingAds) return
        if (activity is MainActivity) {
            if ((activity as MainActivity).isAdsPlaying() == true) return
        }
        pinCodeView?.visibility = View.GONE
        hideKeyboardFrom()

        if (viewModel.isNotAvailableThisChannelAndEvent()) {
            openUpgradeQuestionView()
        } else if (viewModel.hasParentalControl()) {
            displayParentalControl()
        } else if (viewModel.isEnableZappingPlanUpgrade()) {
            displayEnableZappingPlanUpgrade()
        } else {
            loadContent()
        }
    }

    /**
     * Same rule order as checkRestrictions, applied to a show chosen elsewhere. It stores the show
     * as the selection first; when the show is allowed and the host is a MainActivity, it opens
     * that show in the full player instead of loading it inline.
     */
    fun checkRestrictionsOfChannelFromThisShow(show: ShowModel) {
        viewModel.showSelected = show

        if (viewModel.isNotAvailableThisChannelAndEvent(show)) {
            openUpgradeQuestionView()
        } else if (viewModel.hasParentalControl(show)) {
            displayParentalControl()
        } else if (viewModel.isEnableZappingPlanUpgrade()) {
            displayEnableZappingPlanUpgrade()
        } else if (activity is MainActivity) {
            navigateToCurrentShowDisplayed()
        }
    }

    fun loadContent(){
        setMediaAndPrepare()
    }

    /**
     * Seeks first, then sets the media item with resetPosition true only when there is no saved
     * window, so a saved seek target survives setMediaItem. It then prepares and applies the
     * autoplay flag. Every player call is null-safe, so a missing player only logs.
     */
    fun setMediaAndPrepare() {
        if (player == null) Log.d(LOG_TAG, "Be careful, object Player is null.")
        val haveStartPosition = (startWindow != C.INDEX_UNSET)
        if (haveStartPosition) {
            player?.seekTo(startWindow, startPosition)
        }

        viewModel.mediaItem?.let { it ->
            player?.setMediaItem(it.build(), !haveStartPosition)
        }

        player?.prepare()
        player?.playWhenReady = startAutoPlay
    }

    /**
     * Shows the PIN entry over the player using the channel's colour logo. Content loads later
     * from the PinCodeListener once a valid PIN is entered.
     */
    private fun displayParentalControl() {
        pinCodeView?.setup(viewModel.showSelected?.channelData?.logoColorUrl)
        pinCodeView?.visibility = View.VISIBLE
    }

    /**
     * Builds a Widevine session manager whose license requests go over HTTP to licenseUrl. Each
     * header from the map is set on the callback and is also passed as key request parameters. A
     * null map skips both.
     */
    private fun buildDrmSessionManagerV18(licenseUrl: String, keyRequestPropertiesMap: Map<String, String>?, multiSession: Boolean): DefaultDrmSessionManager? {
        val drmCallback = HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false))
        if (keyRequestPropertiesMap != null) {
            for ((key, value) in keyRequestPropertiesMap) {
                drmCallback.setKeyRequestProperty(key, value)
            }
        }
        return DefaultDrmSessionManager.Builder()
                .setMultiSession(multiSession).setKeyRequestParameters(keyRequestPropertiesMap).build(drmCallback)
    }

    /**
     * With useBandwidthMeter set, transfers report to a bandwidth meter; otherwise no transfer
     * listener is attached.
     */
    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory {
        val mTransferListener = if (useBandwidthMeter) BANDWIDTH_METER else null
        return DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(mTransferListener)
    }

    /**
     * Each read builds a new DefaultBandwidthMeter from the current context.
     */
    private val BANDWIDTH_METER: DefaultBandwidthMeter
        get() = DefaultBandwidthMeter.Builder(requireContext()).build()

    /**
     * Requests permanent media focus with movie content attributes. It does nothing until
     * onViewCreated has set mAudioManager. On API 26+ the request object is kept so
     * clearAudioFocus can abandon the same request; older versions use the stream-based call with
     * the same listener. The focus listener ignores focus changes.
     */
    private fun setAudioFocus() {
        mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        }

        val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()

        if (mAudioManager == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(mAudioFocusChangeListener!!)
                    .build()
            mAudioManager!!.requestAudioFocus(mAudioFocusRequest!!)
        } else {
            mAudioManager?.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    /**
     * Installs a live control view. Fullscreen hands the current show to the full player, and
     * prev/next scroll the channel carousel to the positions the view model computes. The buttons
     * do nothing while dialChannelAdapter is null.
     */
    private fun setPlayerControlView() {
        val livePlayerControlView = LivePlayerControlView(context, null, 0)
        livePlayerControlView.setupHomePlayerListener(object : ExoPlayerControlView.HomePlayerListener {
            override fun onFullScreenBtnTapped() {
                navigateToCurrentShowDisplayed()
            }

            override fun onPrevChannelBtnTapped() {
                dialChannelAdapter?.scrollToPosition(viewModel.getPrevPosition())
            }

            override fun onNextChannelBtnTapped() {
                dialChannelAdapter?.scrollToPosition(viewModel.getNextPosition())
            }
        })
        playerView?.setControlView(livePlayerControlView)

    }

    /**
     * The inline player is released before navigation, so it does not keep playing behind the
     * full-screen player.
     */
    private fun navigateToCurrentShowDisplayed() {
        releasePlayer()
        mListener?.onPlayShowSelected(viewModel.showSelected)
    }

    private fun setupCastButton() {
        val castBtn = playerView?.findViewById<MediaRouteButton>(R.id.btn_cast)
        castBtn?.visibility = View.GONE
    }

    /**
     * Pull-to-refresh reloads the start sections. The startSections observer stops the spinner
     * when data arrives.
     */
    private fun iniRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getStartSections_2()
        }
    }

    /**
     * The audio manager is fetched here, before bindViewModel, so any player set up by the
     * observers can take audio focus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioManager =  activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        bindViewModel()
    }

    /**
     * Maps the section to the ad placement to check: Home to GUIDETV, App to GUIDEPLATFORMS,
     * anything else to NONE. Only a MainActivity host is asked.
     */
    fun isAdvertisementAvailable() {
        if (activity is MainActivity) {
            var vastPlatformToCheck = VastTagType.NONE

            if (sectionType == SectionType.Home.value) {
                vastPlatformToCheck = VastTagType.GUIDETV
            } else if (sectionType == SectionType.App.value) {
                vastPlatformToCheck = VastTagType.GUIDEPLATFORMS
            }
            (activity as MainActivity?)?.isAdvertisementAvailable(vastPlatformToCheck)
        }
    }

    private fun hidePinCodeView() {
        hideKeyboardFrom()
        pinCodeView?.visibility = View.GONE
    }

    /**
     * Wires the adapter, the PIN view and every LiveData observer to the view lifecycle. It has to
     * run after onCreateView, because the observers use views and adapters created there.
     */
    private fun bindViewModel() {
        channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
        val message = getString(R.string.section_now_tv)
        viewModel.sectionNowTitle = message

        // A valid PIN loads content and then hides the PIN view and keyboard. An invalid PIN
        // leaves the view open.
        pinCodeView?.bind(mConfig?.urlAccount, viewModel.getPinCode(), object : PinCodeView.PinCodeListener {
            override fun isPinValid(isPinValid: Boolean) {
                if (isPinValid) {
                    loadContent()
                    hidePinCodeView()
                }
            }

            override fun closePinCodeView() {
                hideKeyboardFrom()
                pinCodeView?.visibility = View.GONE
            }
        })

        viewModel.userUpdate.observe(viewLifecycleOwner, { isUserUpdated ->
            if(isUserUpdated){
                channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
            }
        })

        viewModel.sliders.observe(viewLifecycleOwner, { data ->
            channelsAdapter.setSlider(data)
        })

        // Each section update refreshes capabilities and data, starts the minute-aligned progress
        // timer when it is not already pending, and ends any pull-to-refresh.
        viewModel.startSections.observe(viewLifecycleOwner, { data ->
            channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
            channelsAdapter.setData(data)
            startTimerDisposable()
            swipeRefreshLayout.isRefreshing = false
        })

        viewModel.noResults.observe(viewLifecycleOwner, { data ->
            noResultsTV.visibility = if (data) View.VISIBLE else View.GONE
        })
        // Loading state drives the swipe spinner when a refresh is in progress, and the standalone
        // progress bar otherwise.
        viewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { isLoading ->
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = isLoading
            } else {
                progressPB.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        viewModel.sliderChannelsNowTVLiveData.observe(viewLifecycleOwner, { setupChannels() })
        // When the view model reports that the current show can play, the player is rebuilt for
        // the selected channel.
        viewModel.currentShowLiveData.observe(viewLifecycleOwner, { canPlay ->
            if (canPlay) {
                updateData(viewModel.channelSelected)
            }
        })
        viewModel.openUpgradeQuestionViewLiveData.observe(viewLifecycleOwner, { openUpgradeQuestionView() })
        // A successful plan upgrade rebuilds the player, so the newly unlocked channel plays. Both
        // outcomes log the same analytics event and show a toast.
        viewModel.upgradePlanData.observe(viewLifecycleOwner, { onSuccess ->
            var messageId: String = getString(R.string.error_user_add_plan_message)
            if (onSuccess) {
                messageId = getString(R.string.confirm_user_add_plan_message)
                updateData(viewModel.channelSelected)
            }
            analyticsManager.trackEvent("Quiero_verlo")
            onShowMessage(messageId)
        })
        viewModel.showUpgradePlanSelectionLiveData.observe(viewLifecycleOwner, { (show, channelId) ->
            if (show) {
                openGoogleSubscriptionScreen(channelId)
            }
        })
        // When the next event arrives, the header and show times are refreshed and the end-of-show
        // timer is re-armed. This closes the loop started in startPlayerTimerDisposable.
        viewModel.requestNextEventData.observe(viewLifecycleOwner, {
            (playerView?.controller as? LivePlayerControlView)?.let {
                val currentShow: String? = viewModel.getPlayerTitle()
                val nextShow: String? = viewModel.getPlayerSubtitle()
                it.setupHeaderPlayer(currentShow, nextShow)
            }
            updateShotTimes()
            startPlayerTimerDisposable()
        })
    }

    fun onShowMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Picks the upgrade prompt for an unavailable channel. Anonymous users get the offer dialog,
     * zapping-upgrade users get the zapping alert, carrier-freemium users get the upgrade question
     * (only if it is not already shown), and everyone else gets an unknown-error popup.
     */
    fun openUpgradeQuestionView() {
        if (viewModel.isUserAnonymous()) {
            displayUserAnonymousDialog()
        } else if (viewModel.isEnableZappingPlanUpgrade()) {
            displayEnableZappingPlanUpgrade()
        } else if (viewModel.isCarrierFreemiumFilter()) {
            if (!isAlreadyShowingOtherUpgradeDialog()) {
                val badgeUrl = viewModel.badgeUrl()
                val title = getString(R.string.upgrade_plan_title)
                val subtitle = getString(R.string.upgrade_plan_subtitle)
                val okOption = getString(R.string.upgrade_plan_option_ok)
                val koOption = getString(R.string.upgrade_plan_option_ko)

                val config = SingleSelectionDialog.Config(
                        DetailFragment.UpgradeQuestion_Code,
                        "$title\n$subtitle",
                        okOption,
                        koOption,
                        null,
                        badgeUrl
                )
                showSingleSelectionDialog(config)
            }
        } else {
            displayUpgradeQuestionErrorUnknownPopup()
        }
    }

    /**
     * Looks through the child dialogs' KEY_CONFIG arguments for an open dialog with the
     * upgrade-question request code. This prevents duplicates when the prompt is triggered
     * repeatedly.
     */
    private fun isAlreadyShowingOtherUpgradeDialog(): Boolean {
        return childFragmentManager.fragments
                .filterIsInstance<SingleSelectionDialog>()
                .mapNotNull { it.arguments?.getParcelable<SingleSelectionDialog.Config>("KEY_CONFIG") }
                .any { it.requestCode == DetailFragment.UpgradeQuestion_Code }
    }

    private fun displayUpgradeQuestionErrorUnknownPopup() {
        val badgeUrl = viewModel.badgeUrl()
        val title = getString(R.string.atention_alert_title)
        val subtitle = getString(R.string.player_drm_error_005)
        val okOption = getString(R.string.accept)
        val config =
                SingleSelectionDialog.Config(DetailFragment.UpgradeQuestionErrorUnknown_Code, "$title\n$subtitle", okOption, null, null, badgeUrl)
        showSingleSelectionDialog(config)
    }

    private fun showSingleSelectionDialog(config: SingleSelectionDialog.Config) {
        val singleSelectionDialog = SingleSelectionDialog.newInstance(config)
        singleSelectionDialog.show(childFragmentManager, "single_selection")
    }

    /**
     * Anonymous users get the offer dialog instead. Otherwise the alert appears only when a
     * context exists and no such alert is already open. Accepting requests an upgrade with no
     * specific functionality; declining shows an informational follow-up.
     */
    private fun displayEnableZappingPlanUpgrade() {
        if (viewModel.isUserAnonymous()) {
            displayUserAnonymousDialog()
        } else if (context != null && !planUpgradeAlertShowing) {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            builder.setTitle(R.string.atention_alert_title)
            builder.setMessage(R.string.zapping_enable_title)
            builder.setPositiveButton(R.string.upgrade_plan_option_ok) { _, _ ->
                viewModel.upgradePlan(AddPlanUseCase.Functionality.None)
            }
            builder.setNegativeButton(R.string.upgrade_plan_option_ko) { _, _ ->
                val builder2 = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                builder2.setTitle(R.string.atention_alert_title)
                builder2.setMessage(R.string.zapping_enable_option_hide_channel_message)
                builder2.setPositiveButton(android.R.string.ok, null)
                builder2.show()
            }
            builder.setOnDismissListener { planUpgradeAlertShowing = false }
            builder.show()
            planUpgradeAlertShowing = true
        }
    }

    private fun openGoogleSubscriptionScreen(channelId: String) {
        SubscriptionSelectionActivity.startActivity(requireContext(), channelId)
    }

    /**
     * Builds the anonymous offer dialog with request code 204, which the OfferDialog result
     * handler matches. The claim and button texts from the view model fall back to string
     * resources when they are null.
     */
    fun displayUserAnonymousDialog() {
        val title = getString(R.string.anonymous_upgrade_plan_offer_title)
        val offerClaim = viewModel.getOfferClaimMessage()
                ?: getString(R.string.anonymous_upgrade_plan_offer_claim)
        val informativeMessage = getString(R.string.anonymous_upgrade_plan_offer_informative_message)
        val option1Message = getString(R.string.anonymous_upgrade_plan_offer_option_1_title)
        val option2Message = getString(R.string.anonymous_upgrade_plan_offer_option_2_title)
        val option3Message = getString(R.string.anonymous_upgrade_plan_offer_option_3_title)
        val option4Message = getString(R.string.anonymous_upgrade_plan_offer_option_4_title)
        val activeTialOption = viewModel.getUpgradeButtonTextMessage()
                ?: getString(R.string.anonymous_upgrade_plan_offer_action_active_free_tial_title)
        val cancelOption = getString(R.string.cancelar)
        val loginMessageOption = getString(R.string.anonymous_upgrade_plan_offer_action_login_title)
        val loginLinkOption = getString(R.string.anonymous_upgrade_plan_offer_action_login_link_title)
        val imageUrl = viewModel.getOfferIconUrl()
        val config = OfferDialog.Config(204, title, offerClaim, informativeMessage,
                option1Message, option2Message, option3Message, option4Message,
                activeTialOption, cancelOption, loginMessageOption, loginLinkOption, imageUrl)
        val singleSelectionDialog: OfferDialog = OfferDialog.newInstance(config)
        singleSelectionDialog.show(childFragmentManager, "single_selection")
    }

    /**
     * Fills the channel carousel. An empty list hides the carousel and its title. Otherwise it
     * builds an infinite flat carousel, scrolls to the channel whose show is current and starts
     * playing it. positionOfCurrentShow must be a valid index into nowChannelsList.
     */
    private fun setupChannels() {
        if (viewModel.nowChannelsList.isEmpty()) {
            requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sliderChannelTitleTV)!!.visibility = View.GONE
            return
        }

        viewModel.generatePositionOfCurrentShow()

        val viewListener: DialChannelAdapter.OnHomeSelected = object : DialChannelAdapter.OnHomeSelected {
            override fun onItemSelected(position: Int) {
                viewModel.onSliderChannelChanged(position)
            }
        }

        val adapter: DialChannelAdapter = DialChannelAdapter(viewModel.nowChannelsList, R.layout.item_home_carousel_view, viewListener)
        val carouselRecyclerView = requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!
        carouselRecyclerView.adapter = adapter
        carouselRecyclerView.set3DItem(false)
        carouselRecyclerView.setAlpha(true)
        carouselRecyclerView.setFlat(true)
        carouselRecyclerView.setIntervalRatio(0.4f)
        carouselRecyclerView.setIsScrollingEnabled(true)
        carouselRecyclerView.setInfinite(true)

        val positionOfCurrentShow: Int = viewModel.positionOfCurrentShow()
        val channel: ChannelModel = viewModel.nowChannelsList[positionOfCurrentShow]
        adapter.scrollToPosition(positionOfCurrentShow)
        updateData(channel)
        requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.sliderChannelTitleTV)!!.visibility = View.VISIBLE
        // Stored last, after the scroll and updateData, so the player's prev/next buttons act on
        // the adapter that is now attached.
        dialChannelAdapter = adapter
    }

    /**
     * Pairs with the registration in onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(userUpdateReceiver)
    }

    /**
     * Leaving the screen stops progress sampling, releases the player and cancels every timer, so
     * no callback touches a released player. onResume reloads the sections, which sets everything
     * up again.
     */
    override fun onStop() {
        super.onStop()
        stopProgressHandler()
        releasePlayer()
        clearTimerDisposable()
        mTimerDisposable?.dispose()
        mTimerDisposable = null
        mIntervalDisposable?.dispose()
        mIntervalDisposable = null
    }

    /**
     * Releases the player together with the view model's plugin for it and the audio focus, then
     * nulls the player. continueChecking relies on that null to know it must rebuild. Nothing
     * happens when no player exists.
     */
    private fun releasePlayer() {
        if (player != null) {
            viewModel.releaseYouboraPlugin()
            clearAudioFocus()
            player?.release()
            player = null
        }
    }

    /**
     * On API 26+ the exact stored request is abandoned, and nothing is done if focus was never
     * requested that way. Older versions abandon by listener.
     */
    private fun clearAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mAudioFocusRequest != null) {
                mAudioManager?.abandonAudioFocusRequest(mAudioFocusRequest!!)
            }
        } else {
            mAudioManager?.abandonAudioFocus(mAudioFocusChangeListener)
        }
    }

    /**
     * Empties the adapter before reloading, so stale sections do not stay visible while the new
     * ones load.
     */
    override fun reloadData() {
        channelsAdapter.clearData()
        viewModel.getStartSections_2()
    }

    /**
     * Aligns progress refreshes to the wall clock. The first tick waits until the next whole
     * minute; for example, at hh:mm:45 the delay is 15 s, and at second 0 it is a full 60 s. That
     * tick refreshes the now-TV progress bars, starts the 30 s interval and clears itself, so a
     * later call can arm it again while the interval guard prevents a second interval.
     */
    private fun startTimerDisposable() {
        if (mTimerDisposable != null) return

        val current: Calendar = Calendar.getInstance()
        val delay: Long = (60 - current.get(Calendar.SECOND)).toLong()
        mTimerDisposable = Observable.timer(delay, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(aLong: Long) {
                        channelsAdapter.updateShowsProgress(sectionsRV, "nowtv")
                        startIntervalDisposable()
                        if (mTimerDisposable != null) {
                            mTimerDisposable!!.dispose()
                            mTimerDisposable = null
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Refreshes the now-TV progress every 30 s, with the first emission 30 s after start. It is a
     * no-op while an interval is already running, and it runs until onStop disposes it.
     */
    private fun startIntervalDisposable() {
        if (mIntervalDisposable != null) return

        mIntervalDisposable = Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(aLong: Long) {
                        channelsAdapter.updateShowsProgress(sectionsRV, "nowtv")
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Handles results of the upgrade-question dialogs. A fatal error closes the activity, the
     * primary choice on the upgrade question requests an upgrade, and the unknown-error popup only
     * logs.
     */
    override fun onMultipleSelectionChosen(selection: SingleSelectionDialog.SingleSelectionDialogListener.Selection, requestCode: Int) {
        when (requestCode) {
            DetailFragment.FATAL_ERROR_CODE -> requireActivity().finish()
            DetailFragment.UpgradeQuestion_Code -> {
                if (selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary) {
                    viewModel.upgradePlan()
                }
            }
            DetailFragment.UpgradeQuestionErrorUnknown_Code -> {
                Log.d(LOG_TAG, "Error unknown trying to display upgradePopup.")
            }
        }
    }

    /**
     * Handles the anonymous offer dialog (code 204). Login navigates to the login screen, the
     * trial option opens the upgrade link, and cancel only logs.
     */
    override fun onMultipleSelectionChosen(selection: OfferDialog.SingleSelectionDialogListener.Selection, requestCode: Int) {
        when (requestCode) {
            DetailFragment.FATAL_ERROR_CODE -> {
                requireActivity().finish()
            }
            204 -> {
                when (selection) {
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
        }
    }

    fun navigateToUpgradeLink() {
        // Opens the view model's upgrade URL, and does nothing when it is null.
        viewModel.getUpgradeLink()?.let { Utils.displayUrl(it, requireContext()) }
    }

    override fun getDepth(): Int {
        return 0
    }

    companion object {
        const val KEY_SECTION_TYPE = "key_section_type"
        const val KEY_CORNER = "key_corner"

        /**
         * Creates a fragment for one section type. No corner is bound, so onCreate uses just the
         * type.
         */
        fun newInstance(sectionType: String): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()

            args.putString(KEY_SECTION_TYPE, sectionType)
            fragment.arguments = args

            return fragment
        }

        /**
         * Identifies the corner by the show's event id when it has one, otherwise by its id.
         */
        fun newInstance(show: ShowModel): HomeFragment {
            return show.eventId?.let { newInstance(it, show.title, show.photoUrl) } ?: run {
                newInstance(show.id, show.title, show.photoUrl)
            }
        }

        /**
         * Identifies the corner by the slider's identifier when it has one, otherwise by its id.
         */
        fun newInstance(slider: SliderModel): HomeFragment {
            return slider.identifier?.let { newInstance(it, slider.title, slider.imageUrl) } ?: run {
                newInstance(slider.id, slider.title, slider.imageUrl)
            }
        }

        fun newInstance(id: String, title: String?, image: String?): HomeFragment {
            val corner = CornerModel(id, title, image)
            return newInstance(corner)
        }

        /**
         * Corner fragments always get the Corner section type, because onCreate binds the
         * serialized corner only for that type.
         */
        fun newInstance(corner: CornerModel): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()

            args.putSerializable(KEY_CORNER, corner)
            args.putString(KEY_SECTION_TYPE, SectionType.Corner.value)
            fragment.arguments = args

            return fragment
        }
    }
}
