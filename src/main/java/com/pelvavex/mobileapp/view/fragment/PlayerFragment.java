/*
 * Plays a single show full screen with ExoPlayer. onCreate reads the show, the config and the
 * restart and zapping flags from the arguments and binds them to the presenter. onStart builds the
 * player and the media item and runs the restriction chain, and onStop saves the position and
 * releases everything. checkRestrictions puts a zapping upgrade dialog, a premium upgrade
 * question, a parental PIN and a consent screen ahead of playback; loadContent, reached from those
 * steps, prepares the player, after fetching an ad tag when a preroll applies. The presenter holds
 * the media item builder and the flags that these player callbacks and the host-called public
 * methods share.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.npaw.balancer.exoplayer.ExoPlayerCdnBalancer;
import com.npaw.balancer.utils.BalancerOptions;
import com.pelvavex.mobileapp.BuildConfig;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.component.PlayerComponent;
import com.pelvavex.mobileapp.databinding.FragmentPlayerBinding;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.TagManager;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.presentation.helpers.PlayerManager;
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.model.PlayModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.view.activity.BaseActivity;
import com.pelvavex.mobileapp.view.activity.DetailActivity;
import com.pelvavex.mobileapp.view.activity.PlayerActivity;
import com.pelvavex.mobileapp.view.fragment.player.PlayerFragmentInterface;
import com.pelvavex.mobileapp.view.fragment.player.PlayerFragmentPresenter;
import com.pelvavex.mobileapp.view.widget.cast.TvUpCastSessionManager;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerControlView;
import com.pelvavex.mobileapp.view.widget.player.LivePlayerControlView;
import com.milevo.tvapp.view.custom.pin.NumberKeyPINView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The full-screen player: plays one show (live channel, catch-up, recording or VOD) in its
 * ExoPlayerView once the parental PIN, the zapping plan upgrade and the consent checks have passed,
 * with an optional preroll, Widevine and the CDN balancer. Reports tracks, progress and the end of
 * ads to its host.
 */
public class PlayerFragment extends BaseFragment implements PlayerFragmentInterface, Player.Listener {

    /**
     * Tag for the debug logs of ad errors, the DRM licence URL and playback errors.
     */
    private static final String LOG_TAG = PlayerFragment.class.getSimpleName();

    /**
     * Argument keys under which newInstance stores the show, the config and the two boolean
     * requests that onCreate reads back.
     */
    private static final String ARG_SHOW = "PlayerFragment.args.show";
    private static final String ARG_CONFIG = "PlayerFragment.args.config";
    private static final String ARG_RESTART = "PlayerFragment.args.restart";
    private static final String ARG_ZAPPING = "PlayerFragment.args.zapping";

    /**
     * Implemented by the host activity.
     */
    public interface OnPlayerFragmentListener {
        /**
         * Called with true when prepare starts and while the player buffers, and with false on
         * every other playback state.
         */
        void showProgress(boolean show);

        /**
         * Called when the fragment drops its loading state: on the first READY state of each
         * player, and also when a PIN screen, an upgrade dialog or a missing URL takes the screen
         * instead of playback.
         */
        void onPlayerLoaded();

        void onOpenPlayerOptionsMenu();

        /**
         * Receives the whole list again on every track change; each entry carries the group and
         * track indexes that onAudioSelected expects back.
         */
        void onAudioOptionsChanged(List<AudioCheckableItem> options);

        /**
         * Receives -1 for the previous channel and 1 for the next, from the live controller's
         * buttons.
         */
        void onChannelChanged(int value);

        /**
         * Called once each time playback goes from content into an ad, not on every player event.
         */
        void adsIsDisplayed();

        /**
         * Called only when a start-over preroll ends, never after an ordinary preroll.
         */
        void adsFinishedAndRestart();

        void finishPlayer();

        /**
         * Used when a licence server's error body says the device has to log out.
         */
        void unpairDevice();

        void navigateToGoogleSubscriptions(String channelId);
    }

    /**
     * Injected in onCreate through PlayerComponent, so it is usable only from onCreate onwards.
     */
    PlayerFragmentPresenter presenter;
    CmpManager cmpManager;

    /**
     * Set in onCreateView; most methods use it without a null check and so expect to run while the
     * view exists, while updateShow checks it because the host can call it earlier.
     */
    private FragmentPlayerBinding binding;
    private OnPlayerFragmentListener mListener;
    /**
     * Changed in place by updateData and replaced by updateShow; the media item already built is
     * not rebuilt from it.
     */
    private ShowModel show;
    private ConfigModel config;
    /**
     * Cleared at the first READY state, so the start-over asked for in the arguments runs once per
     * fragment instance and not again for a rebuilt player.
     */
    private boolean restartRequested;

    /**
     * Non-null only between initializePlayer and releasePlayer; public methods check it because
     * the host can call them while the fragment is stopped.
     */
    private ExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * The one loader the media source factory hands out for any ad configuration; it is released
     * together with the player.
     */
    private ImaAdsLoader adsLoader;
    /**
     * Created only when the CDN balancer is requested, and destroyed in releasePlayer.
     */
    private ExoPlayerCdnBalancer balancer;
    /**
     * Reset for each new player in initializePlayer, so every player reports onPlayerLoaded once.
     */
    private boolean playerLoaded;
    /**
     * Last value seen from isPlayingAd; onEvents acts only when it changes.
     */
    private boolean adPlaying;
    /**
     * Set while the preroll of a start-over plays; its end rebuilds the player with the restart.
     */
    private boolean restartAdPlaying;
    /**
     * A start-over asked for before the player is ready seeks once it is.
     */
    private boolean pendingRestartSeek;
    /**
     * Stops a second zapping dialog from stacking on one already shown; cleared when that dialog
     * is dismissed.
     */
    private boolean planUpgradeAlertShowing;
    /**
     * Tells the presenter whether a cast session is sending the content to a device.
     */
    private final TvUpCastSessionManager castSessionListener = new TvUpCastSessionManager(new TvUpCastSessionManager.CastSessionListener() {
        @Override
        public void onApplicationConnected(CastSession castSession) {
            // The listener is added in onStart and removed in onStop, so only a started fragment
            // passes cast changes to the presenter.
            presenter.updateCastSession(true);
        }

        @Override
        public void onApplicationDisconnected(CastSession castSession) {
            presenter.updateCastSession(false);
        }
    });

    /**
     * A null Boolean counts as false, since Boolean.TRUE.equals(null) is false.
     */
    public static PlayerFragment newInstance(ShowModel show, ConfigModel config, Boolean restartRequested, Boolean zappingRequested) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        // Show and config travel as Serializable and are cast back to their types in onCreate.
        args.putSerializable(ARG_SHOW, show);
        args.putSerializable(ARG_CONFIG, config);
        args.putBoolean(ARG_RESTART, Boolean.TRUE.equals(restartRequested));
        args.putBoolean(ARG_ZAPPING, Boolean.TRUE.equals(zappingRequested));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the listener leaves mListener null; every call through it is guarded, so
        // playback still works but nothing is reported.
        if (context instanceof OnPlayerFragmentListener) {
            mListener = (OnPlayerFragmentListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the lines below use the presenter.
        getComponent(PlayerComponent.class).inject(this);
        Bundle args = requireArguments();
        // The arguments are read on every create, so a recreated fragment starts again with the
        // original show and restart request.
        show = (ShowModel) args.getSerializable(ARG_SHOW);
        config = (ConfigModel) args.getSerializable(ARG_CONFIG);
        restartRequested = args.getBoolean(ARG_RESTART);
        presenter.setView(this);
        // The show and both flags reach the presenter before checkLogin runs.
        presenter.bindShow(show);
        // The ads manager picks the preroll by these two flags.
        presenter.requestReseting = restartRequested;
        presenter.requestZapping = args.getBoolean(ARG_ZAPPING);
        presenter.checkLogin();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until onEvents sees an ad playing.
        binding.containerAdsView.setVisibility(View.GONE);
        // The controller is built before onStart creates the player; its presenter checks rely on
        // the show bound in onCreate.
        setupControlView();
    }

    /**
     * Live channels get the live controller (show header, time bar by the clock, previous and next
     * channel); everything else the plain one.
     */
    private void setupControlView() {
        ExoPlayerControlView controlView;
        // The live controller adds the channel buttons that report -1 or +1 to the host.
        if (show.isLive()) {
            LivePlayerControlView liveControlView = new LivePlayerControlView(requireContext(), null, 0);
            liveControlView.setupHomePlayerListener(new ExoPlayerControlView.HomePlayerListener() {
                @Override
                public void onFullScreenBtnTapped() {
                }

                @Override
                public void onPrevChannelBtnTapped() {
                    if (mListener != null) mListener.onChannelChanged(-1);
                }

                @Override
                public void onNextChannelBtnTapped() {
                    if (mListener != null) mListener.onChannelChanged(1);
                }
            });
            controlView = liveControlView;
        } else {
            controlView = new ExoPlayerControlView(requireContext(), null, 0);
        }
        // The controller is set on the video view first because updateShowInfo reads it back
        // through binding.videoView.getController().
        binding.videoView.setControlView(controlView);
        controlView.setupHomePlayer(show.getChannelData(), true);
        updateShowInfo();

        controlView.findViewById(R.id.ibn_back).setOnClickListener(v -> finishPlayer());
        controlView.findViewById(R.id.ibn_dots).setOnClickListener(v -> {
            if (mListener != null) mListener.onOpenPlayerOptionsMenu();
        });
        View restartButton = controlView.findViewById(R.id.exo_restart);
        // Visible only for a live show whose user has start-over; a tap while no player exists is
        // ignored by requestRestart.
        restartButton.setVisibility(show.isLive() && presenter.userHasStartOverAvailable() ? View.VISIBLE : View.GONE);
        restartButton.setOnClickListener(v -> requestRestart());

        MediaRouteButton castButton = controlView.findViewById(R.id.btn_cast);
        // Wired to the Cast framework with the application context when casting is available,
        // hidden otherwise.
        if (presenter.isChromecastAvailable()) {
            CastButtonFactory.setUpMediaRouteButton(requireContext().getApplicationContext(), castButton);
        } else {
            castButton.setVisibility(View.GONE);
        }
    }

    private void updateShowInfo() {
        ExoPlayerControlView controlView = binding.videoView.getController();
        // Only the live controller has a header and a clock time bar; the plain one is left as it
        // is.
        if (controlView instanceof LivePlayerControlView) {
            LivePlayerControlView liveControlView = (LivePlayerControlView) controlView;
            ChannelModel channel = show.getChannelData();
            liveControlView.setupHeaderPlayer(show.getFormattedTitle(), channel != null ? channel.getTitle() : null);
            // The times go in only when both ends are known, as epoch milliseconds taken from the
            // Date values, and update() redraws with them.
            if (show.getBeginTime() != null && show.getEndTime() != null) {
                liveControlView.setShowTime(show.getBeginTime().getTime(), show.getEndTime().getTime());
                liveControlView.update();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is built on every start and released on every stop, so coming back from the
        // background rebuilds it and runs the whole restriction chain again, PIN included.
        initializePlayer();
        CastContext cast = castContext();
        if (cast != null) cast.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
    }

    /**
     * Null where the device can't cast (no Play services).
     */
    private CastContext castContext() {
        // Reached through the application's component, so the application object must be a
        // TVplusApplication or the cast lines throw ClassCastException.
        return ((TVplusApplication) requireActivity().getApplication()).getApplicationComponent().exposeCastManager().getCast();
    }

    /**
     * The presenter is left undisposed, so the last position still reaches the server when the
     * player closes.
     */
    @Override
    public void onStop() {
        super.onStop();
        CastContext cast = castContext();
        if (cast != null) cast.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        // The position is sent before releasePlayer, since sendPlayTime reads it from the player
        // that releasePlayer sets to null.
        sendPlayTime(false);
        releasePlayer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks that arrive after detach find no listener and report nothing.
        mListener = null;
    }

    /**
     * Builds the player and the media item of the show, then runs the checks that lead to
     * playback. A show without a playable URL shows the error text instead.
     */
    private void initializePlayer() {
        String mediaUrl = presenter.mediaUrl();
        if (TextUtils.isEmpty(mediaUrl)) {
            // No player is created on this path, so player stays null and every player-dependent
            // method returns early.
            binding.tvError.setText(R.string.error_general);
            if (mListener != null) mListener.onPlayerLoaded();
            return;
        }
        // The builder rather than a built item is kept on the presenter, so loadContent and
        // requestRestart can add an ad tag and build it again.
        presenter.mediaItem = buildMediaItem(mediaUrl);

        trackSelector = new DefaultTrackSelector(requireContext());
        // Audio starts in the language the presenter prefers; onAudioSelected can override it
        // later.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setPreferredAudioLanguage(presenter.currentPreferredLanguageIso()));
        // Ad errors are only logged here.
        adsLoader = new ImaAdsLoader.Builder(requireContext())
                .setDebugModeEnabled(false)
                .setAdErrorListener(e -> Log.d(LOG_TAG, e.toString()))
                .build();
        // The same adsLoader is returned for every ad configuration, and its ad UI is drawn into
        // exoAdOverlay.
        DefaultMediaSourceFactory mediaSourceFactory = buildMediaSourceFactory(mediaUrl)
                .setAdsLoaderProvider(adsConfiguration -> adsLoader)
                .setAdViewProvider(() -> binding.exoAdOverlay);

        player = new ExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        player.addListener(this);
        binding.videoView.setPlayer(player);
        // The loader gets the player before any item with an ad tag is prepared, which happens
        // later in prepare.
        adsLoader.setPlayer(player);
        presenter.initYoubora(requireActivity(), player);
        playerLoaded = false;

        // Runs last, once the player exists, because prepare returns early while player is null.
        checkRestrictions();
    }

    /**
     * Widevine comes from the config's licence base for the show; without a base the item stays
     * clear. Templated URLs are filled in by the presenter.
     */
    private MediaItem.Builder buildMediaItem(String mediaUrl) {
        // The presenter turns the URL into the URI to play.
        Uri uri = presenter.createUriMediaItem(mediaUrl);
        int type = Util.inferContentType(uri);
        // The type comes from the URI, e.g. a path ending in .m3u8 gives HLS and an .ism one
        // SmoothStreaming; any other type, progressive included, gets the DASH mime type.
        String mimeType = type == C.CONTENT_TYPE_HLS ? MimeTypes.APPLICATION_M3U8
                : type == C.CONTENT_TYPE_SS ? MimeTypes.APPLICATION_SS
                : MimeTypes.APPLICATION_MPD;
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(uri)
                .setMimeType(mimeType)
                .setMediaId(show.getFormattedTitle())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(show.getFormattedTitle()).build());

        // A null URL from the config or its Widevine entry leaves the item without DRM.
        String licenseUrl = config != null && config.getWidevine() != null ? config.getWidevine().getLicenseUrl(show) : null;
        Log.d(LOG_TAG, "drmLicenseUrl: " + licenseUrl);
        if (licenseUrl != null) {
            // Licence request headers are built per event from the show's licence event id.
            Map<String, String> headers = presenter.getDRMLicenseRequestHeaders(requireContext(), show.getDrmLicenseEventId());
            builder.setDrmUuid(C.WIDEVINE_UUID)
                    .setDrmLicenseUri(licenseUrl)
                    .setDrmLicenseRequestHeaders(headers);
        }
        // Bookmarks are in seconds.
        if (show.getStartBookmark() != null) {
            // E.g. a start bookmark of 90 gives a clip start of 90000 ms; an end bookmark likewise
            // cuts the item, so STATE_ENDED comes at that point.
            builder.setClipStartPositionMs(TimeUnit.SECONDS.toMillis(show.getStartBookmark()));
        }
        if (show.getEndBookmark() != null) {
            builder.setClipEndPositionMs(TimeUnit.SECONDS.toMillis(show.getEndBookmark()));
        }
        return builder;
    }

    /**
     * Through the CDN balancer when the channel, the carrier and the plan ask for it.
     */
    private DefaultMediaSourceFactory buildMediaSourceFactory(String mediaUrl) {
        // The balancer then supplies the whole media source factory.
        if (presenter.isCDNBalancerRequested()) {
            BalancerOptions options = new BalancerOptions();
            options.setBucketName(presenter.getOriginCode());
            // The video id is an MD5 of the media URL, so one URL always maps to one id.
            options.setVideoId(presenter.generateMD5(mediaUrl));
            options.setLive(show.isLive());
            balancer = new ExoPlayerCdnBalancer(BuildConfig.YOUBORA_ACCOUNT_CODE, requireContext(), options);
            return balancer.getMediaSourceFactory(Util.getUserAgent(requireContext(), getString(R.string.tvup_app_name)));
        }
        // Without the balancer, a plain factory over the default data source.
        return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(requireContext()));
    }

    /**
     * In order: zapping plan upgrade, the plan (as the dial checks it), parental PIN, consent; only
     * then playback. The consent library answers true as its screen opens: the player then loads on
     * its return, with the stored consent.
     */
    private void checkRestrictions() {
        // The PIN view is hidden at the start of each pass, so a rebuilt player never keeps an
        // earlier PIN screen.
        binding.pinView.setVisibility(View.GONE);
        // Each branch ends the chain; only the parental, consent and last branches can lead to
        // loadContent.
        if (presenter.isEnableZappingPlanUpgrade()) {
            displayEnableZappingPlanUpgrade();
        } else if (getUserCapabilitiesControllerProvider().provideController().shouldPresentPremiumBadge(TvEventDataMapper.INSTANCE.transform(show))) {
            if (mListener != null) mListener.onPlayerLoaded();
            openUpgradeQuestionView(R.string.upgrade_plan_title, R.string.upgrade_plan_subtitle, R.string.upgrade_plan_option_ok, AddPlanUseCase.Functionality.None, channelId());
        } else if (presenter.hasParentalControl()) {
            displayParentalControl();
        } else if (presenter.shouldDisplaySibbo()) {
            // With false the consent screen did not open, so content loads at once.
            cmpManager.showConsentTool(true, opened -> { if (!opened) loadContent(); });
        } else {
            loadContent();
        }
    }

    /**
     * A preroll, when one applies, goes on the media item as its ad tag before it is prepared.
     */
    private void loadContent() {
        if (presenter.shouldDisplayAdvertisement()) {
            // True while the ad tag is being fetched; both callbacks clear it.
            presenter.isRequesting = true;
            presenter.loadVast(new AdsManager.AdsManagerListener() {
                @Override
                public void onInstreamAdUrlLoaded(@NonNull String vastUrl) {
                    presenter.isRequesting = false;
                    // The tag is attached only when the presenter parses the URL and the builder
                    // still exists; both callbacks end in prepare, so a failed ad never holds back
                    // the content.
                    if (presenter.generateUri(vastUrl) != null && presenter.mediaItem != null) {
                        presenter.mediaItem.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(vastUrl)).build());
                        presenter.updateIsComingFromAdsInPlayer();
                    }
                    prepare();
                }

                @Override
                public void onInstreamAdLoadFailed(@NonNull String error) {
                    presenter.isRequesting = false;
                    prepare();
                }
            });
        } else {
            prepare();
        }
    }

    /**
     * Continue watching starts a playable VOD show at its saved second.
     */
    private void prepare() {
        // Returns when the player was released while the ad tag was being fetched, e.g. after
        // onStop.
        if (player == null || presenter.mediaItem == null) return;
        if (mListener != null) mListener.showProgress(true);
        MediaItem mediaItem = presenter.mediaItem.build();
        // E.g. a VOD stopped at 125 seconds starts at 125000 ms; zero or a live show starts at the
        // default position.
        if (show.isVodPlayable() && show.getSeguirViendoSeconds() > 0) {
            player.setMediaItem(mediaItem, TimeUnit.SECONDS.toMillis(show.getSeguirViendoSeconds()));
        } else {
            player.setMediaItem(mediaItem);
        }
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void releasePlayer() {
        // The presenter's release runs first, while the player still exists; view and ads loader
        // are detached before the player is released.
        if (player != null) {
            presenter.releaseYouboraPlugin();
            binding.videoView.setPlayer(null);
            adsLoader.setPlayer(null);
            adsLoader.release();
            player.release();
            player = null;
        }
        // The balancer is destroyed separately, since it exists only on the balancer path.
        if (balancer != null) {
            balancer.destroy();
            balancer = null;
        }
    }

    /**
     * The position of a VOD, catch-up or recording show is saved in seconds; at the end the
     * presenter also closes the player.
     */
    private void sendPlayTime(boolean ended) {
        // Nothing is sent for live shows or once the player is gone.
        if (player == null || !show.isVodPlayable()) return;
        // The event id falls back to the show id.
        String eventId = show.getEventId() != null ? show.getEventId() : show.getId();
        // Content position leaves ad time out and is truncated, e.g. 59999 ms becomes 59 seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(player.getContentPosition());
        presenter.setPlayTime(eventId, String.valueOf(seconds), ended);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The spinner is tied to buffering only.
        if (mListener != null) mListener.showProgress(playbackState == Player.STATE_BUFFERING);
        if (playbackState == Player.STATE_READY) {
            // The first READY state of each player reports it as loaded.
            if (!playerLoaded) {
                playerLoaded = true;
                if (mListener != null) mListener.onPlayerLoaded();
                // The start-over from the arguments runs once; clearing the flag keeps a rebuilt
                // player from restarting again.
                if (restartRequested) {
                    restartRequested = false;
                    requestRestart();
                }
            }
            // A seek deferred by seekToShowStart runs on any READY state, not only the first.
            if (pendingRestartSeek) {
                pendingRestartSeek = false;
                seekToShowStart();
            }
        } else if (playbackState == Player.STATE_ENDED) {
            // Only the end of playback sends with ended set.
            sendPlayTime(true);
        }
    }

    /**
     * Shows the ads container while an ad plays and tells the host when one starts. The end of a
     * start-over preroll rebuilds the player with the restart.
     */
    @Override
    public void onEvents(@NonNull Player eventPlayer, @NonNull Player.Events events) {
        boolean playingAd = eventPlayer.isPlayingAd();
        // Runs on every batch of events, but only a change between ad and content goes further.
        if (playingAd == adPlaying) return;
        adPlaying = playingAd;
        binding.containerAdsView.setVisibility(playingAd ? View.VISIBLE : View.GONE);
        if (playingAd) {
            if (mListener != null) mListener.adsIsDisplayed();
        } else if (restartAdPlaying) {
            // Cleared before the host is told, so a later ad ending does not report a restart
            // again.
            restartAdPlaying = false;
            if (mListener != null) mListener.adsFinishedAndRestart();
        }
    }

    /**
     * The audio groups' languages, with each group's index among the audio groups (the host keeps
     * the chosen one as the options sheet's row) and track index; without any language, the
     * show's own (Spanish by default) as an entry tied to no group (-1).
     */
    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        List<AudioCheckableItem> audios = new ArrayList<>();
        // The same audio-only filter is used in onAudioSelected, so the group indexes stored here
        // match there.
        List<Tracks.Group> groups = audioGroups(tracks);
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            Tracks.Group group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                String language = group.getTrackFormat(trackIndex).language;
                // Tracks without a language are left out of the list.
                if (!TextUtils.isEmpty(language)) {
                    // The code "qaa" shows the original-language label; any other code gets its
                    // name from the stream language.
                    String name = "qaa".equalsIgnoreCase(language)
                            ? getString(R.string.original_language)
                            : Utils.Companion.getLangNameFromStream(language);
                    audios.add(new AudioCheckableItem(language, name, groupIndex, trackIndex));
                }
            }
        }
        if (audios.isEmpty()) {
            // E.g. a show with no language gets "ES".
            String language = TextUtils.isEmpty(show.getLanguage()) ? "ES" : show.getLanguage();
            audios.add(new AudioCheckableItem(language, Utils.Companion.getLangName(requireContext(), language), -1, -1));
        }
        if (mListener != null) mListener.onAudioOptionsChanged(audios);
    }

    private static List<Tracks.Group> audioGroups(Tracks tracks) {
        List<Tracks.Group> audio = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) if (group.getType() == C.TRACK_TYPE_AUDIO) audio.add(group);
        return audio;
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Log.d(LOG_TAG, "onPlayerError: " + error.getMessage());
        // DRM errors with a licence server body get their own dialog and nothing more.
        if (isDRMError(error)) return;
        // Behind the live window, playback jumps to the default position and prepares again; any
        // other error shows its message.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW && player != null) {
            player.seekToDefaultPosition();
            player.prepare();
        } else {
            binding.tvError.setText(error.getMessage());
        }
    }

    /**
     * A licence server's error body ({ok, error_code, msg}) becomes its message; an error that
     * asks for a feature offers the plan upgrade, and one that asks for it logs the device out.
     */
    private boolean isDRMError(PlaybackException error) {
        Throwable cause = error.getCause();
        // Only the exact chain DrmSessionException, MediaDrmCallbackException,
        // InvalidResponseCodeException counts; any other DRM failure goes to the general handling.
        if (!(cause instanceof DrmSession.DrmSessionException)
                || !(cause.getCause() instanceof MediaDrmCallbackException)
                || !(cause.getCause().getCause() instanceof HttpDataSource.InvalidResponseCodeException)) {
            return false;
        }
        // The licence server's HTTP response body, read as JSON below.
        byte[] body = ((HttpDataSource.InvalidResponseCodeException) cause.getCause().getCause()).responseBody;
        PlayModel playModel;
        try {
            playModel = new Gson().fromJson(new String(body, Charset.defaultCharset()), PlayModel.class);
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.d(LOG_TAG, "Error parsing responseBody");
            return false;
        }
        // A null model, as Gson returns for an empty body, returns false; a detached fragment
        // returns true without a dialog.
        if (playModel == null || getContext() == null) return playModel != null;
        int messageId = PlayerManager.Companion.getDRMErrorMessage(playModel);
        String message = getString(messageId);
        // A message whose text contains the url_account placeholder is generated again by
        // TagManager with the config's account URL.
        if (message.contains("url_account") && config != null) {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("url_account", config.getUrlAccount());
            message = new TagManager().generate(requireContext(), messageId, params);
        }
        // Worked out before the dialog so both button lambdas capture it.
        boolean needLogOut = PlayerManager.Companion.needLogOut(playModel);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage(message);
        // When the error asks for a feature, the positive button upgrades the plan for this
        // channel and that feature, and the negative one leaves.
        if (playModel.needNewFunctionality()) {
            builder.setPositiveButton(R.string.i_want_it, (dialog, which) -> presenter.upgradePlan(channelId(), playModel.getDRMErrorFunctionality()))
                    .setNegativeButton(R.string.upgrade_plan_option_ko, (dialog, which) -> leaveAfterDrmError(needLogOut));
        } else {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> leaveAfterDrmError(needLogOut));
        }
        builder.show();
        // True even after the dialog opens, so onPlayerError skips its own handling.
        return true;
    }

    private void leaveAfterDrmError(boolean needLogOut) {
        // Without a host nothing happens.
        if (mListener == null) return;
        if (needLogOut) {
            mListener.unpairDevice();
        } else {
            mListener.finishPlayer();
        }
    }

    /**
     * The PIN view with the channel's logo; a valid PIN starts playback.
     */
    private void displayParentalControl() {
        ChannelModel channel = show.getChannelData();
        // With no channel Glide is given a null URL.
        Glide.with(this).load(channel != null ? channel.getLogoColorUrl() : null).into(binding.channelLogoIV);
        binding.actionDescriptionTV.setText(presenter.getParentalControlMessage(requireContext()));
        binding.actionSubtitleTV.setText(show.getFormattedTitle());
        binding.errorMessageTV.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.VISIBLE);
        binding.pinHolderFL.setListener(new NumberKeyPINView.PinListener() {
            @Override
            public void onPINChanged(@NonNull String pin) {
                // Typing again hides the last wrong-PIN message.
                binding.errorMessageTV.setVisibility(View.GONE);
            }

            @Override
            public void onPINCompleted(@NonNull String pin) {
                // A valid PIN goes straight to loadContent, so on this path the consent step of
                // checkRestrictions is not run.
                if (presenter.isPinValid(pin)) {
                    binding.pinView.setVisibility(View.GONE);
                    hideKeyboardFrom();
                    loadContent();
                } else {
                    binding.errorMessageTV.setVisibility(View.VISIBLE);
                    // A wrong PIN shows the error and clears the entry for another try.
                    binding.pinHolderFL.reset();
                }
            }
        });
        // The host drops its loading state so the PIN screen is shown.
        if (mListener != null) mListener.onPlayerLoaded();
    }

    private String channelId() {
        // Null when the show has no channel.
        return show.getChannelData() != null ? show.getChannelData().getId() : null;
    }

    // ------------------------------------------------------------------ called by the host

    /**
     * A recording action failed: "201" (no disk left) offers more space, any other code only
     * tells.
     */
    public void openMediaDefaultErrorView(String code) {
        // The code is compared as a string.
        if ("201".equals(code)) {
            openUpgradeQuestionView(R.string.atention_alert_title, R.string.record_error_201,
                    R.string.upgrade_plan_and_feature_option_ok, AddPlanUseCase.Functionality.DiskAllocation, channelId());
        } else {
            new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.atention_alert_title)
                    .setMessage(R.string.record_generic_record_error)
                    .setPositiveButton(R.string.accept, null)
                    .show();
        }
    }

    /**
     * An entry tied to no group (-1) leaves the track selection as it is.
     */
    public void onAudioSelected(AudioCheckableItem item) {
        // Entries tied to no group are ignored here, and an index past the current audio groups is
        // ignored below.
        if (player == null || item.getGroupIndex() < 0) return;
        List<Tracks.Group> groups = audioGroups(player.getCurrentTracks());
        if (item.getGroupIndex() >= groups.size()) return;
        // E.g. an item with group 1 and track 0 selects the first track of the second audio group,
        // replacing any earlier override for that group's type.
        TrackSelectionOverride override = new TrackSelectionOverride(groups.get(item.getGroupIndex()).getMediaTrackGroup(), item.getTrackIndex());
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(override)
                .build());
    }

    /**
     * The channel that zapping reached needs a plan upgrade: playback stops and the controller
     * shows the channel.
     */
    public void updateData(ChannelModel channel) {
        // The channel is stored and bound again; the player is stopped but kept, not released.
        show.setChannelData(channel);
        presenter.bindShow(show);
        if (player != null) player.stop();
        binding.videoView.getController().setupHomePlayer(channel, true);
    }

    public void displayEnableZappingPlanUpgrade() {
        // Skipped when detached or when this dialog is already up.
        if (getContext() == null || planUpgradeAlertShowing) return;
        if (mListener != null) mListener.onPlayerLoaded();
        new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.atention_alert_title)
                .setMessage(R.string.zapping_enable_title)
                .setPositiveButton(R.string.upgrade_plan_option_ok, (dialog, which) ->
                        presenter.upgradePlan(channelId(), AddPlanUseCase.Functionality.None))
                .setNegativeButton(R.string.upgrade_plan_option_ko, (dialog, which) ->
                        new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                                .setTitle(R.string.atention_alert_title)
                                .setMessage(R.string.zapping_enable_option_hide_channel_message)
                                .setPositiveButton(android.R.string.ok, null)
                                .show())
                .setOnDismissListener(dialog -> planUpgradeAlertShowing = false)
                .show();
        // Set after show(); the dismiss listener clears it.
        planUpgradeAlertShowing = true;
    }

    public boolean playerIsPlaying() {
        // False while paused or buffering as well as with no player.
        return player != null && player.isPlaying();
    }

    /**
     * The next event on the same channel: the header follows, playback goes on.
     */
    public void updateShow(ShowModel show) {
        // Only the show and the header change; the media item and the playback go on.
        this.show = show;
        presenter.bindShow(show);
        // The binding is null before the view exists, so the header update is skipped then.
        if (binding != null) updateShowInfo();
    }

    /**
     * Start-over: a restart preroll plays first when one applies, and its end rebuilds the player
     * with the restart; otherwise playback goes back to the show's start.
     */
    public void requestRestart() {
        // Without a player the tap is ignored; a start-over asked for in the arguments is instead
        // run from onPlaybackStateChanged.
        if (player == null) return;
        presenter.restart(new PlayerFragmentPresenter.RestartListener() {
            @Override
            public void onInstreamAdLoadFailed() {
                // With no restart preroll, playback seeks to the show's start and the presenter is
                // given the player again.
                seekToShowStart();
                if (player != null) presenter.restartYoubora(requireActivity(), player);
            }

            @Override
            public void onInstreamAdUrlLoaded() {
                // The player may have been released while the ad request ran.
                if (player == null) return;
                presenter.updateIsComingFromAdsInPlayer();
                restartAdPlaying = true;
                // The item is built again from the presenter's builder and replaces the current
                // one; onEvents later sees that ad end and tells the host.
                player.setMediaItem(presenter.mediaItem.build());
                player.prepare();
                player.setPlayWhenReady(true);
            }
        });
    }

    /**
     * The show's start inside the live window: its duration less the time gone since the start.
     */
    private void seekToShowStart() {
        // Without a begin time there is no start to seek to.
        if (player == null || show.getBeginTime() == null) return;
        // A player not yet READY defers the seek, which onPlaybackStateChanged then runs.
        if (player.getPlaybackState() != Player.STATE_READY) {
            pendingRestartSeek = true;
            return;
        }
        // E.g. a show began 10 minutes ago in a 2-hour window: the seek goes to 110 minutes; a
        // show older than the window clamps to 0.
        long elapsed = System.currentTimeMillis() - show.getBeginTime().getTime();
        player.seekTo(Math.max(0, player.getContentDuration() - elapsed));
        player.setPlayWhenReady(true);
    }

    public void togglePlayer() {
        // Flips between play and pause.
        if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    public void openUpgradeQuestionView(int titleRes, int subtitleRes, int okRes, AddPlanUseCase.Functionality functionality, String channelId) {
        // The positive answer upgrades for the given channel and feature; the negative one only
        // closes.
        new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(titleRes)
                .setMessage(subtitleRes)
                .setPositiveButton(okRes, (dialog, which) -> presenter.upgradePlan(channelId, functionality))
                .setNegativeButton(R.string.upgrade_plan_option_ko, null)
                .show();
    }

    // ------------------------------------------------------------------ PlayerFragmentInterface

    @Override
    public void finishPlayer() {
        // Without a host nothing happens.
        if (mListener != null) mListener.finishPlayer();
    }

    @Override
    public void openGooglePurchases(String typeId) {
        navigateToGoogleSubscriptions(typeId);
    }

    @Override
    public UserCapabilitiesControllerProvider getUserCapabilitiesControllerProvider() {
        // Null unless the host is a BaseActivity; checkRestrictions calls provideController on it
        // directly, so playback needs such a host.
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).userCapabilitiesControllerProvider : null;
    }

    @Override
    public void navigateToPlayerWithShowSelected(ShowModel show) {
        // The host has to be an AppCompatActivity for this cast.
        PlayerActivity.navigate((AppCompatActivity) requireActivity(), show);
    }

    @Override
    public void navigateToDetailsWithShowSelected(ShowModel show) {
        DetailActivity.navigate((AppCompatActivity) requireActivity(), null, show);
    }

    @Override
    public void upgradePlan(boolean success) {
        // The toast reports whether the plan was added.
        showToastMessage(getString(success ? R.string.confirm_user_add_plan_message : R.string.error_user_add_plan_message));
    }

    @Override
    public void navigateToGoogleSubscriptions(String subscriptionID) {
        // Skipped when no host is attached.
        if (mListener != null) mListener.navigateToGoogleSubscriptions(subscriptionID);
    }
}
