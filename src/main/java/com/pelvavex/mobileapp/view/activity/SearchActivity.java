/*
 * Screen for searching channels and shows. A text field drives a ChannelListSearchFragment, which
 * receives a search once at least three characters are typed, and the keyboard search action
 * returns the query to the caller as an activity result. Fragment callbacks either push a
 * ShowEpgListFragment onto the back stack or lead to playback. Playback runs through
 * handleOnPlayShowSelected, which checks channel services and root status, and then through play,
 * which compares the stored video connection setting with the current network before opening
 * PlayerActivity. Rx subscriptions from ShowModelHelper and the registered-device check share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.pelvavex.mobileapp.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.DaggerMainComponent;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.device.CheckRegisteredDevicesUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.utils.Constants;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem;
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.data.model.ChannelService;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment;
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements HasComponent<MainComponent>, OnMainFragmentListener, BaseInterface {
    private String LOG_TAG = SearchActivity.class.getSimpleName();
    /**
     * Built lazily by getComponent on first request and reused after that.
     */
    private MainComponent component;

    /**
     * One key serves two purposes: it carries the initial query into this screen and the chosen
     * query back to the caller in the result intent.
     */
    public final static String EXTRA_TEXT_SEARCH = SearchActivity.class.getSimpleName() + ".extras.text_search";

    /**
     * Stays null when CastContext.getSharedInstance throws in onCreate.
     */
    public CastContext mCastContext;

    /**
     * Last query handed to the fragment, or empty while the field holds fewer than three
     * characters. afterTextChanged compares against it so that unchanged text does not start
     * another search. It is null when the intent has no search extra, because getStringExtra
     * returns null for a missing key.
     */
    private String mCurrentSearch;
    private EditText mEtSearch;
    /**
     * Created once in onCreate; the text and clear listeners call it directly, so they depend on
     * onCreate having assigned it first.
     */
    private ChannelListSearchFragment mSearchFragment;
    private CheckRegisteredDevicesUseCase checkRegisteredDevicesUseCase;
    /**
     * Gathers the subscriptions started by this activity so that onDestroy can clear them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts this screen for a result with fade animations. The query is only put into the intent
     * when it is non-empty, so a null or empty query leaves the extra absent. The caller gets the
     * chosen query under EXTRA_TEXT_SEARCH together with the requestCode it passed.
     */
    public static void navigate(AppCompatActivity activity, String search, int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (!TextUtils.isEmpty(search))
            intent.putExtra(EXTRA_TEXT_SEARCH, search);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps portrait mode, except on api 26 where the orientation is left unspecified
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public MainComponent getComponent() {
        if (component == null) {
            // The first call builds the Dagger component from the application component and the
            // activity module.
            component = DaggerMainComponent.builder().applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule()).build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Attaches this activity to the inherited presenter before any listener can call presenter
        // methods such as isNotAvailableThisChannel or upgradePlan.
        presenter.setBaseView(this);

        // Prepare Google Cast
        try {
            // A failure here is only logged, and the screen keeps working without cast support.
            mCastContext = CastContext.getSharedInstance(this);
        } catch (Exception e) {
            Log.d(this.LOG_TAG, "It's not possible to cast using this device: " + e.getMessage());
        }

        // Built by hand from the application component's device repository; checkIsAtHome is its
        // only user in this class.
        checkRegisteredDevicesUseCase = new CheckRegisteredDevicesUseCase(getApplicationComponent().exposeDeviceRepository());

        // Restore current search
        mCurrentSearch = "";
        if (getIntent() != null) {
            mCurrentSearch = getIntent().getStringExtra(EXTRA_TEXT_SEARCH);
        }

        // Search
        mEtSearch = (EditText) findViewById(R.id.tv_search);
        // The text is set before the TextWatcher is attached, so the initial query does not fire
        // afterTextChanged; the fragment gets it through newInstance instead.
        mEtSearch.setText(mCurrentSearch);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Example: typing "ab" resets mCurrentSearch to "" and clears the results. Typing
                // "abc" stores "abc" and searches. Deleting back to "ab" clears again. Text equal
                // to mCurrentSearch does nothing.
                if (!text.toString().equals(mCurrentSearch)) {
                    if (text.toString().length() >= 3) {
                        mCurrentSearch = text.toString();
                        mSearchFragment.doSearch(mCurrentSearch);
                    } else {
                        mCurrentSearch = "";
                        mSearchFragment.clearSearch();
                    }
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action with a stored query of three or more characters
                // finishes the screen with RESULT_OK. Returning false in every other case leaves
                // the event to the editor's default handling.
                if (mCurrentSearch != null && actionId == EditorInfo.IME_ACTION_SEARCH && mCurrentSearch.length() >= 3) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(EXTRA_TEXT_SEARCH, mCurrentSearch);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finishAfterTransition();
                    return true;
                }

                return false;
            }
        });

        // setText("") runs afterTextChanged, which clears the fragment when a search was active.
        // The next two lines reset the state and clear the fragment even when the watcher did
        // nothing because the text already matched mCurrentSearch.
        findViewById(R.id.iv_search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
                mCurrentSearch = "";
                mSearchFragment.clearSearch();
            }
        });

        // Cancel finishes without setResult, so the caller receives RESULT_CANCELED.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });


        //Fragment
        if (mSearchFragment == null) {
            String search = null;
            // Falls back to null when the extra is absent, and newInstance receives that null.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_TEXT_SEARCH)) {
                search = getIntent().getExtras().getString(EXTRA_TEXT_SEARCH, null);
            }

            mSearchFragment = ChannelListSearchFragment.newInstance(search);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (getSupportFragmentManager().findFragmentById(R.id.content) == null)
                fragmentTransaction.add(R.id.content, mSearchFragment);
            else
                fragmentTransaction.replace(R.id.content, mSearchFragment);

            fragmentTransaction.commit();
            // Running the transaction at once attaches the fragment before the user can type, so
            // doSearch and clearSearch have a live fragment to act on.
            getSupportFragmentManager().executePendingTransactions();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending subscriptions stops their callbacks from opening dialogs or activities
        // once the screen is gone.
        compositeDisposable.clear();
    }

    @Override
    public UserCapabilitiesController getUserCapabilitiesController() {
        return userCapabilitiesControllerProvider.provideController();
    }

    @Override
    public KeyValuePairStorage keyValuePairStorage() {
        return keyValuePairStorage;
    }

    @Override
    public ConfigModel getConfigs() {
        return null;
    }

    @Override
    public void onChannelNowSelected(ChannelModel channel) {

    }

    @Override
    public void onRecordsCategorySelected(ChannelModel channel) {

    }

    @Override
    public void onSearchSectionSelected(String title, ChannelModel section) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        // Builds a breadcrumb title. A title "Series" with section "Drama" gives "Series/ Drama";
        // a null or empty section title leaves the title unchanged.
        List<ShowModel> shows = section.getShows();
        String sectionTitle = section.getTitle();
        if (sectionTitle != null && !sectionTitle.isEmpty())
            title = title + "/ " + sectionTitle;

        transaction.replace(R.id.content, ShowEpgListFragment.newInstance(new MediaModel(title, shows)));
        // The back stack entry lets Back return to the search results, using the reverse slide
        // animations set above.
        transaction.addToBackStack("ShowListNowChannelFragment");
        transaction.commit();
    }

    @Override
    public void onPlayShowSelected(ShowModel show) {
        ChannelModel channelData = show.getChannelData();
        // Shows on placeholder channels go through ShowModelHelper asynchronously, with
        // handleOnPlayShowSelected as the callback; other shows are handled at once. A null
        // disposable is not tracked.
        if (channelData != null && channelData.isPlaceholderChannel()) {
            Disposable disposable = ShowModelHelper.onPlayShowWithPlaceholderChannel(
                    getApplicationComponent(),
                    show,
                    this::handleOnPlayShowSelected
            );

            if (disposable != null) {
                compositeDisposable.add(disposable);
            }

        } else {
            handleOnPlayShowSelected(show);
        }
    }

    @Override
    public void onItemSelected(LastShowsU7dEntity show) {

    }

    @Override
    public void onChannelSelected(ChannelItem channel) {
        // Only the channel code is passed on; the ChannelItem itself is not otherwise used.
        navigateToChannelByCode(channel.getChannelCode());
    }

    private void navigateToChannelByCode(String channelCode) {
        // Null or empty codes are ignored. Channels the presenter reports as unavailable show the
        // upgrade dialog. Any other code is resolved by ShowModelHelper, which passes the
        // resulting show to handleOnPlayShowSelected.
        if (channelCode != null && !channelCode.equals("")) {
            if (presenter.isNotAvailableThisChannel(channelCode)) {
                openUpgradeQuestionView();
            } else {
                Disposable disposable = ShowModelHelper.onPlayChannel(
                        getApplicationComponent(),
                        channelCode,
                        this::handleOnPlayShowSelected
                );

                if (disposable != null) {
                    compositeDisposable.add(disposable);
                }
            }
        }
    }

    private void openUpgradeQuestionView() {
        // The negative button has no listener, so it only dismisses the dialog. The positive
        // button asks the presenter for an upgrade with a null item and Functionality.None.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.upgrade_plan_title)
                .setMessage(R.string.upgrade_plan_subtitle)
                .setPositiveButton(R.string.upgrade_plan_option_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.upgradePlan(null, AddPlanUseCase.Functionality.None);
                    }
                })
                .setNegativeButton(R.string.upgrade_plan_option_ko, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void upgradePlan(boolean success) {
        // Starts with the error text and switches to the confirmation text on success. The
        // analytics event is sent in both cases.
        String message = getString(R.string.error_user_add_plan_message);
        if (success) {
            message = getString(R.string.confirm_user_add_plan_message);
        }
        presenter.trackAnalyticsEvent("Quiero_verlo");
        onShowMessage(message);
    }

    @Override
    public void navigateToGoogleSubscriptions(String selectedPackageId) {
        SubscriptionSelectionActivity.Companion.startActivity(this, selectedPackageId);
    }

    @Override
    public void clearFilterUi() {

    }

    @Override
    public void onSubscriptionsSelected() {

    }

    @Override
    public void onSlideSelected(SliderModel show, ImageView view) {

    }

    @Override
    public void onMediaSelected(MediaModel media) {

    }

    @Override
    public SharedPrefsRepository getSharedPrefsRepository() {
        return mySharedPreferences;
    }

    @Override
    public void navigateToPlayerWithShowSelected(ShowModel show) {
        // Null shows are filtered out here, because handleOnPlayShowSelected reads
        // show.getChannelData() without a check.
        if (show != null) {
            handleOnPlayShowSelected(show);
        }
    }

    @Override
    public void navigateToDetailsWithShowSelected(ShowModel show) {
        onShowSelected(show, null);
    }

    /*-------------------------------*/
    /////////// PLAYER ////////////////
    /*-------------------------------*/
    private void handleOnPlayShowSelected(ShowModel show) {
        ChannelModel channelData = show.getChannelData();
        // A show is playable when its channel data exists and either lists no services or includes
        // the Multipantalla service value, and the device is not rooted. Example: null services
        // means playable; a services list without that value goes to error. Every branch taken for
        // a playable show ends in play.
        boolean canBePlayed = channelData != null && (channelData.getServices() == null || channelData.getServices().contains(ChannelService.Multipantalla.getValue()));
        if (canBePlayed && !Utils.Companion.isDeviceRooted()) {
            if (show.isVod()) {
                boolean playableOutOfHome = channelData.getPlayableOutOfHome();
                if (playableOutOfHome) {
                    play(show);
                } else {
                    play(show);
                }
            } else {
                play(show);
            }
        } else {
            error(show);
        }
    }

    // Opens the player, asking first when the connection doesn't match the video connection setting
    private void play(ShowModel show) {

        if (needsConnectionConfirmation()) {
            PlayerActivity.navigate(this, show);
        } else {
            // In the confirmation dialog, OK opens the player for the same show and cancel only
            // dismisses the dialog.
            new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.player_connection_setting_error_title)
                    .setMessage(R.string.player_connection_setting_error_text)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            PlayerActivity.navigate(SearchActivity.this, show);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    private void error(ShowModel show) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        dialog.setTitle(R.string.player_connection_setting_error_title);

        // Messages are checked in order: a rooted device first, then a services list that lacks
        // the Multipantalla value. Any other case, including null channel data, shows the
        // play-at-home message.
        if (Utils.Companion.isDeviceRooted()) {
            dialog.setMessage(R.string.warning_rooted_device);
        } else if (show.getChannelData() != null && show.getChannelData().getServices() != null && !show.getChannelData().getServices().contains(ChannelService.Multipantalla.getValue())) {
            dialog.setMessage(R.string.warning_multipantalla);
        } else {
            dialog.setMessage(R.string.warning_only_play_at_home_message);
        }

        dialog.setPositiveButton(android.R.string.ok, null);
        dialog.show();
    }

    private Boolean needsConnectionConfirmation() {
        // The stored setting is an ordinal into VideoConnectionType.values(). AUTO matches any
        // network, WIFI requires isConnectedWifi and CELLULAR requires isConnectedMobile. A stored
        // value outside the enum range throws ArrayIndexOutOfBoundsException.
        return (Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.AUTO ||
                (Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.WIFI) && DeviceUtils.isConnectedWifi(this) ||
                (Constants.Settings.VideoConnectionType.values()[getSharedPrefsRepository().getSettingsVideoConnection()] == Constants.Settings.VideoConnectionType.CELLULAR) && DeviceUtils.isConnectedMobile(this)
        );
    }

    // Plays the show only if a nearby cast device matches one of the registered devices
    private void checkIsAtHome(ShowModel show) {
        // The registered devices are fetched through applyIOScheduler with the application's
        // scheduler. Errors are only logged, so a failed fetch shows neither the player nor a
        // dialog.
        final Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
                checkRegisteredDevicesUseCase.invoke(),
                getApplicationComponent().exposeRxScheduler()
        ).subscribe(devices -> {

                    boolean connected = false;

                    // Model names are compared ignoring case. The first match calls play and
                    // returns from the lambda. No match, including an empty route list, ends in
                    // error.
                    for (final CastDevice castDevice : getDevices()) {
                        for (final DeviceSpecProvider.Device registeredDevice : devices) {

                            if (registeredDevice.getModel().equalsIgnoreCase(castDevice.getModelName())) {
                                connected = true;
                            }

                            if (connected) {
                                play(show);
                                return;
                            }
                        }
                    }
                    error(show);
                },
                e -> Log.e(LOG_TAG, String.valueOf(e.getMessage()))
        );

        compositeDisposable.add(disposable);

    }

    public List<CastDevice> getDevices() {
        // Turns the current MediaRouter routes into CastDevice objects. Routes whose extras hold
        // no cast device are skipped, so the list may be empty.
        List<MediaRouter.RouteInfo> routes = MediaRouter.getInstance(this).getRoutes();
        CastDevice castDevice;
        List<CastDevice> selectedDevices = new ArrayList<>();
        for (MediaRouter.RouteInfo route : routes) {
            castDevice = CastDevice.getFromBundle(route.getExtras());
            if (castDevice != null) {
                selectedDevices.add(castDevice);
            }
        }
        return selectedDevices;
    }
}
