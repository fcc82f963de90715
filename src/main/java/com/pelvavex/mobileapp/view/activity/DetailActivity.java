/*
 * Shows the detail screen for one show: onCreate reads the ShowModel that navigate put in the
 * intent, hosts a DetailFragment in the content container, and fills the collapsing header through
 * setShowData with the title, the channel or app logo, the plan badge, the play button and the
 * free-trial buttons. Tapping play goes through onPlayShowSelected. App-provided (CPG) shows may
 * first play an IMA ad in a fresh ExoPlayer and then open the provider app by deep link or package
 * name. Other shows are checked against channel services, rooted-device status and the saved
 * connection setting before PlayerActivity opens. The presenter holds the selected show that the
 * play, ad and deep-link paths read back. For EPG shows an Rx timer hides the play button when the
 * show ends; onStop disposes it, while other subscriptions stay in compositeDisposable until
 * onDestroy.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.mediarouter.media.MediaRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.DaggerDetailComponent;
import com.pelvavex.mobileapp.component.DetailComponent;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.device.CheckRegisteredDevicesUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.utils.Constants;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.data.ExtensionsKt;
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem;
import com.pelvavex.mobileapp.modules.data.model.App;
import com.pelvavex.mobileapp.modules.data.model.ChannelService;
import com.pelvavex.mobileapp.modules.data.model.TvEvent;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.utils.ImageViewExtensionsKt;
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment;
import com.pelvavex.mobileapp.view.navigation.ActivityNavigator;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements HasComponent so hosted fragments can get the lazily built DetailComponent, and the
 * DetailFragment listener so the fragment can push show data, errors and navigation requests back
 * to this activity.
 */
public class DetailActivity extends BaseActivity
        implements HasComponent<DetailComponent>, DetailFragment.OnDetailFragmentListener {

    /**
     * Tag for every Log call in this activity.
     */
    private String LOG_TAG = "DetailActivity";

    // navigation
    private static final String EXTRA_SHOW = DetailActivity.class.getSimpleName() + ".extras.show";

    private Toolbar mToolbar;
    private AppBarLayout appBarLayout;
    private ExoPlayerView playerView;
    private FrameLayout adsView, content;
    private RelativeLayout adsContainerView;
    private MediaManager mediaManager;
    private ChannelManager channelManager;
    private ImageLoader imageLoader;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ImageView mIvShowImage;
    private ImageView mIvShowPlay;
    private TextView mTvInfoInImage, subtitleTextView;
    private ProgressBar mProgress;
    private DetailComponent component;
    private KeyValuePairStorage keyValuePairStorage;
    /**
     * Both adsLoader and player are replaced on every initializeAds call; any previous player is
     * stopped first.
     */
    private ImaAdsLoader adsLoader;
    private ExoPlayer player;

    /**
     * Stays null when CastContext.getSharedInstance throws in onCreate, for example on a device
     * without the cast services.
     */
    public CastContext mCastContext;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CheckRegisteredDevicesUseCase checkRegisteredDevicesUseCase;
    /**
     * Non-null while an end-of-show timer is pending; startTimerDisposable will not start a second
     * one until releaseTimerDisposable clears it.
     */
    private Disposable mTimerDisposable;

    /**
     * Set in onCreate only when no fragment was restored, and replaced by
     * replaceFragmentAfterUpgrade; the free-trial button click calls into it.
     */
    private DetailFragment detailFragment = null;
    /**
     * Recomputed by each setShowData call and read by bindInfoTitle, the badge branches and the
     * play-button rules.
     */
    boolean shouldPresentPremiumBadge = false;

    /**
     * Badge chosen by setShowData from the user capabilities controller; may stay null when no
     * plan badge applies.
     */
    private String badgeUrl;

    /**
     * With a transition image, the shared-element name "detail_" + event id must match the name
     * onCreate gives the header image, so a show with id "42" animates through "detail_42";
     * without an image the detail screen starts with no transition.
     */
    public static void navigate(AppCompatActivity activity, View transitionImage, ShowModel show) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(EXTRA_SHOW, show);

        if (transitionImage != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    transitionImage,
                    "detail_" + show.getEventId()
            );
            ActivityNavigator.safeStartActivity(activity, intent, options.toBundle());
        } else {
            ContextCompat.startActivity(activity, intent, null);
        }

    }

    @Override
    public DetailComponent getComponent() {
        // Built once per activity instance from the application component and activity module,
        // then reused on later calls.
        if (component == null) {
            component = DaggerDetailComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return component;
    }

    /**
     * Returns the show's event id, or null when the extra is absent, is not a ShowModel or has no
     * id; it expects the intent to carry extras, as navigate always provides.
     */
    private String getEventId() {
        if (getIntent().getExtras().containsKey(EXTRA_SHOW)
                && getIntent().getSerializableExtra(EXTRA_SHOW) instanceof ShowModel) {
            ShowModel show = (ShowModel) getIntent().getSerializableExtra(EXTRA_SHOW);
            if (show != null && show.getEventId() != null) {
                return show.getEventId();
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        // Built here from the application's device repository; only checkIsAtHome subscribes to
        // it.
        checkRegisteredDevicesUseCase = new CheckRegisteredDevicesUseCase(getApplicationComponent().exposeDeviceRepository());

        // Casting is optional: a failure is only logged and the activity goes on with mCastContext
        // left null.
        try {
            mCastContext = CastContext.getSharedInstance(this);
        } catch (Exception e) {
            Log.d(LOG_TAG, "It's not possible to cast using this device: " + e.getMessage());
        }

        mediaManager = getApplicationComponent().exposeMediaManager();
        channelManager = getApplicationComponent().exposeChannelManager();
        imageLoader = getApplicationComponent().exposeImageLoader();

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The title stays on and the up arrow is off, so the screen is left through the close menu
        // item or the back key.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);

        appBarLayout = findViewById(R.id.appbar);
        playerView = findViewById(R.id.player_view);
        adsView = findViewById(R.id.exo_ad_overlay);
        content = findViewById(R.id.content);
        adsContainerView = findViewById(R.id.container_ads_view);

        mIvShowImage = findViewById(R.id.detail_header_background_iv);

        String eventId = getEventId();

        // Gives the header image the same transition name that navigate passed, so the enter
        // animation can find its target.
        if (null != eventId) mIvShowImage.setTransitionName("detail_" + eventId);

        subtitleTextView = findViewById(R.id.detail_header_info_extra_tv);
        mTvInfoInImage = findViewById(R.id.detail_header_info_high_plan_tv);

        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        mIvShowPlay = findViewById(R.id.detail_header_play_ic);
        // Reads the show from whatever fragment sits in the content container now, which may be a
        // fragment replaced after an upgrade, not from the intent.
        mIvShowPlay.setOnClickListener(view -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment instanceof DetailFragment) {
                ShowModel show = ((DetailFragment) fragment).getShow();
                if (show != null) presenter.setShowSelected(show);
                onPlayShowSelected(show);
            }
        });
        // Hidden until setShowData decides whether this show can be played.
        mIvShowPlay.setVisibility(View.GONE);

        // After recreation the FragmentManager restores the fragment itself, so a new one is added
        // only when the container is empty; in the restored case setShowData is not called from
        // here.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            if (getIntent().getExtras().containsKey(EXTRA_SHOW)) {
                ShowModel show = (ShowModel) getIntent().getSerializableExtra(EXTRA_SHOW);
                if (show != null) {
                    detailFragment = DetailFragment.Companion.newInstance(show);
                    // Runs before the fragment is committed, so the updateBadgeUrl call inside it
                    // finds no DetailFragment in the container yet.
                    setShowData(show);
                }
            }

            if (detailFragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.content, detailFragment);
                fragmentTransaction.commit();
                // Runs the add at once instead of waiting for the next frame, so later
                // findFragmentById calls, such as the one in onStart, already see the fragment.
                getSupportFragmentManager().executePendingTransactions();
            }

        }

        mProgress = findViewById(R.id.progress);
        // Kept hidden until the fragment asks for it through showProgress.
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Restarts the end-of-show timer that onStop disposed, but only while play is visible and the
     * fragment's show is an EPG show.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (mIvShowPlay.getVisibility() == View.VISIBLE && fragment instanceof DetailFragment) {
            ShowModel show = ((DetailFragment) fragment).getShow();
            if (show != null && show.isEpg()) {
                startTimerDisposable(show);
            }
        }
    }

    /**
     * Ignores null or empty URLs, converts the rest with toImageUrlFormat and hands the result to
     * the hosted DetailFragment, if there is one.
     */
    private void updateBadgeUrl(String url) {
        if (url == null) return;
        if (url.isEmpty()) return;

        String transformedUrl = ExtensionsKt.toImageUrlFormat(url);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null && fragment instanceof DetailFragment && transformedUrl != null) {
            ((DetailFragment) fragment).setBadgeUrl(transformedUrl);
        }
    }

    /**
     * Collects a CastDevice for each MediaRouter route whose extras hold one; routes without a
     * cast device are skipped, so the list may be empty.
     */
    public List<CastDevice> getDevices() {
        MediaRouter mediaRouter = MediaRouter.getInstance(this);
        List<MediaRouter.RouteInfo> routes = mediaRouter.getRoutes();
        List<CastDevice> devices = new ArrayList<>();
        for (MediaRouter.RouteInfo routeInfo : routes) {
            CastDevice device = CastDevice.getFromBundle(routeInfo.getExtras());
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * Nulling the field after dispose is what lets startTimerDisposable start a new timer later.
     */
    private void releaseTimerDisposable() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here keeps it from touching the play button while the screen is not
        // visible; onStart starts it again.
        releaseTimerDisposable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription while keeping the composite usable.
        compositeDisposable.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing after the transition plays the shared-element animation back to the calling
        // screen.
        if (id == R.id.action_close) {
            finishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On every version other than Android 8.0 both remaining branches request portrait, so the
        // screen goes back to portrait whatever the new orientation is; on Android 8.0 orientation
        // is left unspecified.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O && newConfig.orientation != 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Code "201" selects the disk-allocation message and Functionality, and any other code the
     * generic recording error; errorCode must be non-null because equals is called on it.
     */
    @Override
    public void openMediaDefaultErrorView(String errorCode) {
        openUpgradeQuestionView(
                R.string.atention_alert_title,
                (errorCode.equals("201")) ? R.string.record_error_201 : R.string.record_generic_record_error,
                R.string.upgrade_plan_and_feature_option_ok,
                (errorCode.equals("201")) ? AddPlanUseCase.Functionality.DiskAllocation : AddPlanUseCase.Functionality.Record
        );
    }

    /**
     * Shows a themed alert with the given title, message and button text; the button only logs and
     * closes the dialog.
     */
    private void openUpgradeQuestionView(
            int title,
            int text,
            int okText,
            AddPlanUseCase.Functionality function
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(title);
        builder.setMessage(text);

        builder.setPositiveButton(okText, (dialog, arg1) -> {
            Log.d(LOG_TAG, "Error displayd.");
        });

        builder.show();
    }

    @Override
    public void updateUserAndChannelList(ShowModel show) {
        replaceFragmentAfterUpgrade(show);
    }

    /**
     * Swaps in a new fragment for the updated show; unlike onCreate the commit is not executed at
     * once, so the old fragment stays in the container until the transaction runs.
     */
    private void replaceFragmentAfterUpgrade(ShowModel show) {
        detailFragment = DetailFragment.Companion.newInstance(show);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, detailFragment);
        fragmentTransaction.commit();
    }

    /**
     * Fills the header for one show in a fixed order: title, subtitle, badge, logos, play button,
     * header image, end timer, then the free-trial row.
     */
    @Override
    public void setShowData(ShowModel show) {
        presenter.setShowSelected(show);
        // The title and episode title are joined by " | " only when both exist: "News" and "Part
        // 2" give "News | Part 2", a lone title gives "News", and neither gives an empty title.
        StringBuilder builder = new StringBuilder();
        if (show != null && !TextUtils.isEmpty(show.getTitle())) builder.append(show.getTitle());
        if (show != null && !TextUtils.isEmpty(show.getEpisodeTitle())) {
            if (builder.length() > 0) builder.append(" | ");
            builder.append(show.getEpisodeTitle());
        }
        mCollapsingToolbarLayout.setTitle(builder.toString());

        // Runs before shouldPresentPremiumBadge is recomputed below, so it sees the value from the
        // previous call, which is false on the first one.
        bindInfoTitle();

        ImageView channelLogoIv = findViewById(R.id.detail_header_info_channel_ic);
        ImageView premiumLogoIv = findViewById(R.id.detail_header_info_high_plan_ic);

        //Get the user capabilities controller
        UserCapabilitiesController ucc = getUserCapabilitiesController();

        //Recieved data transfromed
        TvEvent event = TvEventDataMapper.INSTANCE.transform(show);

        //Free views flags
        shouldPresentPremiumBadge = ucc.shouldPresentPremiumBadge(event);

        // Premium content prefers the next plan's badge and falls back to the channel's badge in
        // the user's plan; other content uses only the latter. A null result is ignored by
        // updateBadgeUrl.
        if (shouldPresentPremiumBadge) {
            //App que proporciona el contenido premium del canal
            badgeUrl = ucc.getNextPlanBadge(event);
            if (badgeUrl == null) {
                badgeUrl = ucc.getNextPlanBadgeForChannelInUserPlan(event);
            }
        } else {
            badgeUrl = ucc.getNextPlanBadgeForChannelInUserPlan(event);
        }
        updateBadgeUrl(badgeUrl);

        // From here on show is dereferenced without a null check. A CPG show displays the provider
        // app's logo, preferring the white variant, and always gets an enabled, visible play
        // button; the channel branch below is skipped.
        if (show.isCpg()) {
            premiumLogoIv.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);
            if (show.getApp() != null) {
                String app_url = null;
                if (show.getApp().getLogoBlanco() != null) {
                    app_url = show.getApp().getLogoBlanco();
                } else if (show.getApp().getLogo() != null) {
                    app_url = show.getApp().getLogo();
                }
                if (app_url != null) {
                    Glide.with(channelLogoIv.getContext()).clear(channelLogoIv);
                    Glide.with(channelLogoIv.getContext()).load(app_url).into(channelLogoIv);
                }
            }
            mIvShowPlay.setEnabled(true);
            mIvShowPlay.setVisibility(View.VISIBLE);
        } else if (show.getChannelData() != null) {
            premiumLogoIv.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);
            // The remote badge keeps premium_icon as placeholder and error image; the listener
            // makes the view invisible on failure and visible once loaded, and returning false
            // lets Glide still set the drawable itself.
            if (shouldPresentPremiumBadge && badgeUrl != null) {
                updateBadgeUrl(badgeUrl);
                Glide.with(premiumLogoIv.getContext()).clear(premiumLogoIv);

                Glide.with(premiumLogoIv.getContext())
                        .load(badgeUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.premium_icon))
                        .error(R.drawable.premium_icon)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                premiumLogoIv.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                premiumLogoIv.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(premiumLogoIv);
            } else if (shouldPresentPremiumBadge) {
                // Premium content with no badge URL falls back to a bundled badge drawable.
                premiumLogoIv.setImageDrawable(ContextCompat.getDrawable(premiumLogoIv.getContext(), R.drawable.ic_badge_tivify_plus));
            } else {
                // Non-premium content left-aligns the info text and loads a non-empty badge URL
                // with no listener, so the badge view stays GONE as set above.
                mTvInfoInImage.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                if (badgeUrl != null && !badgeUrl.equals("")) {
                    Glide.with(premiumLogoIv.getContext()).clear(premiumLogoIv);

                    Glide.with(premiumLogoIv.getContext())
                            .load(badgeUrl)
                            .into(premiumLogoIv);
                }
            }
            // Premium content always shows the badge and subtitle, which also blocks the play
            // rules below that require a GONE badge.
            if (shouldPresentPremiumBadge) {
                premiumLogoIv.setVisibility(View.VISIBLE);
                subtitleTextView.setVisibility(View.VISIBLE);
            }

            // The channel icon from the show is preferred; otherwise the white logo is looked up
            // by channel id in channelManager.
            String cover = show.getChannelIconUrl();
            if (cover == null && show.getChannelData() != null && mediaManager != null) {
                cover = channelManager.getChannelLogoBlancoById(show.getChannelData().getId());
            }

            // Same load pattern as the premium badge: the placeholder shows while loading, and the
            // listener hides or reveals the logo view depending on the result.
            if (cover != null) {
                Glide.with(channelLogoIv.getContext()).clear(channelLogoIv);
                Glide.with(channelLogoIv.getContext())
                        .load(cover)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.premium_icon))
                        .error(R.drawable.premium_icon)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                channelLogoIv.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                channelLogoIv.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(channelLogoIv);
            }

            // Play needs a GONE badge and a playable show; then it is shown when there is no
            // cached user, the user is not freemium, cannot record, the event is a fast event, the
            // channel or its services are missing, or the services include free recordings. For
            // example, a freemium user who can record, on a non-fast event whose channel lacks
            // that service, gets no play button.
            if (premiumLogoIv.getVisibility() == View.GONE && (show.isEpgPlayable() || show.isVodPlayable() || show.isCpg())) {
                if (keyValuePairStorage() == null && isPlayVisible(show)) {
                    mIvShowPlay.setVisibility(View.VISIBLE);
                } else {
                    User user = keyValuePairStorage().userCached();

                    if (isPlayVisible(show) && (user == null || !user.isFreemium() || !user.allowRecord()
                            || show.isFastEvent()
                            || show.getChannelData() == null
                            || show.getChannelData().getServices() == null
                            || show.getChannelData().getServices().contains(ChannelService.GrabacionesFree.getValue()))) {
                        if (isPlayVisible(show)) {
                            mIvShowPlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvShowPlay.setVisibility(View.GONE);
                    }
                }
            } else {
                mIvShowPlay.setVisibility(View.GONE);
            }

            // The content type then overrides the earlier decision: parent and CPG shows hide
            // play, EPG shows follow isEpgPlayable alone, playable VOD is shown enabled, and any
            // other show keeps the earlier result.
            if (mIvShowPlay != null && (show.isParent() || show.isCpg()))
                mIvShowPlay.setVisibility(View.GONE);
            else if (mIvShowPlay != null && show.isEpg()) {
                if (mIvShowPlay != null && show.isEpgPlayable()) {
                    mIvShowPlay.setEnabled(true);
                    mIvShowPlay.setVisibility(View.VISIBLE);
                } else
                    mIvShowPlay.setVisibility(View.GONE);
            } else if (mIvShowPlay != null && show.isVod() && show.isVodPlayable()) {
                mIvShowPlay.setEnabled(true);
                mIvShowPlay.setVisibility(View.VISIBLE);
            }

            // Premium content never shows play, whatever the rules above decided.
            if (mIvShowPlay != null && mIvShowPlay.getVisibility() == View.VISIBLE && shouldPresentPremiumBadge) {
                mIvShowPlay.setVisibility(View.GONE);
            }
        }

        // Binds the header image through the shared imageLoader, with the list placeholder while
        // it loads.
        ImageViewExtensionsKt.bindImage(
                mIvShowImage,
                show,
                R.drawable.im_placeholder_list_h,
                imageLoader
        );

        // Only playable EPG shows get the timer that hides play at the show's end;
        // startTimerDisposable also checks isEpg itself.
        if (show.isEpgPlayable()) startTimerDisposable(show);

        LinearLayout linearLayout = findViewById(R.id.detail_header_info_free_trial_buttons_ll);
        Button activeFreeTrialBtn = findViewById(ve.simpleplus.app.R.id.activeFreeTrialBtn);
        Button loginBtn = findViewById(R.id.loginBtn);

        // The free-trial and login row appears only for anonymous users viewing premium content,
        // with the button text chosen by the presenter for the selected show.
        if (presenter.isUserAnonymous() && shouldPresentPremiumBadge) {
            ShowModel showData = presenter.getShowSelected();
            activeFreeTrialBtn.setText(presenter.activeFreeTrialBtnText(showData));
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // The click listeners are set even when the row is hidden; the free-trial click relies on
        // detailFragment being set.
        if (activeFreeTrialBtn != null) {
            activeFreeTrialBtn.setOnClickListener(view -> {
                detailFragment.navigateToUpgradeLink();
            });
        }

        if (loginBtn != null) {
            loginBtn.setOnClickListener(view -> {
                navigateToLogin();
            });
        }
    }

    /**
     * Premium channel content that is not CPG and has a channel id gets the presenter's upgrade
     * message in the image text only; otherwise the show subtitle goes into both the subtitle and
     * image text views.
     */
    private void bindInfoTitle() {
        String subtitle;
        ShowModel show = presenter.getShowSelected();

        if (shouldPresentPremiumBadge && show != null && show.getChannelData() != null && show.getChannelData().getId() != null && !show.isCpg()) {
            subtitle = presenter.upgradeHeaderTitleTextMessage(show.getChannelData().getId());
        } else {
            subtitle = presenter.getShowSubtitle();
            subtitleTextView.setText(subtitle);
        }

        mTvInfoInImage.setText(subtitle);
        // Auto-sizing from 10 to 12 sp in 2 sp steps needs Android 8.0 or later, so older versions
        // keep the fixed text size.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mTvInfoInImage.setAutoSizeTextTypeUniformWithConfiguration(10,12,2,TypedValue.COMPLEX_UNIT_SP);

        }
    }

    /**
     * True only when the button exists, the show is not a pending recording and it is
     * EPG-playable, VOD-playable or CPG.
     */
    boolean isPlayVisible(final ShowModel show) {
        return mIvShowPlay != null && !show.isPendingRecord() && (show.isEpgPlayable() || show.isVodPlayable() || show.isCpg());
    }

    /**
     * Sets a not-found title and releases any postponed enter transition, so the screen is not
     * left waiting for a shared element that will never load.
     */
    @Override
    public void setNoFound() {
        mCollapsingToolbarLayout.setTitle(getString(R.string.detail_show_not_found));
        supportStartPostponedEnterTransition();
    }

    /**
     * Clears the stored user before opening login, then closes this screen.
     */
    @Override
    public void navigateToLogin() {
        presenter.clearUser();
        LoginActivity.navigate(DetailActivity.this, false);
        finishAfterTransition();
    }

    @Override
    public void showProgress(boolean shouldShow) {
        mProgress.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public UserCapabilitiesController getUserCapabilitiesController() {
        return userCapabilitiesControllerProvider.provideController();
    }

    @Override
    public SharedPrefsRepository getSharedPrefsRepository() {
        return mySharedPreferences;
    }

    @Override
    public KeyValuePairStorage keyValuePairStorage() {
        if (keyValuePairStorage == null) {
            keyValuePairStorage = getApplicationComponent().keyValuePairStorage();
        }
        return keyValuePairStorage;
    }

    /**
     * Opens another detail screen on top, animating from the tapped image.
     */
    @Override
    public void onShowSelected(ShowModel show, ImageView view) {
        navigate(DetailActivity.this, view, show);
    }

    @Override
    public void onChannelSelected(ChannelItem channel) {

    }

    /**
     * CPG shows go to the ad-then-app path. Shows on a placeholder channel are first resolved by
     * ShowModelHelper, which calls handleOnPlayShowSelected; a non-null disposable is tracked so
     * onDestroy can cancel it. Every other show goes straight to the play checks.
     */
    @Override
    public void onPlayShowSelected(ShowModel show) {
        if (show.isCpg()) {
            checkAdvertisementAvailableBeforeNavigateToApp();
        } else {
            ChannelModel channel = show.getChannelData();
            if (channel != null && channel.isPlaceholderChannel()) {
                Disposable disposable = ShowModelHelper.onPlayShowWithPlaceholderChannel(
                        getApplicationComponent(),
                        show,
                        this::handleOnPlayShowSelected
                );
                if (null != disposable)
                    compositeDisposable.add(disposable);
            } else {
                handleOnPlayShowSelected(show);
            }
        }
    }

    /**
     * The ad runs only when the presenter allows one for the start-third-party-app tag; otherwise
     * the provider app opens at once.
     */
    public void checkAdvertisementAvailableBeforeNavigateToApp() {
        VastTagType type = VastTagType.STARTTHIRDPARTYAPP;
        if (presenter.couldPresentAdvertisement(type)) {
            initializeAds(type);
        } else {
            navigateToAppOfShow();
        }
    }

    /**
     * Only content completion leads anywhere, through adsIsFinished; ended, error and pause events
     * are just logged, and the rest are ignored.
     */
    private final VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback =
            new VideoAdPlayer.VideoAdPlayerCallback() {
                @Override
                public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate videoProgressUpdate) {
                }

                @Override
                public void onBuffering(AdMediaInfo adMediaInfo) {
                }

                @Override
                public void onContentComplete() {
                    Log.d(LOG_TAG, "onContentComplete");
                    adsIsFinished();
                }

                @Override
                public void onEnded(AdMediaInfo adMediaInfo) {
                    Log.d(LOG_TAG, "onEnded adMediaInfo: " + adMediaInfo.toString());
                }

                @Override
                public void onError(AdMediaInfo adMediaInfo) {
                    Log.d(LOG_TAG, "onError adMediaInfo: " + adMediaInfo.toString());
                }

                @Override
                public void onLoaded(AdMediaInfo adMediaInfo) {
                }

                @Override
                public void onPause(AdMediaInfo adMediaInfo) {
                    Log.d(LOG_TAG, "onPause adMediaInfo: " + adMediaInfo.toString());
                }

                @Override
                public void onPlay(AdMediaInfo adMediaInfo) {
                }

                @Override
                public void onResume(AdMediaInfo adMediaInfo) {
                }

                @Override
                public void onVolumeChanged(AdMediaInfo adMediaInfo, int volume) {
                }
            };

    /**
     * Sets up a fresh ad player: the IMA loader is handed to the media source factory, which also
     * draws ads in adsView. The presenter then resolves the VAST tag asynchronously, and either
     * plays it or moves on to the provider app.
     */
    private void initializeAds(VastTagType tagType) {
        if (player != null) {
            player.stop();
        }
        // Plain default data source built from this context; the media source factory below reads
        // all media through it.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(/* context= */ this);

        adsLoader =
                new ImaAdsLoader.Builder(/* context= */ this)
                        .setDebugModeEnabled(false)
                        .setAdErrorListener(e -> Log.d(LOG_TAG, e.toString()))
                        .setVideoAdPlayerCallback(videoAdPlayerCallback)
                        .build();
        // The factory returns the same adsLoader for any media item that has an ads configuration,
        // and draws ads over adsView.
        DefaultMediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(dataSourceFactory)
                        .setAdsLoaderProvider(adsConfiguration -> adsLoader)
                        .setAdViewProvider(() -> adsView);

        player =
                new ExoPlayer.Builder(/* context= */ this)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build();

        // Any playback error hides the ad views and opens the provider app, so a broken ad never
        // blocks the user.
        player.addListener(
            new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    Log.d(LOG_TAG, ">>>>>>>>>>>> ExoPlaybackException");
                    Log.d(LOG_TAG, ">>>>>>>>>>>> " + error.getMessage());
                    enableAdsViews(false);
                    navigateToAppOfShow();
                }
            }
        );

        // The player controls are turned off so the user cannot seek or skip inside the ad.
        playerView.setUseController(false);
        playerView.setPlayer(player);
        playerView.hideController();
        // The IMA loader must know the player before the media item is prepared, or it cannot
        // insert the ad into playback.
        adsLoader.setPlayer(player);
        // Both outcomes end at the provider app: on success the ad plays and completion leads on
        // through the callback, and on failure the app opens directly.
        presenter.loadVast(null, tagType,
            new AdsManager.AdsManagerListener() {
                @Override
                public void onInstreamAdUrlLoaded(String instreamXmlUrl) {
                    Log.d(LOG_TAG, "onInstreamAdUrlLoaded: " + instreamXmlUrl);

                    if (player != null) {
                        presenter.updateAppIsToBackground();

                        enableAdsViews(true);

                        // Create a MediaItem with the ad tag URL.
                        Uri contentUri =
                                RawResourceDataSource.buildRawResourceUri(R.raw.output);

                        // The bundled raw clip is the nominal content, and the ad tag URL is
                        // attached as its ads configuration, so IMA plays the ad before that
                        // content.
                        MediaItem mediaItem =
                                new MediaItem.Builder()
                                        .setUri(contentUri)
                                        .setAdsConfiguration(
                                                new MediaItem.AdsConfiguration.Builder(Uri.parse(instreamXmlUrl))
                                                        .build())
                                        .build();

                        player.setMediaItem(mediaItem);
                        player.prepare();
                        player.setPlayWhenReady(true);
                    }
                }

                @Override
                public void onInstreamAdLoadFailed(String error) {
                    // With no ad to show, the detail views come back and the provider app opens
                    // directly.
                    enableAdsViews(false);
                    navigateToAppOfShow();
                }
            });

    }

    /**
     * While an ad shows, the toolbar, content and app bar become INVISIBLE so the layout keeps its
     * size, and the ad container becomes VISIBLE; otherwise the reverse, with the container GONE.
     * A null argument counts as false.
     */
    private void enableAdsViews(Boolean isAdsShown) {
        int visibility = Boolean.TRUE.equals(isAdsShown) ? View.INVISIBLE : View.VISIBLE;
        mToolbar.setVisibility(visibility);
        content.setVisibility(visibility);
        appBarLayout.setVisibility(visibility);
        adsContainerView.setVisibility(Boolean.TRUE.equals(isAdsShown) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached when the content completes. If an ad is still playing it is only stopped; otherwise
     * the provider app opens. Nothing happens when no player exists.
     */
    private void adsIsFinished() {
        if (player != null) {
            presenter.adsIsDisplayed();
            if (player.isPlayingAd()) {
                player.stop();
            } else {
                presenter.adsIsDisplayed();
                navigateToAppOfShow();
            }
        }
    }

    /**
     * A deep link plus an app opens the link only if it resolves into that app's package,
     * otherwise it launches the package. An app alone launches its package. A deep link alone is
     * opened directly. A missing package name or an unhandled link shows an error dialog, and a
     * show with neither does nothing. The presenter must hold a selected show.
     */
    private void navigateToAppOfShow() {
        ShowModel show = presenter.getShowSelected();
        String deepLink = show.getDeeplink();
        App appOfShow = show.getApp();
        if (deepLink != null && appOfShow != null) {
            presenter.trackAnalyticsEvent("Deeplink_app");
            Intent deeplinkIntent = new Intent();
            deeplinkIntent.setAction(Intent.ACTION_VIEW);
            deeplinkIntent.setData(Uri.parse(deepLink));
            // The new-task and clear-task flags start the target in a fresh task of its own rather
            // than on top of this app's back stack.
            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // resolveActivity names the activity that would handle the link, so its package can be
            // compared with the show's app before launching.
            ComponentName component = deeplinkIntent.resolveActivity(getPackageManager());

            String packageName = appOfShow.getMobilePackageName();
            if (packageName != null
                && !packageName.isEmpty()
                && component != null
                && component.getPackageName().equals(packageName)) {

                startActivity(deeplinkIntent);
            } else if (packageName != null && !packageName.isEmpty()) {
                App.Companion.launchAppByPackageNameHandset(
                    this,
                    packageName
                );
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.error_open_deeplink_title);
                builder.setMessage(R.string.error_open_deeplink_message);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        } else {
            // Without a deep link, the provider app is launched by package name when one is known.
            if (appOfShow != null) {
                String packageName = appOfShow.getMobilePackageName();
                if (packageName != null && !packageName.isEmpty()) {
                    App.Companion.launchAppByPackageNameHandset(
                        this,
                        packageName
                    );
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setTitle(R.string.error_open_deeplink_title);
                    builder.setMessage(R.string.error_open_deeplink_message);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.show();
                }
            } else {
                // With a deep link but no app data, the link is opened as is, and an unhandled
                // link ends in the error dialog rather than a crash.
                if (deepLink != null) {
                    presenter.trackAnalyticsEvent("Deeplink_app");
                    try {
                        Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(deeplinkIntent);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                        builder.setTitle(R.string.error_open_deeplink_title);
                        builder.setMessage(R.string.error_open_deeplink_message);
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.show();
                    }
                }
            }
        }
    }

    /**
     * Playback is refused when the show has no channel, when the channel lists services but not
     * multi-screen, or when the device is rooted; a channel with no service list may play.
     */
    private void handleOnPlayShowSelected(ShowModel show) {
        ChannelModel channel = show.getChannelData();

        if (channel == null
                || (channel.getServices() != null &&
                !channel.getServices().contains(ChannelService.Multipantalla.getValue()))
                || (Utils.Companion.isDeviceRooted())) {
            error(show);
        } else {
            if (show.isVod()) {
                boolean playableOuOfHome = channel.getPlayableOutOfHome();
                play(show);
            } else {
                play(show);
            }
        }
    }

    /**
     * When the saved connection setting matches the current network, PlayerActivity opens
     * directly; otherwise a dialog asks first, and OK still opens the player.
     */
    private void play(final ShowModel show) {
        if (needsConnectionConfirmation()) {
            PlayerActivity.navigate(this, show);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.player_connection_setting_error_title);
            builder.setMessage(R.string.player_connection_setting_error_text);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> PlayerActivity.navigate(DetailActivity.this, show));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        }
    }

    /**
     * The message follows a priority order: rooted device first, then a non-empty service list
     * without multi-screen, and otherwise the home-only playback message.
     */
    private void error(final ShowModel show) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.player_connection_setting_error_title);

        if (Utils.Companion.isDeviceRooted()) {
            builder.setMessage(R.string.warning_rooted_device);
        } else if (show.getChannelData() != null && show.getChannelData().getServices() != null && !show.getChannelData().getServices().isEmpty() && !show.getChannelData().getServices().contains(ChannelService.Multipantalla.getValue())) {
            builder.setMessage(R.string.warning_multipantalla);
        } else {
            builder.setMessage(R.string.warning_only_play_at_home_message);
        }

        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Reads the saved setting as an index into VideoConnectionType, which must be within its
     * range. True for AUTO, for WIFI while on Wi-Fi, or for CELLULAR while on mobile data, so WIFI
     * while on mobile data gives false.
     */
    private Boolean needsConnectionConfirmation() {
        return Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.AUTO
                || (Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.WIFI && DeviceUtils.isConnectedWifi(this))
                || (Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.CELLULAR && DeviceUtils.isConnectedMobile(this));
    }

    /**
     * Fetches registered devices on the IO scheduler and compares their models with nearby cast
     * device models, ignoring case. The first match plays, no match shows the error dialog, and a
     * failure is only logged.
     */
    private void checkIsAtHome(final ShowModel show) {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(checkRegisteredDevicesUseCase.invoke(), getApplicationComponent().exposeRxScheduler())
                .subscribe(registeredDevices -> {
                    List<CastDevice> devices = getDevices();
                    for (CastDevice device : devices) {
                        for (DeviceSpecProvider.Device registeredDevice : registeredDevices) {
                            if (registeredDevice.getModel().equalsIgnoreCase(device.getModelName())) {
                                play(show);
                                return;
                            }
                        }
                    }
                    error(show);
                }, throwable -> {
                    Log.e(LOG_TAG, String.valueOf(throwable.getMessage()));
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Uses the reverse shared-element transition instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    /**
     * The timer delay is the time until the show ends: a show ending in 90 seconds gets a 90000 ms
     * timer, and one that has already ended hides play at once with no timer.
     */
    private void startTimerDisposable(final ShowModel show) {
        long delay = show.getEndTime().getTime() - Calendar.getInstance().getTimeInMillis();
        if (delay < 0) {
            mIvShowPlay.setVisibility(View.GONE);
            return;
        }
        // This check comes after the ended-show check, so an ended show still hides play even
        // while a timer is pending.
        if (mTimerDisposable != null) return;

        if (!show.isEpg()) return;

        // The timer waits on the IO scheduler and delivers on the main thread, because onNext
        // changes a view.
        mTimerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // The timer releases itself before hiding play, so a later call can start
                        // a new one.
                        releaseTimerDisposable();
                        mIvShowPlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
