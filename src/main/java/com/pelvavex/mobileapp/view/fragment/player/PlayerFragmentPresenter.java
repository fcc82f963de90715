/*
 * Presents one bound show to the player fragment. It answers the fragment's questions about the
 * user, the channel, parental control, DRM headers and the media URL, and runs background work
 * through use cases and RxJava: adding a plan, recording play time, deleting watch-later entries,
 * rechecking login and choosing restart-live ads. Most query methods dereference `show` without a
 * null check, so `bindShow` must run before them. The ad flow is spread across public fields:
 * `restart` sets the flags, `shouldDisplayAdvertisement` fills `playerVastTag` and
 * `advertisementVast`, `loadVast` uses that advertisement, and the ad callback writes into the
 * caller-owned `mediaItem`.
 */
package com.pelvavex.mobileapp.view.fragment.player;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.DeleteWatchLaterShow;
import com.pelvavex.mobileapp.domain.interactor.DoPlayTime;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler;
import com.pelvavex.mobileapp.modules.common.view.image.BaseUrlProvider;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity;
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity;
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils;
import com.pelvavex.mobileapp.player.drm;
import com.pelvavex.mobileapp.view.activity.BaseInterface;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class PlayerFragmentPresenter {

    private static final String LOG_TAG = "PlayerFragmentPresenter";

    /**
     * Callbacks reported by `restart`. `onInstreamAdLoadFailed` fires both when the ad load fails
     * and when no ad is due, so the caller can continue without an ad in either case.
     */
    public interface RestartListener {
        void onInstreamAdLoadFailed();
        void onInstreamAdUrlLoaded();
    }

    /**
     * Set by `setView`. `upgradePlan` checks it for null, but `setPlayTime`,
     * `DoLastPlayTimeObserver` and `getUserAndChannelsToUpdateCapabilities` dereference it
     * directly, so it must be set before those run.
     */
    private PlayerFragmentInterface view;
    private BaseInterface baseView;
    /**
     * Holds the subscriptions started by `upgradePlan`, `checkLogin` and
     * `getUserAndChannelsToUpdateCapabilities`.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DeleteWatchLaterShow deleteWatchLaterShow;
    private DoPlayTime doPlayTime;
    private BaseUrlProvider baseUrlProvider;
    private KeyValuePairStorage keyValuePairStorage;
    private RxScheduler rxScheduler;
    private AddPlanUseCase addPlanUseCase;
    private GetChannelByIdUseCase getChannelByIdUseCase;
    private AnalyticsManager analyticsManager;
    private AdsManager adsManager;
    private MediaManager mediaManager;
    private ChannelManager channelManager;
    private CmpManager cmpManager;
    private DeviceSpecProvider deviceSpecProvider;
    private UserDataManager userDataManager;
    private AndroidStringProvider stringProvider;
    private PlayerDataManagerInterface playerDataManager;
    private CheckLoginMobileUseCase checkLoginUseCase;
    private GetUserOnceUseCase getUserUseCase;
    private GetChannelListOnceUseCase getChannelListOnceUseCase;
    private ParentalControlManager parentalControlManager;

    /**
     * Assigned by `bindShow`; every method reading channel data or playable URLs relies on it
     * being non-null.
     */
    public ShowModel show;
    /**
     * Set to true at the start of `restart` and passed to the ads manager as the restart context.
     * It is reset to false only when no ad is shown; on the ad path it stays true.
     */
    public boolean requestReseting = false;
    public boolean requestZapping = false;
    /**
     * `restart` sets it to RESTARTLIVE before asking for an ad. `shouldDisplayAdvertisement` then
     * overwrites it with the tag the ads manager returns.
     */
    public VastTagType playerVastTag = VastTagType.NONE;
    /**
     * `restart` sets it to true just before loading the VAST; nothing in this class clears it.
     */
    public boolean isRequesting = false;
    /**
     * Filled by `shouldDisplayAdvertisement` when an ad is available and read by `loadVast`, so
     * the two must be called in that order.
     */
    public AdsManager.Advertisement advertisementVast = null;
    /**
     * Builder owned by the fragment. The restart ad callback writes the ads configuration into it,
     * so it must be non-null by the time an ad URL loads.
     */
    public MediaItem.Builder mediaItem = null;

    @Inject
    PlayerFragmentPresenter(DeleteWatchLaterShow deleteWatchLaterShow,
                            DoPlayTime doPlayTime,
                            BaseUrlProvider baseUrlProvider,
                            KeyValuePairStorage keyValuePairStorage,
                            RxScheduler rxScheduler,
                            AddPlanUseCase addPlanUseCase,
                            GetChannelByIdUseCase getChannelByIdUseCase,
                            AnalyticsManager analyticsManager,
                            AdsManager adsManager,
                            MediaManager mediaManager,
                            ChannelManager channelManager,
                            CmpManager cmpManager,
                            DeviceSpecProvider deviceSpecProvider,
                            UserDataManager userDataManager,
                            AndroidStringProvider stringProvider,
                            PlayerDataManagerInterface playerDataManager,
                            CheckLoginMobileUseCase checkLoginUseCase,
                            GetUserOnceUseCase getUserUseCase,
                            GetChannelListOnceUseCase getChannelListOnceUseCase,
                            ParentalControlManager parentalControlManager) {
        this.deleteWatchLaterShow = deleteWatchLaterShow;
        this.doPlayTime = doPlayTime;
        this.baseUrlProvider = baseUrlProvider;
        this.keyValuePairStorage = keyValuePairStorage;
        this.rxScheduler = rxScheduler;
        this.addPlanUseCase = addPlanUseCase;
        this.getChannelByIdUseCase = getChannelByIdUseCase;
        this.analyticsManager = analyticsManager;
        this.adsManager = adsManager;
        this.mediaManager = mediaManager;
        this.channelManager = channelManager;
        this.cmpManager = cmpManager;
        this.deviceSpecProvider = deviceSpecProvider;
        this.userDataManager = userDataManager;
        this.stringProvider = stringProvider;
        this.playerDataManager = playerDataManager;
        this.checkLoginUseCase = checkLoginUseCase;
        this.getUserUseCase = getUserUseCase;
        this.getChannelListOnceUseCase = getChannelListOnceUseCase;
        this.parentalControlManager = parentalControlManager;
    }

    public void setView(PlayerFragmentInterface view) {
        this.view = view;
    }

    /**
     * Passes the currently bound show to the analytics plugin, so `bindShow` should run first.
     */
    public void initYoubora(Activity activity, ExoPlayer player) {
        playerDataManager.initYoubora(activity, player, this.show);
    }

    public void restartYoubora(Activity activity, ExoPlayer player) {
        playerDataManager.restartYoubora(activity, player, this.show);
    }

    public void releaseYouboraPlugin() {
        playerDataManager.releaseYouboraPlugin();
    }

    /**
     * Uses the server-provided claim text when it is non-empty; a null or "" value falls back to
     * the bundled resource string.
     */
    public String offerClaimMessage() {
        String customClaimMessage = userDataManager.getOfferClaimMessage();
        return customClaimMessage != null && !customClaimMessage.isEmpty()
                ? customClaimMessage
                : stringProvider.provideString(R.string.anonymous_upgrade_plan_offer_claim);
    }

    public String upgradeButtonTextMessage() {
        String customUpgradeTextMessage = userDataManager.getUpgradeButtonTextMessage();
        return customUpgradeTextMessage != null && !customUpgradeTextMessage.isEmpty()
                ? customUpgradeTextMessage
                : stringProvider.provideString(R.string.anonymous_upgrade_plan_offer_action_active_free_tial_title);
    }

    /**
     * Normalises an empty or missing custom icon URL to null, so callers need only a null check.
     */
    public String offerIconUrl() {
        String customOffertIconUrl = userDataManager.getOfferIconUrl();
        return customOffertIconUrl != null && !customOffertIconUrl.isEmpty() ? customOffertIconUrl : null;
    }

    public String upgradeLink() {
        String customUpgradeLink = userDataManager.getUpgradeLink();
        return customUpgradeLink != null && !customUpgradeLink.isEmpty() ? customUpgradeLink : null;
    }

    /**
     * Chooses the upgrade path from the cached user's available upgrade type. AddPlan runs the
     * request on the IO scheduler and reports true or false to `view`, or to `baseView` when
     * `view` is null. GooglePurchases opens the purchase flow for `channelCode`, but only when
     * `view` is set. Any other type does nothing.
     */
    public void upgradePlan(final String channelCode, final AddPlanUseCase.Functionality functionality) {
        User user = keyValuePairStorage.userCached();
        UpgradePlanHandler.UpgradeType upgradeType = UpgradePlanHandler.INSTANCE.getSubscriptionTypeAvailable(user);
        if (upgradeType == UpgradePlanHandler.UpgradeType.AddPlan) {
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(this.requestAddPlanUseCase(channelCode, functionality), rxScheduler)
                    .subscribe(
                            () -> {
                                if (this.view != null) {
                                    this.view.upgradePlan(true);
                                } else {
                                    if (this.baseView != null) {
                                        this.baseView.upgradePlan(true);
                                    }
                                }
                            },
                            (exception) -> {
                                if (this.view != null) {
                                    this.view.upgradePlan(false);
                                } else {
                                    if (this.baseView != null) {
                                        this.baseView.upgradePlan(false);
                                    }
                                }
                            }
                    );

            // Kept in the composite so the request can be tracked alongside the other presenter
            // subscriptions.
            this.compositeDisposable.add(disposable);
        } else if (upgradeType == UpgradePlanHandler.UpgradeType.GooglePurchases) {
            if (this.view != null) {
                this.view.openGooglePurchases(channelCode);
            }
        }
    }

    /**
     * A null `channelId` adds the plan with no channel name. Otherwise the channel is looked up
     * first and its name is passed on. A failed lookup surfaces as an error, which `upgradePlan`
     * reports as false.
     */
    private Completable requestAddPlanUseCase(String channelId, AddPlanUseCase.Functionality functionality) {
        if (channelId == null) {
            return this.addPlanUseCase.invoke(null, null, functionality);
        } else {
            return getChannelByIdUseCase.invoke(channelId)
                    .flatMapCompletable((channel) -> this.addPlanUseCase.invoke(null, channel.getName(), functionality));
        }
    }

    /**
     * Null or empty ids are ignored. The result is only observed for error logging.
     */
    public void deleteWatchLaterShow(String showId) {
        if (!TextUtils.isEmpty(showId)) {
            this.deleteWatchLaterShow.execute(new DeleteWatchLaterObserver(), DeleteWatchLaterShow.Params.build(showId));
        }
    }

    /**
     * Anonymous users never record play time, and both ids must be non-empty. When playback has
     * ended on a media production, the player closes without recording. Otherwise the play time is
     * sent; the ended case uses `DoLastPlayTimeObserver`, which closes the player once the call
     * emits. `playerEnded` must be non-null because it is unboxed.
     */
    public void setPlayTime(String showId, String parent, Boolean playerEnded) {
        if (userIsAnonymous()) {
            return;
        }
        if (!TextUtils.isEmpty(showId) && !TextUtils.isEmpty(parent)) {
            if (playerEnded && show.isMediaProduction()) {
                view.finishPlayer();
            } else {
                doPlayTime.execute(
                        playerEnded
                                ? new DoLastPlayTimeObserver()
                                : new DoPlayTimeObserver(),
                        DoPlayTime.Params.build(showId, parent)
                );
            }
        }
    }

    /**
     * Ignores success values. On an HTTP error it tries to replace the exception message with the
     * "message" field of the JSON error body. For example, a body of {"message":"expired"} logs
     * "expired", while a body that is empty or fails to parse logs the throwable's own message.
     * Errors that are not HTTP errors are not logged.
     */
    private class DoPlayTimeObserver extends DefaultObserver<Boolean> {

        @Override
        public void onError(Throwable throwable) {
            String errorMessage = throwable.getMessage();
            if (throwable instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();

                try {
                    // The error body stream is consumed here, so it can be read only once.
                    String errorResponse = responseBody.string();

                    if (!TextUtils.isEmpty(errorResponse)) {
                        JSONObject jsonObject = new JSONObject(errorResponse);

                        if (!jsonObject.isNull("message")) {
                            errorMessage = jsonObject.getString("message");
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e(PlayerFragmentPresenter.LOG_TAG, errorMessage);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }


        @Override
        public void onNext(Boolean aBoolean) {

        }
    }

    /**
     * Closes the player only when the play-time call emits a value. On error the inherited handler
     * just logs, and the player stays open.
     */
    private final class DoLastPlayTimeObserver extends DoPlayTimeObserver {

        @Override
        public void onNext(Boolean aBoolean) {
            view.finishPlayer();
        }
    }

    /**
     * Parses the error the same way as the play-time observer: the JSON "message" field is
     * preferred, and only HTTP errors are logged.
     */
    private final class DeleteWatchLaterObserver extends DefaultObserver<Boolean> {

        @Override
        public void onError(Throwable throwable) {
            String errorMessage = throwable.getMessage();

            if (throwable instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();

                try {
                    String errorResponse = responseBody.string();

                    if (!TextUtils.isEmpty(errorResponse)) {
                        JSONObject jsonObject = new JSONObject(errorResponse);

                        if (!jsonObject.isNull("message")) {
                            errorMessage = jsonObject.getString("message");
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e(PlayerFragmentPresenter.LOG_TAG, errorMessage);

            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }


        @Override
        public void onNext(Boolean aBoolean) {

        }
    }

    public String currentPreferredLanguageIso() {
        return deviceSpecProvider.currentPreferredLanguageIso();
    }

    /**
     * Only the TVUp variant of the base URL yields a string; any other variant returns null.
     */
    public String getBaseUrl() {
        BaseUrlProvider.BaseUrl baseUrl = baseUrlProvider.getBaseUrl();
        if (baseUrl instanceof BaseUrlProvider.BaseUrl.TVUpBaseUrl) {
            return ((BaseUrlProvider.BaseUrl.TVUpBaseUrl) baseUrl).getUrl();
        }
        return null;
    }

    /**
     * Returns "" rather than null when no user id is stored, so callers such as the DRM header
     * builder always get a string.
     */
    public String getUserId() {
        return keyValuePairStorage.contains("key_user_id")
                ? keyValuePairStorage.getString("key_user_id")
                : "";
    }

    public String getToken() {
        return keyValuePairStorage.contains("key_access_token")
                ? keyValuePairStorage.getString("key_access_token")
                : "";
    }

    /**
     * Looks up the bound show's channel in the local channel cache. When its master reports an
     * origin code, the master's provider value is returned. Otherwise, including when channel data
     * or the cached channel is missing, the result is "".
     */
    public String getOriginCode() {
        if (show.getChannelData() != null) {
            String channelCode = show.getChannelData().getId();
            GetChannelsResponseEntity channelLocal = channelManager.getChannelById(channelCode);
            if (channelLocal != null) {
                MasterEntity master = channelLocal.getMaster();
                if (master.hasOriginCode()) {
                    return master.getProvider();
                }
            }
        }

        return "";
    }

    /**
     * Uses the same lookup and origin-code test as `getOriginCode` but returns the master entity
     * itself, or null.
     */
    public MasterEntity getMasterEntity() {
        if (show.getChannelData() != null) {
            String channelCode = show.getChannelData().getId();
            GetChannelsResponseEntity channelLocal = channelManager.getChannelById(channelCode);
            if (channelLocal != null) {
                MasterEntity master = channelLocal.getMaster();
                if (master.hasOriginCode()) {
                    return master;
                }
            }

        }

        return null;
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the value's bytes in the platform default
     * charset, or "" if MD5 is unavailable. A null value throws.
     */
    public String generateMD5(String value) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = messageDigest.digest(value.getBytes());
            StringBuilder md5Sb = new StringBuilder();
            for (byte md5Byte : md5Bytes) {
                // OR-ing with 0x100 forces three hex digits and the substring keeps the last two,
                // which zero-pads each byte. For example, byte 0x0a becomes "10a", then "0a".
                md5Sb.append(Integer.toHexString((md5Byte & 0xff) | 0x100).substring(1, 3));
            }
            return md5Sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public void trackAnalyticsEvent(String event) {
        analyticsManager.trackEvent(event, null, null);
    }

    public KeyValuePairStorage getKeyValuePairStorage() {
        return keyValuePairStorage;
    }

    /**
     * Returns false when no user is cached; otherwise it returns the cached user's own flag.
     */
    public Boolean userIsFreemium() {
        Boolean isFreemium = false;
        User userCache = keyValuePairStorage.userCached();
        if (userCache != null) {
            isFreemium = userCache.isFreemium();
        }
        return isFreemium;
    }

    /**
     * `Boolean.TRUE.equals` treats a null anonymous flag as not anonymous.
     */
    public boolean userIsAnonymous() {
        boolean isAnonymous = Boolean.FALSE;

        User userCache = keyValuePairStorage.userCached();
        if (userCache != null) {
            isAnonymous = Boolean.TRUE.equals(userCache.isAnonymous());
        }

        return isAnonymous;
    }

    /**
     * Freemium gating applies only to live shows, and only when the carrier freemium filter is
     * off.
     */
    public boolean shouldApplyFreemiumLogic() {
        return show.isLive() && !isCarrierFreemiumFilter()
                ? Boolean.TRUE
                : Boolean.FALSE;
    }

    public boolean isCarrierFreemiumFilter() {
        return Boolean.TRUE.equals(userDataManager.isCarrierFreemiumFilter());
    }

    public boolean isStartOverEnabled() {
        return Boolean.TRUE.equals(userDataManager.getUserHasStartOverAvailable());
    }

    public boolean isTimeshiftEnabled() {
        return Boolean.TRUE.equals(userDataManager.isTimeshiftEnabled());
    }

    /**
     * Reads the stored UserEntity rather than the cached User used elsewhere. It returns false
     * when the user, show or channel data is missing. Anonymous and freemium users get the
     * channel's restart-free flag. Other users need the channel to be in the local cache and three
     * flags to be true: channel timeshift, plan timeshifting and the plan's start-over feature.
     */
    public Boolean userHasStartOverAvailable() {
        final Boolean FALSE = Boolean.FALSE;
        final Boolean TRUE = Boolean.TRUE;
        UserEntity user = keyValuePairStorage.user();

        if (user == null || show == null || show.getChannelData() == null) {
            return FALSE;
        }

        final String channelCode = show.getChannelData().getId();
        GetChannelsResponseEntity channelLocal = channelManager.getChannelById(channelCode);
        // The cached channel's flag wins. Without a cached channel, the show's own channel data is
        // used only if it lists services; for example, with no cached channel and an empty
        // services list the result is false.
        Boolean channelHasRestartFree = channelLocal != null
                ? channelLocal.isRestartFreeAvailable()
                : show.getChannelData() != null
                    && show.getChannelData().getServices() != null
                    && !show.getChannelData().getServices().isEmpty()
                        ? show.getChannelData().isRestartFreeServiceAvailable()
                        : FALSE;
        if (user.isAnonymous() || user.isFreemium()) {
            return channelHasRestartFree;
        }

        if (channelLocal == null || user.isFreemium())
            return FALSE;

        final Boolean channelHasStartOver = channelLocal.isTimeshiftAvailable();
        final Boolean userPlanHasStartOver = user.userPlanFeaturesHasTimeshifting();
        final Boolean userPlanHasStartOverFeature = user.getPlan().getFeatures().getStartOver();

        if (channelHasStartOver && userPlanHasStartOver && userPlanHasStartOverFeature) {
            return TRUE;
        }

        return FALSE;
    }

    /**
     * Releases the delete-watch-later and play-time interactors.
     */
    public void dispose() {
        this.deleteWatchLaterShow.dispose();
        this.doPlayTime.dispose();
    }

    public boolean isChromecastAvailable() {
        final User user = keyValuePairStorage.userCached();
        if (user != null) {
            return user.isChromecastAvailable();
        }

        return false;
    }

    public void updateCastSession(Boolean castingContent) {
        keyValuePairStorage.putBoolean("key_casting_content", castingContent);
    }

    /**
     * A parental check needs a channel; it combines the channel id with the show's age code, and a
     * show without channel data is never restricted.
     */
    public boolean hasParentalControl() {

        if(show.getChannelData() != null) {
            return parentalControlManager.hasParentalControl(show.getChannelData().getId(), show.getAgeCode());
        }else {
            return false;
        }
    }
    public boolean isPinValid(String pin) {
        return parentalControlManager.isPinValid(pin);
    }

    public String getParentalControlMessage(Context context) {

        return parentalControlManager.getParentalControlMessage();
    }

    /**
     * The consent screen is shown only if it has not been displayed yet and the playable URL
     * contains template brackets.
     */
    public boolean shouldDisplaySibbo() {

        return !cmpManager.hasBeenDisplayed() && mediaUrlIsCustom();
    }

    private boolean mediaUrlIsCustom() {

        String mediaUrl = mediaUrl();
        Boolean urlIsCustom = mediaUrl != null && mediaUrlIsCustom(mediaUrl);
        return urlIsCustom;
    }

    /**
     * A URL counts as custom when it contains '['; for example, "live?id=[ID]" is custom and
     * "live?id=5" is not. A null argument throws, which is why the private overload checks for
     * null first.
     */
    public Boolean mediaUrlIsCustom(String mediaUrl) {

        return mediaUrl.contains("[");
    }

    /**
     * Picks the playable URL according to the user's freemium status and trims surrounding
     * whitespace; a null URL is returned as null.
     */
    public String mediaUrl() {

        String playableUrl = show.getPlayableUrl(userIsFreemium());
        if (playableUrl != null)
            playableUrl = playableUrl.trim();

        return playableUrl;
    }

    public Uri createUriMediaItem(String mediaUrl) {
        return playerDataManager.createUriMediaItem(mediaUrl);
    }

    /**
     * True only for freemium users whose show has a channel id, and only when that channel is in
     * the local cache and flags zapping plan upgrades.
     */
    public boolean isEnableZappingPlanUpgrade() {
        if (!userIsFreemium()) {
            return false;
        }

        if (show.getChannelData() == null
                || show.getChannelData().getId() == null) {
            return false;
        }
        final String channelCode = show.getChannelData().getId();
        GetChannelsResponseEntity channelLocal = channelManager.getChannelById(channelCode);
        if (channelLocal != null) {
            return channelLocal.isEnableZappingPlanUpgrade();
        }

        return false;

    }

    public String getChannelLogoBlancoById(String channelCode) {
        return channelManager.getChannelLogoBlancoById(channelCode);
    }

    /**
     * A null show is accepted. For live shows with channel data, the channel code is also stored
     * as the last channel viewed.
     */
    public void bindShow(ShowModel show) {
        this.show = show;

        if (this.show != null
                && this.show.getChannelData() != null
                && this.show.isLive()) {
            String channelCode = this.show.getChannelData().getId();
            this.keyValuePairStorage.putString("key_channel_code_last_channel_viewed", channelCode);
        }
    }

    /**
     * Builds DRM license headers from the device id, token, user id, plan id, event id and
     * anonymous flag. A missing token or user id is passed as "".
     */
    public Map<String, String> getDRMLicenseRequestHeaders(Context context, String eventId){

        String deviceId = DeviceUtils.getDeviceId(context);
        String accessToken = getToken();
        String userId = getUserId();
        String plan_id = getPlanId();

        return drm.getDrmHeaders(userIsAnonymous(), accessToken, deviceId, userId, plan_id, eventId);
    }

    public String getPlanId() {
        return userDataManager.getPlanId();
    }

    /**
     * Null input returns null. `Uri.parse` does not validate the string, so any non-null input
     * yields a Uri; the catch only logs and returns null.
     */
    public Uri generateUri(String uri) {

        if (uri == null) {
            return null;
        }
        try {
            return Uri.parse(uri);
        } catch (NullPointerException e) {
            Log.d(LOG_TAG, "exception: " + e.getMessage());
        }
        return null;
    }

    public void updateIsComingFromAdsInPlayer(){
        adsManager.updateIsComingFromAdsInPlayer();
    }

    public void updateZappingImpressionTime(){
        adsManager.updateZappingImpressionTime();
    }

    /**
     * Marks the request as a restart with the RESTARTLIVE tag before asking the ads manager, so
     * the decision sees the restart context. If an ad is due, the VAST is loaded; success attaches
     * the ad to `mediaItem` before notifying the listener, and failure notifies the listener as
     * failed. If no ad is due, the restart flag is cleared and the listener is told the load
     * failed so playback can continue.
     */
    public void restart(final RestartListener listener){

        requestReseting = true;
        playerVastTag = VastTagType.RESTARTLIVE;

        boolean shouldDisplayAdvertisement = shouldDisplayAdvertisement();
        if (shouldDisplayAdvertisement) {
            isRequesting = true;
            loadVast(new AdsManager.AdsManagerListener() {
                @Override
                public void onInstreamAdUrlLoaded(String advertisementUrl) {
                    // Because `generateUri` rejects only null, this passes for any non-null ad
                    // URL.
                    if (generateUri(advertisementUrl) != null) {
                        //Add vast tag to media item
                        mediaItem.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(advertisementUrl)).build());
                    }
                    if (listener != null)
                        listener.onInstreamAdUrlLoaded();
                }

                @Override
                public void onInstreamAdLoadFailed(String message) {
                    if (listener != null)
                        listener.onInstreamAdLoadFailed();
                }
            });
        }else{
            requestReseting = false;
            if (listener != null)
                listener.onInstreamAdLoadFailed();
        }
    }

    /**
     * Acts only when a cached user's current plan subscription has expired. It then reruns the
     * login check with true and, on success, refreshes the user and channel capabilities. Failures
     * are only logged.
     */
    public void checkLogin() {
        User user = keyValuePairStorage.userCached();
        boolean userPlanSubscriptionHasExpired = false;

        if(user != null){
            userPlanSubscriptionHasExpired = userDataManager.currentPlanSubscriptionHasExpired(user);
        }

        if(userPlanSubscriptionHasExpired){
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(checkLoginUseCase.invoke(true), rxScheduler)
                    .subscribe((loggedUser) -> {
                                getUserAndChannelsToUpdateCapabilities();
                                    },
                            (exception) -> {
                                Log.d(LOG_TAG, "checkLogin after change subscription Ko");
                            }
                            );
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Fetches the user, then the channel list (sequenced by `concatMap`), pairs them, and hands
     * the user and the unwrapped channels to the capabilities controller when the view provides
     * one. Errors are only logged.
     */
    private void getUserAndChannelsToUpdateCapabilities() {

        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getUserUseCase.invoke()
                .concatMap(user -> getChannelListOnceUseCase.invoke()
                        .map(channelList -> new Pair<>(user,channelList))), rxScheduler)
                .subscribe((userAndChannels) -> {
                        if(view.getUserCapabilitiesControllerProvider()!= null) {
                            view.getUserCapabilitiesControllerProvider().updateUserAndChannelList(userAndChannels.first, userAndChannels.second.stream().map(ChannelListItem::getChannel).collect(Collectors.toList()));
                        }
                    },
                    (exception) -> {
                        Log.d(LOG_TAG, String.valueOf(exception.getMessage()));
                    }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Asks the ads manager whether an ad is due for the current show, tag and flags. If one is, a
     * LIVE tag also refreshes the zapping impression time, and the returned tag and advertisement
     * are stored for `loadVast`. If not, the fields stay unchanged. Because of these side effects,
     * call it once per decision.
     */
    public boolean shouldDisplayAdvertisement() {

        AdsManager.Advertisement adsManagerAdvertisement = adsManager.isAdvertisementEnabledFromPlayer(show, playerVastTag, requestReseting, requestZapping);
        if (adsManagerAdvertisement.getAvailable()) {
            if (adsManagerAdvertisement.getVastTag() == VastTagType.LIVE)
                adsManager.updateZappingImpressionTime();
            playerVastTag = adsManagerAdvertisement.getVastTag();
            advertisementVast = adsManager.getAdvertisementFromPlayer(show, playerVastTag);
            return true;
        }

        return false;
    }

    /**
     * Relies on `advertisementVast`, so it must follow a `shouldDisplayAdvertisement` call that
     * returned true.
     */
    public void loadVast(AdsManager.AdsManagerListener listener) {
        adsManager.generateVast(show, advertisementVast, listener);
    }

    /**
     * The balancer decision is made per channel id; a show without channel data returns false.
     */
    public boolean isCDNBalancerRequested() {
        if (show.getChannelData() != null) {
            String channelId = show.getChannelData().getId();
            return playerDataManager.isCDNBalancerRequested(channelId);
        }
        return false;
    }
}
