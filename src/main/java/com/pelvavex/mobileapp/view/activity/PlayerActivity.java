/*
 * Runs a full-screen player for one ShowModel and keeps a PlayerFragment in R.id.content in step
 * with the show being watched. The show comes from saved state or the launch intent, and the
 * config from saved state or an async fetch. initializePlayer builds a new fragment whenever a zap
 * or channel choice replaces mShow. For shows whose isEpg is true, swipes zap through
 * ChannelZappingUseCase, falling back to NextChannelZappingUseCase on error. A one-shot timer also
 * fires at the show's end to load the channel's next event. Use-case subscriptions share one
 * CompositeDisposable cleared in onDestroy, while the end timer is held apart and cancelled in
 * onPause.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.DaggerPlayerComponent;
import com.pelvavex.mobileapp.component.PlayerComponent;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.DeleteCache;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.device.UnpairDeviceUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.ChannelZappingUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventInChannelUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextShowInByChannelUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.NextChannelZappingUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.data.model.Channel;
import com.pelvavex.mobileapp.modules.data.model.EpgEvent;
import com.pelvavex.mobileapp.modules.data.model.FakeEpgEvent;
import com.pelvavex.mobileapp.modules.data.model.StandardChannel;
import com.pelvavex.mobileapp.modules.data.model.TvEvent;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ConfigModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.view.fragment.PlayerFragment;
import com.pelvavex.mobileapp.view.fragment.channellist.RequestType;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment;
import com.pelvavex.mobileapp.view.widget.SwipeListenerFrameLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PlayerActivity extends BaseActivity implements HasComponent<PlayerComponent>, PlayerFragment.OnPlayerFragmentListener, PlayerOptionsFragment.PlayerOptionsListener, PlayerDialChannelsFragment.PlayerDialChannelsListener, PlayerInterface {
    private String LOG_TAG = PlayerActivity.class.getSimpleName();

    /**
     * Each key serves as both the intent extra and the saved-state key, so onCreate reads the show
     * the same way from either source.
     */
    private static final String EXTRA_SHOW = PlayerActivity.class.getSimpleName() + ".extras.show";
    private static final String EXTRA_CONFIG = PlayerActivity.class.getSimpleName() + ".extras.config";
    /**
     * Both option sheets are shown under this one tag, so a lookup by tag finds whichever sheet is
     * showing and callers must check its type.
     */
    private static final String PLAYER_OPTIONS_TAG = "PLAYER_OPTIONS_TAG";
    private ShowModel mShow;
    /**
     * Audio tracks last reported by the player fragment, handed to the options sheet;
     * onAudioSelected moves the chosen track to index 0.
     */
    private ArrayList<AudioCheckableItem> audioCheckableItems;
    /**
     * Group index of the chosen audio track; reset to 0 in onCreate and on every zap, so a new
     * channel starts on its first audio group.
     */
    private int audioSelected;

    /**
     * Null until restored or fetched; initializePlayer and onChannelChanged return early while it
     * is null, so no player is built without it.
     */
    private ConfigModel mConfigs;
    private PlayerFragment mPlayerFragment;
    private PlayerComponent component;
    private PlayerDialChannelsFragment playerDialChannelsFragment;
    private PlayerOptionsFragment playerOptionsFragment;
    private ProgressBar mProgress;
    /**
     * Set only while an end-of-show timer is armed; startTimerDisposable returns early when it is
     * non-null, so at most one timer exists at a time.
     */
    private Disposable mTimerDisposable;
    /**
     * Holds the use-case subscriptions started here so onDestroy can cancel them all at once; the
     * end timer is kept in mTimerDisposable instead.
     */
    private CompositeDisposable compositeDisposable;
    private GetConfigUseCase getConfigUseCase;
    private GetNextShowInByChannelUseCase getNextShowInByChannelUseCase;
    private GetNextEventInChannelUseCase getNextEventInChannelUseCase;
    private ChannelZappingUseCase channelZappingUseCase;
    private NextChannelZappingUseCase nextChannelZappingUseCase;

    private UnpairDeviceUseCase unpairDeviceUseCase;
    private DeleteCache mDeleteCacheUseCase;

    /**
     * Callback through which the async lookups hand back an event and its channel; each caller
     * decides whether to rebuild the player (updateCurrentShow) or refresh it (updateInfoShow).
     */
    interface ZappingListener {
        void onChannelZapping(EpgEvent epgEvent, Channel channel);
    }

    /**
     * The show travels under EXTRA_SHOW and is read back in onCreate with getSerializableExtra
     * when there is no saved state.
     */
    public static void navigate(AppCompatActivity activity, ShowModel showModel) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        if (showModel != null) {
            intent.putExtra(EXTRA_SHOW, showModel);
        }

        ActivityCompat.startActivity(activity, intent, null);
    }

    /**
     * The containers are created here rather than in onCreate, so they exist before any lifecycle
     * or fragment callback can touch them.
     */
    public PlayerActivity() {
        super();
        this.compositeDisposable = new CompositeDisposable();
        this.audioCheckableItems = new ArrayList<>();
    }

    /**
     * The component is built lazily on the first call and cached, so every later caller gets the
     * same instance.
     */
    public PlayerComponent getComponent() {
        if (component == null) {
            component = DaggerPlayerComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return component;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding is reapplied each time the window regains focus, e.g. after an options sheet or
        // alert dialog closes and the bars have been shown again.
        if(hasFocus) {
            hideSystemUi();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_player);
        // Saved state takes priority over the intent, so a recreated activity keeps the show it
        // zapped to rather than the one it was launched with.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SHOW)) {
            this.mShow = (ShowModel)savedInstanceState.getSerializable(EXTRA_SHOW);
        } else {
            this.mShow = (ShowModel)this.getIntent().getSerializableExtra(EXTRA_SHOW);
        }

        // The view is registered before getNow so that any result from the presenter has a view to
        // reach.
        presenter.setPlayerView(this);
        if (!mShow.isVod()) presenter.getNow(null);

        // The config is only ever restored from saved state; navigate puts no config in the
        // intent, so a fresh launch always fetches it below.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_CONFIG)) {
            this.mConfigs = (ConfigModel)savedInstanceState.getSerializable(EXTRA_CONFIG);
        }
        mProgress = findViewById(R.id.progress);
        mProgress.setVisibility(View.GONE);
        // These use cases are built directly from the application component's providers, so they
        // are ready before any swipe, timer or menu action calls them.
        unpairDeviceUseCase = new UnpairDeviceUseCase(getApplicationComponent().exposeDeviceSpecProvider(), getApplicationComponent().deviceApi());
        mDeleteCacheUseCase = new DeleteCache(getApplicationComponent().userRepositoryLegacy(), getApplicationComponent().mediaRepository(),
                getApplicationComponent().threadExecutor(),
                getApplicationComponent().postExecutionThread());
        channelZappingUseCase = new ChannelZappingUseCase(getApplicationComponent().exposeMediaRepository(), getApplicationComponent().exposeChannelRepository(), getApplicationComponent().userRepository());
        nextChannelZappingUseCase = new NextChannelZappingUseCase(getApplicationComponent().exposeChannelRepository(), getApplicationComponent().userRepository());
        getNextEventInChannelUseCase = new GetNextEventInChannelUseCase(getApplicationComponent().exposeMediaRepository(), getApplicationComponent().exposeChannelRepository());
        getNextShowInByChannelUseCase = new GetNextShowInByChannelUseCase(getApplicationComponent().exposeMediaRepository());
        audioSelected = 0;

        // Swipes are wired only for shows whose isEpg is true. A left swipe passes +1 and a right
        // swipe -1, and that direction goes unchanged to the zapping use cases as their value.
        if (mShow.isEpg()) {
            SwipeListenerFrameLayout swipeListenerFrameLayout = findViewById(R.id.swipe_frame);
            swipeListenerFrameLayout.setOnSwipeEventDetected(new SwipeListenerFrameLayout.OnSwipeEventDetected() {
                @Override
                public void swipeLeft() {
                    onChannelChanged(1);
                }

                @Override
                public void swipeRight() {
                    onChannelChanged(-1);
                }
            });
        }

        // When the fragment manager already holds a fragment in R.id.content, as after recreation,
        // only the reference is taken and no new player is built. Otherwise the spinner stays
        // until onPlayerLoaded hides it.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            mProgress.setVisibility(View.VISIBLE);
            // With a restored config the player is built at once; otherwise building waits for the
            // fetch below.
            if (mConfigs == null) {
                this.getConfigUseCase = new GetConfigUseCase(getApplicationComponent().exposeConfigRepository());
                // The config is fetched on the IO scheduler and the player is built only once it
                // is mapped. The subscription is kept so onDestroy can cancel it. Without a config
                // the error is told and the player left.
                Disposable disposable = RxSchedulerExtKt.applyIOScheduler(this.getConfigUseCase.invoke(), getApplicationComponent().exposeRxScheduler()).subscribe(config -> {
                    this.mConfigs = new ConfigModelDataMapper().transform(config);
                    initializePlayer();
                }, e -> {
                    Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                    mProgress.setVisibility(View.GONE);
                    new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                            .setTitle(R.string.error)
                            .setMessage(R.string.error_general)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> finishPlayer())
                            .setOnCancelListener(dialog -> finishPlayer())
                            .show();
                });
                compositeDisposable.add(disposable);
            } else {
                initializePlayer();
            }
        } else {
            mPlayerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }

    public void adsIsDisplayed() {
        presenter.adsIsDisplayed();
    }

    /**
     * The presenter's channelRequestId is preferred, and the channel's own id is used only when
     * that returns null. The guard still requires the id so the fallback is never null.
     */
    @Override
    public void navigateToChannelL7d(ShowModel showModel) {
        if (showModel == null || showModel.getChannelData() == null || showModel.getChannelData().getId() == null)
            return;

        String channelId = presenter.channelRequestId(showModel);
        if (channelId == null) channelId = showModel.getChannelData().getId();

        ChannelL7dActivity.Companion.navigate(this, channelId, RequestType.ChannelL7d);
    }

    /**
     * Unlike the other overloads, this passes the channel's name, not its id, as the identifier
     * for the fast request type.
     */
    @Override
    public void navigateToChannelL7dFast(ShowModel showModel) {
        if (showModel == null || showModel.getChannelData() == null || showModel.getChannelData().getName() == null)
        return;

        String channelId = showModel.getChannelData().getName();
        ChannelL7dActivity.Companion.navigate(this, channelId, RequestType.ChannelL7dFast);
    }

    /**
     * The options sheet is dismissed even when the guard below returns, and the current mShow is
     * used rather than a given show.
     */
    public void navigateToChannelL7d(RequestType type) {
        if (playerOptionsFragment != null) {
            playerOptionsFragment.dismiss();
        }

        if (mShow == null || mShow.getChannelData() == null || mShow.getChannelData().getId() == null)
            return;

        ChannelL7dActivity.Companion.navigate(this, mShow.getChannelData().getId(), type);
    }

    @Override
    public void openMediaDefaultErrorView(String code) {
        if (mPlayerFragment != null) mPlayerFragment.openMediaDefaultErrorView(code);
    }

    /**
     * The chosen item is moved to the front of the list. For example, with [A, B, C] and C chosen,
     * the list becomes [C, A, B] and audioSelected takes C's group index. remove uses equals, so
     * an item not yet in the list is just inserted at index 0.
     */
    public void onAudioSelected(AudioCheckableItem audioCheckableItem) {
        audioSelected = audioCheckableItem.getGroupIndex();
        audioCheckableItems.remove(audioCheckableItem);
        audioCheckableItems.add(0, audioCheckableItem);
        if (mPlayerFragment != null) mPlayerFragment.onAudioSelected(audioCheckableItem);
    }

    @Override
    public void onOpenCurrentShowDetails() {
        DetailActivity.navigate(this, null, mShow);
    }

    /**
     * A show whose isEpg is true that has already ended closes the player when it comes back to
     * the foreground.
     */
    protected void onStart() {
        super.onStart();
        if (mShow.isEpg() && mShow.isEnded()) {
            finishAfterTransition();
        }
    }

    protected void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
             // Keep the player in landscape, following the sensor between both landscape sides.
             setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        hideSystemUi();
        analyticsManager.trackScreen(getClass().getSimpleName(), "Player");
        // The timer is armed only while resumed, paired with clearTimerDisposable in onPause. On
        // each resume the delay is recomputed from the clock, so time spent paused is not counted
        // twice.
        if (mShow.isEpg()) {
            startTimerDisposable();
        }

    }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
       super.onConfigurationChanged(newConfig);
   }


    protected void onPause() {
        super.onPause();
        // A timer left running while paused could replace the show in the background; onResume
        // arms a fresh one.
        clearTimerDisposable();
    }

    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending use-case subscription, so none of their callbacks touch
        // views after destruction. The container itself stays usable.
        compositeDisposable.clear();
    }

    /**
     * mConfigs may still be null here. onCreate then finds the key with a null value, so mConfigs
     * stays null.
     */
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_SHOW, this.mShow);
        outState.putSerializable(EXTRA_CONFIG, this.mConfigs);
        super.onSaveInstanceState(outState);
    }

    /**
     * These accessors expose inherited fields, so fragments hosted here can reach them through the
     * activity.
     */
    public UserCapabilitiesController getUserCapabilitiesController() {
        return userCapabilitiesControllerProvider.provideController();
    }

    public SharedPrefsRepository getSharedPrefsRepository() {
        return mySharedPreferences;
    }

    public KeyValuePairStorage keyValuePairStorage() { return this.keyValuePairStorage; }

    /**
     * Live shows get the dial-channels sheet, built from the presenter's current channel list and
     * whether the player is playing. Other shows get the options sheet with the audio list and
     * selection. Its last flag is true only when the presenter says the fast L7d channel has not
     * been displayed yet. Both sheets go on the back stack, so Back closes the sheet before the
     * player.
     */
    public void onOpenPlayerOptionsMenu() {
        if (mShow.isLive()) {
            playerDialChannelsFragment = PlayerDialChannelsFragment.newInstance(mShow, presenter.getNowChannels(), mPlayerFragment.playerIsPlaying());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            playerDialChannelsFragment.show(ft, PLAYER_OPTIONS_TAG);

        } else {
            playerOptionsFragment = PlayerOptionsFragment.newInstance(mShow, audioCheckableItems, audioSelected, isL7dOptionAvailable(), !presenter.alreadyL7dFastChannelDisplayed());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            playerOptionsFragment.show(ft, PLAYER_OPTIONS_TAG);
        }
    }

    @Override
    public void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerLoaded() {
        showProgress(false);
    }

    /**
     * Zapping is ignored until the config has loaded. The old show's timer is cancelled before the
     * request, so its end cannot fire in the middle of a zap. On success the presenter's zapping
     * flag is set before updateCurrentShow, so the rebuilt fragment is created with
     * isZappingRequested true.
     */
    public void onChannelChanged(int value) {
        if (mConfigs == null) return;
        if (this.mShow != null) {
            audioSelected = 0;
            mProgress.setVisibility(View.VISIBLE);
            clearTimerDisposable();
            requestZapping(value, new ZappingListener() {
                @Override
                public void onChannelZapping(EpgEvent epgEvent, Channel channel) {
                    presenter.setRequestZapping(true);
                    updateCurrentShow(epgEvent, channel);
                }
            });
        }
    }

    /**
     * The spinner is hidden even when no event arrives. clearTimerDisposable must precede
     * startTimerDisposable, because start returns early while a timer is still held; the new timer
     * then follows the new show's end time.
     */
    private void updateCurrentShow(EpgEvent epgEvent, Channel channel) {
        mProgress.setVisibility(View.GONE);
        if (epgEvent != null) {
            ShowModel epgShow = new ShowModelDataMapper().transform(epgEvent, channel);
            this.mShow = epgShow;
            initializePlayer();
            clearTimerDisposable();
            startTimerDisposable();
        }
    }

    /**
     * Unlike updateCurrentShow, an existing fragment is refreshed in place through updateShow, so
     * playback is not rebuilt when one show on the same channel rolls over to the next. A player
     * is built only when none exists yet.
     */
    private void updateInfoShow(EpgEvent epgEvent, Channel channel) {
        mProgress.setVisibility(View.GONE);
        if (epgEvent != null) {
            ShowModel epgShow = new ShowModelDataMapper().transform(epgEvent, channel);
            this.mShow = epgShow;
            if (mPlayerFragment == null) initializePlayer();
            else mPlayerFragment.updateShow(epgShow);
            clearTimerDisposable();
            startTimerDisposable();
        }
    }

    public void restartShow() {
        mPlayerFragment.requestRestart();
    }

    public void playShowButtonTapped() {
        mPlayerFragment.togglePlayer();
    }

    public void recordShow() {
        Log.d(LOG_TAG, "recordShow");
    }

    public void deleteRecordShow() {
    }

    public void navigateToShowDetails(ShowModel show) {
        DetailActivity.navigate(this, null, show);
    }

    /**
     * The channel id comes from the show's channel data first, then from channelModel, and is
     * passed to the upgrade prompt. When a premium badge applies, mShow is left unchanged and the
     * current fragment asks for an upgrade instead of switching. Otherwise the restart is
     * requested after initializePlayer, whose synchronous commit has already attached the new
     * fragment.
     */
    private void displayShowForChannel(ShowModel showModel, ChannelModel channelModel, boolean isRestartRequested) {
        playerDialChannelsFragment.dismiss();
        String channelId = null;
        if (showModel.getChannelData() != null) {
            channelId = showModel.getChannelData().getId();
        } else if (channelModel != null){
            channelId = channelModel.getId();
        }

        TvEvent tvEvent = TvEventDataMapper.INSTANCE.transform(showModel);
        if (getUserCapabilitiesController().shouldPresentPremiumBadge(tvEvent)) {
            mPlayerFragment.openUpgradeQuestionView(R.string.upgrade_plan_title, R.string.upgrade_plan_subtitle, R.string.upgrade_plan_option_ok, AddPlanUseCase.Functionality.None, channelId);
        } else {
            mShow = showModel;
            initializePlayer();
            if (isRestartRequested) {
                mPlayerFragment.requestRestart();
            }
        }
    }

    @Override
    public void requestDisplayShowForChannel(ShowModel showModel, ChannelModel channelModel, boolean isRestartRequested, int position) {
        if (showModel == null) return;

        if (!showModel.isEpgPlayable()) {
            if (showModel.getChannelData() == null || showModel.getChannelData().getId() == null) return;
            String channelId = Objects.requireNonNull(showModel.getChannelData()).getId();
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(this.getNextShowInByChannelUseCase.invoke(channelId), getApplicationComponent().exposeRxScheduler()).subscribe(epgEvent -> {
                if (epgEvent != null) {
                    ShowModel epgShow = new ShowModelDataMapper().transform(epgEvent, null);
                    epgShow.setChannelData(channelModel);
                    presenter.updateShowInChannelList(epgShow, position);
                    this.displayShowForChannel(epgShow, channelModel, isRestartRequested);
                }
            }, e -> {
                mProgress.setVisibility(View.GONE);
                Log.d(LOG_TAG, String.valueOf(e.getMessage()));
            });
            compositeDisposable.add(disposable);
        } else {
            displayShowForChannel(showModel, channelModel, isRestartRequested);
        }
    }

    private boolean isL7dOptionAvailable() { return presenter.isL7dOptionAvailable(); }

    /**
     * The dial-channels sheet is swapped for the options sheet. Here the fast-L7d flag is always
     * false, unlike in onOpenPlayerOptionsMenu.
     */
    public void openSettingsPlayer() {
        playerDialChannelsFragment.dismiss();

        playerOptionsFragment = PlayerOptionsFragment.newInstance(mShow, audioCheckableItems, audioSelected, isL7dOptionAvailable(), false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().addToBackStack(null);
        playerOptionsFragment.show(ft, PLAYER_OPTIONS_TAG);
    }

    /**
     * The sheet is rebound only while visible; a hidden or absent sheet picks up the list the next
     * time onOpenPlayerOptionsMenu creates it.
     */
    public void updateChannelList() {
        if (playerDialChannelsFragment != null) {
            if (playerDialChannelsFragment.isVisible()) {
                playerDialChannelsFragment.bindChannels(presenter.getNowChannels());
            }
        }
    }

    /**
     * The channel's name is what the zapping use cases receive as their channel identifier.
     * Nothing is requested when the name is missing.
     */
    private void requestZapping(int value, ZappingListener listener) {
        if (mShow.getChannelData() != null && mShow.getChannelData().getName() != null) {
            requestZapping(Objects.requireNonNull(mShow.getChannelData()).getName(), value ,listener);
        }
    }

    /**
     * A successful lookup hands the event and channel to the listener. On error the same direction
     * and listener go to requestNextChannel, so a failed zap can still land on the neighbouring
     * channel.
     */
    private void requestZapping(String channelId, int value, ZappingListener listener) {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(channelZappingUseCase.invoke(channelId, value), getApplicationComponent().exposeRxScheduler()).
                subscribe(
                        pair -> {
                            if (pair != null && listener != null) {
                                listener.onChannelZapping(pair.getFirst(), pair.getSecond());
                            }
                        }, e -> {
                            requestNextChannel(value, listener);
                            Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * The result pairs a regionalization id with the neighbouring channel. If the channel should
     * offer the zapping upgrade, only the show's channel data and the fragment are updated and the
     * upgrade prompt shown, with no rebuild. If the channel belongs to the plan, a FakeEpgEvent
     * wrapping it goes to the listener, so the player switches with no real event data. The
     * spinner is hidden for any non-null pair.
     */
    private void requestNextChannel(int value, ZappingListener listener) {
        if (mShow.getChannelData() != null && mShow.getChannelData().getName() != null) {
            String channelId = Objects.requireNonNull(mShow.getChannelData()).getName();
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(nextChannelZappingUseCase.invoke(channelId, value), getApplicationComponent().exposeRxScheduler()).
                    subscribe(
                            pair -> {
                                if (pair != null) {
                                    String regionalizationId = pair.getFirst();
                                    StandardChannel channel = pair.getSecond();
                                    if (regionalizationId != null && channel != null) {
                                        if (channel.shouldDisplayEnableZapping(regionalizationId)) {
                                            ChannelModel channelModel = new ChannelModelDataMapper().transformChannel(channel);
                                            mShow.setChannelData(channelModel);
                                            mPlayerFragment.updateData(channelModel);
                                            mPlayerFragment.displayEnableZappingPlanUpgrade();
                                        } else if (channel.belongsToPlan(regionalizationId)) {
                                            Log.d(LOG_TAG, "This channel belong to user plan and should be displayed.");
                                            EpgEvent emptyEvent = new FakeEpgEvent(channel);
                                            if (listener != null) {
                                                listener.onChannelZapping(emptyEvent, channel);
                                            }
                                        }
                                    }
                                    mProgress.setVisibility(View.GONE);
                                }
                            }, e -> {
                                mProgress.setVisibility(View.GONE);
                                Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Unlike zapping, the next event is looked up by the channel's id, not its name. Errors only
     * hide the spinner and log, so the current show stays on screen.
     */
    private void requestNextEvent(ZappingListener listener) {
        if (mShow.getChannelData() != null && mShow.getChannelData().getId() != null) {
            String channelId = Objects.requireNonNull(mShow.getChannelData()).getId();
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(this.getNextEventInChannelUseCase.invoke(channelId), getApplicationComponent().exposeRxScheduler()).
                    subscribe(
                            pair -> {
                                if (pair != null && listener != null) {
                                    listener.onChannelZapping(pair.getFirst(), pair.getSecond());
                                }
                            }, e -> {
                                mProgress.setVisibility(View.GONE);
                                Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * The list is refilled in place, so the field keeps the same instance. The tagged fragment may
     * be the dial-channels sheet, in which case the type check skips the update.
     */
    public void onAudioOptionsChanged(List<AudioCheckableItem> options) {
        audioCheckableItems.clear();
        audioCheckableItems.addAll(options);
        Fragment sheetFragment = getSupportFragmentManager().findFragmentByTag(PLAYER_OPTIONS_TAG);
        if (sheetFragment instanceof PlayerOptionsFragment) {
            ((PlayerOptionsFragment)sheetFragment).updateAvailableAudios(audioCheckableItems, audioSelected);
        }
    }

    public void finishPlayer() {
        finishAfterTransition();
    }

    public void navigateToLogin() {
        LoginActivity.navigate(this, false);
        finishAfterTransition();
    }

    public void navigateToGoogleSubscriptions(String channelId) {
        SubscriptionSelectionActivity.Companion.startActivity(this, channelId);
    }

    /**
     * The reset flag is set before initializePlayer so the new fragment is created with restart
     * true. initializePlayer clears it after committing, so later rebuilds do not restart. If
     * mConfigs is null, initializePlayer returns first and the flag stays true until the next
     * successful build.
     */
    public void adsFinishedAndRestart() {
        presenter.setRequestReset(true);
        initializePlayer();
    }

    private Boolean isRestartRequested() {
        return presenter.getRequestReset();
    }

    private Boolean isZappingRequested() { return presenter.getRequestZapping(); }

    /**
     * A new fragment is built on every call, added when R.id.content is empty and replaced
     * otherwise. commitNowAllowingStateLoss commits synchronously, so callers can use
     * mPlayerFragment at once, and it does not throw when called after state was saved, as from
     * the async config callback. Only the reset flag is cleared here; the zapping flag stays as
     * the presenter holds it.
     */
    public void initializePlayer() {
        if (mConfigs == null) return;
        mPlayerFragment = PlayerFragment.newInstance(mShow, mConfigs, isRestartRequested(), isZappingRequested());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            transaction.add(R.id.content, mPlayerFragment);
        } else {
            transaction.replace(R.id.content, mPlayerFragment);
        }
        transaction.commitNowAllowingStateLoss();
        presenter.setRequestReset(false);
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE // set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
    }

    /**
     * The delay is the show's end minus now. For example, an end of 20:30:00 checked at 20:29:00
     * gives a 60000 ms timer. A delay of zero or less skips the timer and fetches the next event
     * at once. No timer starts when the show has no end time or a timer is already held.
     */
    private void startTimerDisposable() {
        if (mTimerDisposable != null) return;
        Date endDate = mShow.getEndTime();
        if (endDate == null) return;

        Calendar calendar = Calendar.getInstance();
        long realTime = calendar.getTimeInMillis();
        long time = endDate.getTime() - realTime;
        if (time <= 0) {
            requestNextEvent(new ZappingListener() {
                @Override
                public void onChannelZapping(EpgEvent epgEvent, Channel channel) {
                    updateInfoShow(epgEvent, channel);
                }
            });
            return;
        }

        // The timer waits on the io scheduler, but its result is delivered on the main thread
        // because the handler touches views and fragments.
        mTimerDisposable = Observable.timer(time, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The field is cleared first so that updateInfoShow's startTimerDisposable
                        // is not blocked by the guard and can arm the next show's timer.
                        clearTimerDisposable();
                        requestNextEvent(new ZappingListener() {
                            @Override
                            public void onChannelZapping(EpgEvent epgEvent, Channel channel) {
                                updateInfoShow(epgEvent, channel);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void clearTimerDisposable() {
        // The field is nulled as well as disposed, because startTimerDisposable tests for null,
        // not for disposal.
        if (this.mTimerDisposable != null) {
            this.mTimerDisposable.dispose();
            this.mTimerDisposable = null;
        }
    }

    /**
     * Both success and failure lead to logOut, so the user is logged out even when the unpair
     * request fails.
     */
    public void unpairDevice() {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(this.unpairDeviceUseCase.invoke(), getApplicationComponent().exposeRxScheduler()).subscribe(
                this::logOut,
                e -> {
                    logOut();
                    Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                });
        compositeDisposable.add(disposable);
    }

    public void logOut() {
        // Clearing app state is started from AsyncTask's executor, off the calling thread.
        AsyncTask.execute(this::clearAppState);
    }

    public void clearAppState() {
        // The cache is deleted only after app state clears successfully; an error is logged and
        // the logout chain stops there.
        appStateManager.clearAppState(this).
                subscribe(this::deleteCache, e -> Log.d(LOG_TAG, "logOut: " + e.toString()));
    }

    public void deleteCache() {
        // LogoutObserver receives the result, and the move to login happens only in its
        // onComplete.
        mDeleteCacheUseCase.execute(new LogoutObserver(), null);
    }

    /**
     * The player is left once the cache is deleted; a failed cache delete is logged and the user stays here.
     */
    private final class LogoutObserver extends DefaultObserver<Boolean> {

        @Override
        public void onComplete() {
            // Login is opened before finish so the player is closed only once the next screen has
            // been started.
            LoginActivity.navigate(PlayerActivity.this, false);
            finish();
        }

        @Override
        public void onError(Throwable exception) {
            Log.d(LOG_TAG, String.valueOf(exception.getMessage()));
        }
    }
}
