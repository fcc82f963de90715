/*
 * onCreate wires the two drawers and the filter list, then starts background loads whose results
 * land in fields or controllers that later callbacks read: categories into the filter adapter,
 * config into mConfigs, user and channels into the capabilities controller, and the recordings and
 * watch-later caches. Menu taps replace the content with a section root and empty the back stack,
 * while items chosen inside a section push a sub-screen onto the back stack with slide animations.
 * Filter choices are stored in the preferences, and the current fragment is told to reload. A
 * preroll plays in the app bar's player, with the content hidden until it ends or fails. Play
 * requests pass channel, root and connection checks before PlayerActivity starts. Every Rx
 * subscription goes into compositeDisposable, which onDestroy clears.
 */
package com.pelvavex.mobileapp.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.material.navigation.NavigationView;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.adapters.FilterAdapter;
import com.pelvavex.mobileapp.component.DaggerMainComponent;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.databinding.AppBarMainBinding;
import com.pelvavex.mobileapp.databinding.NavFooterViewBinding;
import com.pelvavex.mobileapp.databinding.NavHeaderFilterBinding;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.DeleteCache;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.config.GetImageBaseUrlUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.CheckRegisteredDevicesUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.UnpairDeviceUseCase;
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem;
import com.pelvavex.mobileapp.domain.usecase.media.GetCategoriesUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByChannelName;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase;
import com.pelvavex.mobileapp.domain.utils.Constants;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.playback.event.work.WorkManagerHelper;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientManager;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManager;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.common.view.SectionType;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem;
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.data.model.ChannelService;
import com.pelvavex.mobileapp.modules.data.model.MediaCategory;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.modules.presentation.model.UserModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ConfigModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.view.fragment.BaseMainFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListCineFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListNowTvFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListProgramsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListRecordsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSeriesFragment;
import com.pelvavex.mobileapp.view.fragment.HomeFragment;
import com.pelvavex.mobileapp.view.fragment.NavHeaderFragment;
import com.pelvavex.mobileapp.view.fragment.SettingsFragment;
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListMissedCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListNowChannelFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListPendingRecordingFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListRecordsCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListSearchSectionFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListWatchLaterFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Main screen: a drawer with the sections menu (user header, plan footer), a second drawer with
 * the category filter, the search button and the section shown in R.id.content.
 */
public class MainActivity extends BaseActivity implements HasComponent<MainComponent>, OnMainFragmentListener,
        NavHeaderFragment.OnNavHeaderFragmentListener, BaseInterface, FilterAdapter.OnFilterSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Tag for this class's Log.d calls. It is an instance field, so the static openEventSlider
     * builds the same tag itself.
     */
    private String LOG_TAG = MainActivity.class.getSimpleName();

    /**
     * Sent by MobileApplication when the app comes back from the background.
     */
    public static final String BROADCAST_APP_CHECK_LOGIN = "BROADCAST_APP_CHECK_LOGIN";
    /**
     * Request code for the search screen; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_SEARCH = 100;
    /**
     * Bundle key under which mCurrentSectionId survives recreation of the activity.
     */
    private static final String STATE_SECTION_ID = "state_section_id";

    /**
     * These injected fields are filled by the inject(this) call in onCreate, so none of them may
     * be used before that call.
     */
    @Inject UnpairDeviceUseCase unpairDeviceUseCase;
    @Inject GetConfigUseCase getConfigUseCase;
    @Inject DeleteCache mDeleteCacheUseCase;
    @Inject GetCategoriesUseCase categoriesUseCase;
    @Inject CheckRegisteredDevicesUseCase checkRegisteredDevicesUseCase;
    @Inject UpdateUserRecordingsCacheUseCase updateUserRecordingsCache;
    @Inject GetUserWatchLaterUseCase getUserWatchLaterUseCase;
    @Inject CheckLoginMobileUseCase checkLoginMobileUseCase;
    @Inject GetUserOnceUseCase getUserOnceUseCase;
    @Inject GetChannelListOnceUseCase getChannelListOnceUseCase;
    @Inject GetImageBaseUrlUseCase getImageBaseUrlUseCase;
    @Inject GetEventByEventId getEventByEventId;
    @Inject GetEventById getEventById;
    @Inject GetEventByChannelName getEventByChannelName;
    @Inject CmpManager cmpManager;
    @Inject AdIdClientManager adIdClientManager;
    @Inject SessionManager sessionManager;
    @Inject AmazonManager amazonManager;

    /**
     * Built on the first getComponent() call and reused afterwards.
     */
    private MainComponent component;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private AppBarMainBinding mAppBar;
    private NavFooterViewBinding mFooter;
    private FilterAdapter mFilterAdapter;
    /**
     * Stays null until the config load in onCreate succeeds, and getConfigs() returns it as it is,
     * null included.
     */
    private ConfigModel mConfigs;
    /**
     * Menu id of the section shown in R.id.content. loadSection sets it, and onCreate reads it
     * back after recreation.
     */
    private int mCurrentSectionId;
    /**
     * Non-null from initializeAds until releaseAds; isAdsPlaying() reads only this.
     */
    private ExoPlayer mAdsPlayer;
    /**
     * Created together with mAdsPlayer and released with it.
     */
    private ImaAdsLoader mAdsLoader;
    /**
     * Holds every subscription made here. clear() in onDestroy disposes them, so no callback
     * reaches the views of a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final BroadcastReceiver checkLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A return from the background checks the session without forcing it; only upgradePlan
            // passes true.
            checkLogin(false);
        }
    };

    /**
     * Starts the main screen with the given intent, whatever activity it was built for, so the
     * extras, action and data it carries reach this screen.
     */
    public static void navigate(Activity activity, Intent intent) {
        // setClass changes the caller's Intent object in place, so the caller sees MainActivity as
        // its component afterwards.
        intent.setClass(activity, MainActivity.class);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public MainComponent getComponent() {
        // Lazy creation: the application component and this activity's module are only read on
        // first use.
        if (component == null) {
            component = DaggerMainComponent.builder().applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule()).build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity injects through inject(BaseActivity); this screen's own fields need the
        // MainActivity overload.
        getApplicationComponent().inject(this);
        // The layout has to be set before any of the findViewById calls below.
        setContentView(R.layout.activity_main);
        // Registers this screen as the presenter's view before the presenter is queried further
        // down.
        presenter.setBaseView(this);
        ((TVplusApplication) getApplication()).setMainActivity(this);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mAppBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main));
        // The START drawer holds the sections menu.
        mAppBar.ibtnMenu.setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.START));
        // The END drawer holds the category filter.
        mAppBar.ibtnFilter.setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.END));
        // Search opens for a result with REQUEST_SEARCH; the answer arrives in onActivityResult.
        mAppBar.ibtnSearch.setOnClickListener(v -> SearchActivity.navigate(this, null, REQUEST_SEARCH));
        // Until a preroll starts, the ads container is gone and the content is visible.
        enableAdsViews(false);

        mNavigationView = findViewById(R.id.nav_view);
        mNavigationView.setNavigationItemSelectedListener(this);
        Menu menu = mNavigationView.getMenu();
        // One presenter answer shows or hides the programs, cine and series items together.
        boolean lastShows = presenter.isLastShowsMenuSectionAvailable();
        menu.findItem(R.id.nav_programs).setVisible(lastShows);
        menu.findItem(R.id.nav_cine).setVisible(lastShows);
        menu.findItem(R.id.nav_series).setVisible(lastShows);
        // The records item depends on its own presenter check.
        menu.findItem(R.id.nav_records).setVisible(presenter.isMyRecordsMenuSectionAvailable());

        mFooter = NavFooterViewBinding.bind(findViewById(R.id.nav_footer));
        // The footer text comes from the presenter here, and again in setUser and in a successful
        // checkLogin.
        mFooter.userPlanFooterId.setText(presenter.userPlanName());

        // The close icon in the filter header closes only the END drawer.
        NavHeaderFilterBinding.bind(findViewById(R.id.nav_filter_header)).ivFilterClose
                .setOnClickListener(v -> mDrawerLayout.closeDrawer(GravityCompat.END));
        // The adapter starts with no data, which the categories load below fills in.
        mFilterAdapter = new FilterAdapter(null, this);
        RecyclerView filterList = findViewById(R.id.rv_filter);
        filterList.setLayoutManager(new LinearLayoutManager(this));
        filterList.setAdapter(mFilterAdapter);
        // On success the category list goes to the adapter. On failure the error is only logged,
        // so the filter list stays empty.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(categoriesUseCase.invoke(), rxScheduler())
                .subscribe(mFilterAdapter::setData, e -> Log.d(LOG_TAG, "categories: " + e.getMessage())));

        // Until this completes, getConfigs() returns null; a failure is only logged and mConfigs
        // keeps its value.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(getConfigUseCase.invoke(), rxScheduler())
                .subscribe(config -> mConfigs = new ConfigModelDataMapper().transform(config),
                        e -> Log.d(LOG_TAG, "config: " + e.getMessage())));
        // What the screens read from here on: the user's capabilities (plan and channels), and the
        // recordings and watch-later caches that the record and watch-later buttons show.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(getUserOnceUseCase.invoke()
                        .flatMap(user -> getChannelListOnceUseCase.invoke().map(list -> new Pair<>(user, list))), rxScheduler())
                .subscribe(p -> userCapabilitiesControllerProvider.updateUserAndChannelList(p.first, p.second.stream().map(ChannelListItem::getChannel).collect(Collectors.toList())),
                        e -> Log.d(LOG_TAG, "capabilities: " + e.getMessage())));
        // andThen runs the watch-later load only after the recordings cache update completes. An
        // error in either step ends the chain and is logged.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(updateUserRecordingsCache.invoke().andThen(getUserWatchLaterUseCase.invoke()), rxScheduler())
                .subscribe(() -> { }, e -> Log.d(LOG_TAG, "recordings, watch later: " + e.getMessage())));

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(checkLoginReceiver, new IntentFilter(BROADCAST_APP_CHECK_LOGIN));
        // Shows the consent tool, passing false and no callback.
        cmpManager.showConsentTool(false, null);
        // Starts resolving the advertising id info.
        adIdClientManager.determineAdvertisingInfo();
        // The guide and the apps are prefetched in the background for the logged-in user (cleared at logout).
        WorkManagerHelper.INSTANCE.initialize(this);

        // On a fresh start the header fragment is added and the home section loads. After
        // recreation the FragmentManager restores the fragments itself, so only the section id is
        // read back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_header_container, NavHeaderFragment.newInstance()).commit();
            loadSection(R.id.nav_home);
        } else {
            // When the key is missing the saved id falls back to nav_home.
            mCurrentSectionId = savedInstanceState.getInt(STATE_SECTION_ID, R.id.nav_home);
        }
        // This runs after recreation too, with the intent the activity was started with.
        handleDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent() calls return this new intent instead of the first one.
        setIntent(intent);
        // A notification tapped while this screen is on top carries its link as the "url" extra.
        String url = intent.getStringExtra("url");
        if (url != null) {
            // The link is opened with ACTION_VIEW, and the intent is then still passed on to the
            // deep-link handling below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        handleDeepLink(intent);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: receiver first, then the subscriptions, then the ad player and loader,
        // and super last.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(checkLoginReceiver);
        compositeDisposable.clear();
        releaseAds();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the section id is saved; the fragments themselves are restored by the
        // FragmentManager.
        outState.putInt(STATE_SECTION_ID, mCurrentSectionId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen hands back the text the user searched for; its results open here.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            // The results are pushed onto the back stack, so back returns to the section that was
            // shown.
            addSectionFragment(ChannelListSearchFragment.newInstance(data.getStringExtra(SearchActivity.EXTRA_TEXT_SEARCH)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the sections drawer first, then the filter drawer, and only leaves the
        // screen when both are closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private RxScheduler rxScheduler() {
        // The scheduler is fetched from the application component on each call.
        return getApplicationComponent().exposeRxScheduler();
    }

    /*-------------------------------*/
    /////////// SECTIONS //////////////
    /*-------------------------------*/
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Whether the drawer closes is the presenter's decision, but the section loads either way.
        if (presenter.shouldCloseMenu(item)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        loadSection(item.getItemId());
        // Returning true shows the tapped item as selected.
        return true;
    }

    /**
     * Reloads the current section, after a purchase changed what the user may see.
     */
    public void loadScreen() {
        // Rebuilds the section's root fragment, so anything pushed inside that section is dropped.
        loadSection(mCurrentSectionId);
    }

    /**
     * Maps a menu id to a section root fragment. Any id not listed, nav_home included, gives the
     * TV guide home and is stored as nav_home.
     */
    private void loadSection(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_apps) {
            fragment = HomeFragment.Companion.newInstance(SectionType.SECTION_TV_APPS);
        } else if (itemId == R.id.nav_now_tv) {
            fragment = ChannelListNowTvFragment.newInstance(Constants.SHOW_TYPE_NOW_TV, getString(R.string.section_now_tv));
        } else if (itemId == R.id.nav_programs) {
            fragment = ChannelListProgramsFragment.newInstance(MediaCategory.Names.Programs.getRealValue(), getString(R.string.nav_programs));
        } else if (itemId == R.id.nav_cine) {
            fragment = ChannelListCineFragment.newInstance(MediaCategory.Names.Cine.getRealValue(), getString(R.string.nav_cine));
        } else if (itemId == R.id.nav_series) {
            fragment = ChannelListSeriesFragment.newInstance(MediaCategory.Names.Series.getRealValue(), getString(R.string.nav_series));
        } else if (itemId == R.id.nav_records) {
            fragment = ChannelListRecordsFragment.newInstance(Constants.SHOW_TYPE_RECORD, getString(R.string.nav_records));
        } else if (itemId == R.id.nav_settings) {
            fragment = SettingsFragment.newInstance();
        } else {
            // The id is normalised, so the saved id and the checked menu item never name an
            // unhandled item.
            itemId = R.id.nav_home;
            fragment = HomeFragment.Companion.newInstance(SectionType.SECTION_TV_GUIDE);
        }
        mCurrentSectionId = itemId;
        // Keeps the drawer's highlighted item in step with the section shown.
        mNavigationView.setCheckedItem(itemId);
        // A section starts from its root: what was opened inside the previous one is dropped.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The root replaces the content after the stack is emptied.
        replaceFragment(R.id.content, fragment);
    }

    /**
     * Sub-screens replace the content and go onto the back stack, named by their class. The four
     * animations are enter, exit, pop-enter and pop-exit.
     */
    private void addSectionFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.content, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void onMediaSelected(MediaModel media) {
        addSectionFragment(ShowEpgListFragment.newInstance(media));
    }

    @Override
    public void onRecordsCategorySelected(ChannelModel channel) {
        // The constant is on the left, so a null id does not throw; it falls through to the
        // records category with that null id.
        if (Constants.SHOW_ID_WATCH_LATER.equals(channel.getId())) {
            addSectionFragment(ShowListWatchLaterFragment.newInstance());
        } else if (Constants.SHOW_ID_PENDING_RECORDING.equals(channel.getId())) {
            addSectionFragment(ShowListPendingRecordingFragment.newInstance());
        } else {
            addSectionFragment(ShowListRecordsCategoryFragment.newInstance(channel.getId()));
        }
    }

    @Override
    public void onItemSelected(LastShowsU7dEntity item) {
        // Opens the missed shows of the item's category.
        addSectionFragment(ShowListMissedCategoryFragment.newInstance(item.getCategory()));
    }

    @Override
    public void onSearchSectionSelected(String title, ChannelModel item) {
        addSectionFragment(ShowListSearchSectionFragment.newInstance(title, item.getId()));
    }

    @Override
    public void onChannelNowSelected(ChannelModel channel) {
        addSectionFragment(ShowListNowChannelFragment.newInstance(channel.getId()));
    }

    @Override
    public void onSubscriptionsSelected() {
        // An empty package id is passed here, while navigateToGoogleSubscriptions passes the
        // chosen one.
        SubscriptionSelectionActivity.Companion.startActivity(this, "");
    }

    @Override
    public void onSlideSelected(SliderModel slider, ImageView view) {
        // The identifier is used when present; otherwise the slider's id.
        String id = slider.getIdentifier() != null ? slider.getIdentifier() : slider.getId();
        // Types are tested in the order corner, channel, event. A slider of none of these types
        // does nothing.
        if (slider.isCornerType()) {
            SliderCornerDetailActivity.Companion.startActivity(this, id, slider.getTitle());
        } else if (slider.isChannelType()) {
            navigateToChannelByCode(id);
        } else if (slider.isEventType()) {
            // The lookup is added to compositeDisposable, so onDestroy disposes it.
            compositeDisposable.add(openEventSlider(getEventByEventId, rxScheduler(), id, show -> onShowSelected(show, view)));
        }
    }

    /**
     * An event slider opens its event's show; the corner page opens its event sliders the same way.
     */
    static Disposable openEventSlider(GetEventByEventId getEventByEventId, RxScheduler scheduler, String id, Consumer<ShowModel> open) {
        // Static, with every dependency passed in, so other screens can call it without this
        // activity.
        return RxSchedulerExtKt.applyIOScheduler(getEventByEventId.invoke(id), scheduler)
                .subscribe(event -> {
                    // The event is mapped without its first and third arguments. A null result
                    // means open is never called.
                    ShowModel show = new ShowModelDataMapper().transformTVEvent(null, event, null);
                    if (show != null) open.accept(show);
                }, e -> Log.d(MainActivity.class.getSimpleName(), "slider event: " + e.getMessage()));
    }

    @Override
    public ConfigModel getConfigs() {
        // Null until the config load in onCreate succeeds.
        return mConfigs;
    }

    /*-------------------------------*/
    /////////// FILTER ////////////////
    /*-------------------------------*/
    @Override
    public void onFilterSelected(MediaCategory filter) {
        // The filter is stored by its name, so the data loaders read it from the preferences
        // rather than from this call.
        mySharedPreferences.putFilter(filter.getName());
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.content);
        // Stores the current fragment's depth, or 0 when the content is not a BaseMainFragment.
        mySharedPreferences.putFilterDepth(current instanceof BaseMainFragment ? ((BaseMainFragment) current).getDepth() : 0);
        // The current section is reloaded in place, not rebuilt.
        reloadCurrentSection(current);
    }

    @Override
    public void onFilterClear() {
        // Clears the stored filter and then reloads the same way a selection does.
        mySharedPreferences.clearFilter();
        reloadCurrentSection(getSupportFragmentManager().findFragmentById(R.id.content));
    }

    private void reloadCurrentSection(Fragment current) {
        // The drawer always closes, but only a BaseMainFragment is told to reload its data.
        mDrawerLayout.closeDrawer(GravityCompat.END);
        if (current instanceof BaseMainFragment) {
            ((BaseMainFragment) current).reloadData();
        }
    }

    @Override
    public void clearFilterUi() {
        // Clears only the adapter's selection; the stored filter is not touched here.
        mFilterAdapter.clearSelected();
    }

    /*-------------------------------*/
    /////////// USER //////////////////
    /*-------------------------------*/
    @Override
    public void setUser(UserModel userModel) {
        // The given userModel is not read; the plan name comes from the presenter.
        mFooter.userPlanFooterId.setText(presenter.userPlanName());
    }

    /**
     * The header's close-session icon.
     */
    @Override
    public void onClose() {
        // The header's close action runs the same logout path.
        onLogout();
    }

    @Override
    public void onLogout() {
        // logOut runs both when unpairing completes and when it fails, so logging out does not
        // depend on the server.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(unpairDeviceUseCase.invoke(), rxScheduler())
                .subscribe(this::logOut, e -> logOut()));
    }

    private void logOut() {
        // AsyncTask.execute runs this off the main thread. The app state is cleared first and the
        // cache is deleted after it. If clearing fails, the error is only logged and the user
        // stays on this screen.
        AsyncTask.execute(() -> appStateManager.clearAppState(this).subscribe(
                () -> mDeleteCacheUseCase.execute(new LogoutObserver(), null),
                e -> Log.d(LOG_TAG, "logOut: " + e)));
    }

    /**
     * Runs once the cache deletion completes, ending the logout.
     */
    private final class LogoutObserver extends DefaultObserver<Boolean> {
        @Override
        public void onComplete() {
            // The login screen opens with false as its flag, and finish() removes this screen, so
            // back cannot return to it.
            LoginActivity.navigate(MainActivity.this, false);
            finish();
        }
    }

    @Override
    public void onLoginBtnTapped() {
        // A login button tap goes to the login screen.
        navigateToLogin();
    }

    /**
     * Checks the session again when the app returns from the background; the footer follows the
     * plan it reports.
     */
    private void checkLogin(boolean force) {
        // force is passed to the login check. On success the footer shows the presenter's plan
        // name; an error is only logged.
        compositeDisposable.add(RxSchedulerExtKt.applyIOScheduler(checkLoginMobileUseCase.invoke(force), rxScheduler())
                .subscribe(user -> mFooter.userPlanFooterId.setText(presenter.userPlanName()),
                        e -> Log.d(LOG_TAG, "checkLogin: " + e.getMessage())));
    }

    private void handleDeepLink(Intent intent) {
        // An ACTION_VIEW with data is first saved by the presenter and then handled. Any other
        // intent is passed whole to handleDeepLinkAndManage.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            presenter.saveDeeplink(intent.getAction(), intent.getDataString());
            presenter.handleDeeplink();
        } else {
            presenter.handleDeepLinkAndManage(intent);
        }
    }

    @Override
    public SharedPrefsRepository getSharedPrefsRepository() {
        // The same object is exposed as the shared preferences repository.
        return mySharedPreferences;
    }

    @Override
    public KeyValuePairStorage keyValuePairStorage() {
        // Exposes the key-value storage to the fragments.
        return keyValuePairStorage;
    }

    @Override
    public UserCapabilitiesController getUserCapabilitiesController() {
        // A controller from the provider that updateUserAndChannelList fed in onCreate.
        return userCapabilitiesControllerProvider.provideController();
    }

    /*-------------------------------*/
    /////////// ADS ///////////////////
    /*-------------------------------*/
    /**
     * Plays a preroll in the app bar's player when the section's ad tag may be shown; the first one
     * after the app's start or its return from the background is the start-app one, when it may be.
     */
    public void isAdvertisementAvailable(VastTagType type) {
        // The first ad check after a start or a return from the background clears that flag. It
        // swaps in STARTAPP when that tag may be shown; otherwise the requested type is checked as
        // usual.
        if (presenter.appFromSplashOrBackground()) {
            presenter.updateAppIsToBackground();
            if (presenter.couldPresentAdvertisement(VastTagType.STARTAPP)) type = VastTagType.STARTAPP;
        }
        // No preroll is set up unless the presenter allows the final type.
        if (presenter.couldPresentAdvertisement(type)) {
            initializeAds(type);
        }
    }

    public boolean isAdsPlaying() {
        // True from initializeAds until release, which includes the time spent waiting for the
        // VAST url, not only playback.
        return mAdsPlayer != null;
    }

    private void initializeAds(VastTagType type) {
        // Releasing first means at most one ad player and one loader exist at a time.
        releaseAds();
        // IMA ad errors are only logged here; the player listener handles the end of playback.
        mAdsLoader = new ImaAdsLoader.Builder(this)
                .setAdErrorListener(e -> Log.d(LOG_TAG, e.toString()))
                .build();
        // Every ads configuration gets the same loader, and the ads draw over the app bar's
        // overlay view.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this))
                .setAdsLoaderProvider(adsConfiguration -> mAdsLoader)
                .setAdViewProvider(() -> mAppBar.exoAdOverlay);
        // A player used only for ads, released once they end or fail.
        mAdsPlayer = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        mAdsPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only a normal end reports the ad as displayed; a player error skips that report.
                if (state == Player.STATE_ENDED) {
                    presenter.adsIsDisplayed();
                    adsFinished();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d(LOG_TAG, "ads: " + error.getMessage());
                // On a player error the preroll ends without being reported as displayed.
                adsFinished();
            }
        });
        // Controls are hidden, so the user cannot seek or pause the ad.
        mAppBar.playerView.setUseController(false);
        mAppBar.playerView.setPlayer(mAdsPlayer);
        // The loader is given the player before any media item is prepared.
        mAdsLoader.setPlayer(mAdsPlayer);
        // The VAST tag is loaded asynchronously, and the listener below receives its result.
        presenter.loadVast(null, type, new AdsManager.AdsManagerListener() {
            @Override
            public void onInstreamAdUrlLoaded(String instreamXmlUrl) {
                // The ad may already have been released, for instance by onDestroy, before the url
                // arrives. Without this check a released player would be used.
                if (mAdsPlayer != null) {
                    enableAdsViews(true);
                    // The content is a bundled raw resource, and the ads configuration makes IMA
                    // play the ads from the given url with it.
                    mAdsPlayer.setMediaItem(new MediaItem.Builder()
                            .setUri(RawResourceDataSource.buildRawResourceUri(R.raw.output))
                            .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(instreamXmlUrl)).build())
                            .build());
                    mAdsPlayer.prepare();
                    // Playback starts as soon as the player is ready.
                    mAdsPlayer.setPlayWhenReady(true);
                }
            }

            @Override
            public void onInstreamAdLoadFailed(String error) {
                // A failed VAST load ends the preroll the same way a played one does.
                adsFinished();
            }
        });
    }

    /** The preroll is over: the home's player, held while it played, goes on. */
    private void adsFinished() {
        // Releasing hides the ad views and shows the content again.
        releaseAds();
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.content);
        // Only HomeFragment is told to continue; other sections need no resume.
        if (content instanceof HomeFragment) ((HomeFragment) content).continueChecking();
    }

    /**
     * Each field is nulled after release, so a second call does nothing more and isAdsPlaying()
     * turns false.
     */
    private void releaseAds() {
        enableAdsViews(false);
        if (mAdsPlayer != null) {
            mAdsPlayer.release();
            mAdsPlayer = null;
        }
        if (mAdsLoader != null) {
            mAdsLoader.release();
            mAdsLoader = null;
        }
    }

    private void enableAdsViews(boolean isAdsShown) {
        // GONE takes the ads container out of the layout.
        mAppBar.containerAdsView.setVisibility(isAdsShown ? View.VISIBLE : View.GONE);
        // INVISIBLE hides the content but keeps its place in the layout.
        mAppBar.content.setVisibility(isAdsShown ? View.INVISIBLE : View.VISIBLE);
    }

    /*-------------------------------*/
    /////////// PLAYER ////////////////
    /*-------------------------------*/
    @Override
    public void onPlayShowSelected(ShowModel show) {
        ChannelModel channelData = show.getChannelData();
        // A placeholder channel is resolved by the helper, which calls handleOnPlayShowSelected
        // when it is done.
        if (channelData != null && channelData.isPlaceholderChannel()) {
            Disposable disposable = ShowModelHelper.onPlayShowWithPlaceholderChannel(getApplicationComponent(), show, this::handleOnPlayShowSelected);
            // Only a non-null disposable is kept for disposal.
            if (disposable != null) compositeDisposable.add(disposable);
        } else {
            handleOnPlayShowSelected(show);
        }
    }

    @Override
    public void onChannelSelected(ChannelItem channel) {
        // A channel is played through its code, with the same checks as a channel slider.
        navigateToChannelByCode(channel.getChannelCode());
    }

    private void navigateToChannelByCode(String channelCode) {
        // A null or empty code is ignored.
        if (channelCode == null || channelCode.isEmpty()) return;
        // A channel outside the plan gets an upgrade dialog. OK asks the presenter to upgrade with
        // no show and no functionality; the other button only closes the dialog.
        if (presenter.isNotAvailableThisChannel(channelCode)) {
            new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.upgrade_plan_title)
                    .setMessage(R.string.upgrade_plan_subtitle)
                    .setPositiveButton(R.string.upgrade_plan_option_ok, (dialog, which) -> presenter.upgradePlan(null, AddPlanUseCase.Functionality.None))
                    .setNegativeButton(R.string.upgrade_plan_option_ko, null)
                    .show();
        } else {
            // The helper builds the channel's show and passes it to the play checks.
            compositeDisposable.add(ShowModelHelper.onPlayChannel(getApplicationComponent(), channelCode, this::handleOnPlayShowSelected));
        }
    }

    /**
     * Same checks as the search screen: a channel without Multipantalla or a rooted device gets
     * an explanation; a connection the settings don't allow asks before playing.
     */
    private void handleOnPlayShowSelected(ShowModel show) {
        ChannelModel channelData = show.getChannelData();
        // Playable only with channel data whose services are null or include the Multipantalla
        // value. For example, services without that value make the show unplayable here.
        boolean canBePlayed = channelData != null && (channelData.getServices() == null || channelData.getServices().contains(ChannelService.Multipantalla.getValue()));
        // A rooted device blocks playback even when the channel could be played.
        if (!canBePlayed || Utils.Companion.isDeviceRooted()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.player_connection_setting_error_title)
                    .setPositiveButton(android.R.string.ok, null);
            // Message precedence: rooted device first, then the missing Multipantalla service, and
            // channel data that is null or without services last.
            if (Utils.Companion.isDeviceRooted()) {
                dialog.setMessage(R.string.warning_rooted_device);
            } else if (channelData != null && channelData.getServices() != null) {
                dialog.setMessage(R.string.warning_multipantalla);
            } else {
                dialog.setMessage(R.string.warning_only_play_at_home_message);
            }
            dialog.show();
        } else if (isConnectionAllowed()) {
            // Plays at once when the connection matches the settings.
            PlayerActivity.navigate(this, show);
        } else {
            // Otherwise the user is asked, and OK plays anyway.
            new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.player_connection_setting_error_title)
                    .setMessage(R.string.player_connection_setting_error_text)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> PlayerActivity.navigate(this, show))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    private boolean isConnectionAllowed() {
        // The stored int is used as an index into values(), so it must be a valid ordinal of
        // VideoConnectionType.
        Constants.Settings.VideoConnectionType type = Constants.Settings.VideoConnectionType.values()[mySharedPreferences.getSettingsVideoConnection()];
        // AUTO always allows playback; WIFI only on Wi-Fi; CELLULAR only on mobile data. For
        // example, a WIFI setting while on mobile data gives false and the dialog. Any other value
        // gives false.
        return type == Constants.Settings.VideoConnectionType.AUTO
                || (type == Constants.Settings.VideoConnectionType.WIFI && DeviceUtils.isConnectedWifi(this))
                || (type == Constants.Settings.VideoConnectionType.CELLULAR && DeviceUtils.isConnectedMobile(this));
    }

    @Override
    public void navigateToPlayerWithShowSelected(ShowModel show) {
        // A null show is ignored.
        if (show != null) {
            handleOnPlayShowSelected(show);
        }
    }

    @Override
    public void navigateToDetailsWithShowSelected(ShowModel show) {
        // Opens the show's details with no shared-element view.
        onShowSelected(show, null);
    }

    @Override
    public void upgradePlan(boolean success) {
        // The same analytics event is tracked whether the upgrade succeeded or failed.
        presenter.trackAnalyticsEvent("Quiero_verlo");
        // The message depends on success.
        onShowMessage(getString(success ? R.string.confirm_user_add_plan_message : R.string.error_user_add_plan_message));
        // The plan the server added reaches the stored user (the channels it opens) and the footer.
        if (success) checkLogin(true);
    }

    @Override
    public void navigateToGoogleSubscriptions(String selectedPackageId) {
        // Opens the subscription choice with the given package preselected.
        SubscriptionSelectionActivity.Companion.startActivity(this, selectedPackageId);
    }
}
