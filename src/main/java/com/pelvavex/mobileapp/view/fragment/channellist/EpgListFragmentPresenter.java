/*
 * Loads groups of shows through RxJava use cases, reshapes them into the LastShowsU7dData held in
 * `data`, and drives an EpgListFragmentView between loader, data and no-results states. setView
 * must run before any load or advertisement call, because those paths call the view, and it also
 * snapshots the cached user that needUpdateUserDataAfterPlanUpgrade compares against. Rx
 * subscriptions go into one CompositeDisposable, while search runs through the GetSearch
 * interactor and SearchObserver. getData and getTitle expose the last stored result and the
 * channel title to the fragment after it is told to show data.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

import android.text.TextUtils;
import android.util.Log;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dFastUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsU7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.modules.common.ExtensionsKt;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse;
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dFastEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.data.model.Channel;
import com.pelvavex.mobileapp.modules.data.model.LastShowsU7dData;
import com.pelvavex.mobileapp.modules.data.model.MediaCategory;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelTypeModel;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.TvEventsFilterHelper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class EpgListFragmentPresenter {

    private static final String LOG_TAG = "EpgListFragmentPresenter";

    /**
     * These three interactors are disposed in dispose(); only getSearch is also executed here.
     */
    private final GetMissedByPageWithoutNesting getMissedByPageWithoutNesting;
    private final ChannelTypeModelDataMapper channelTypeModelDataMapper;
    private final GetSearch getSearch;
    private final GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting;

    private final RxScheduler rxScheduler;
    private final SharedPrefsRepository sharedPrefsRepository;
    private final AnalyticsManager analyticsManager;
    private final KeyValuePairStorage keyValuePairStorage;
    private final UserDataManager userDataManager;

    private GetChannelL7dUseCase getChannelL7dUseCase;
    private GetChannelL7dFastUseCase getChannelL7dFastUseCase;
    private GetLastShowsU7dUseCase getLastShowsU7dUseCase;
    private GetAdvertisementUseCase getAdvertisementUseCase;

    /**
     * dispose() uses clear() rather than dispose(), so the container stays usable and later loads
     * can add new subscriptions after a teardown.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private EpgListFragmentView view;

    /**
     * Stays empty until a channel response whose first element carries a channel arrives; the
     * lastShows loads never change it.
     */
    String titleScreen = "";
    /**
     * Starts with no sections, so the first non-forced load cannot take the cached path and always
     * requests.
     */
    LastShowsU7dData data = new LastShowsU7dData();
    /**
     * Snapshot taken in setView and refreshed only when needUpdateUserDataAfterPlanUpgrade returns
     * true.
     */
    User currentUser;

    /**
     * Only stores dependencies; the view and user are attached later through setView.
     */
    @Inject
    public EpgListFragmentPresenter(GetMissedByPageWithoutNesting getMissedByPageWithoutNesting,
                             ChannelTypeModelDataMapper channelTypeModelDataMapper,
                             GetSearch getSearch,
                             GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting,
                             SharedPrefsRepository sharedPrefsRepository,
                             GetLastShowsU7dUseCase getLastShowsU7dUseCase,
                             GetChannelL7dFastUseCase getChannelL7dFastUseCase,
                             GetChannelL7dUseCase getChannelL7dUseCase,
                             GetAdvertisementUseCase getAdvertisementUseCase,
                             RxScheduler rxScheduler,
                             AnalyticsManager analyticsManager,
                             KeyValuePairStorage keyValuePairStorage,
                             UserDataManager userDataManager) {

        this.getMissedByPageWithoutNesting = getMissedByPageWithoutNesting;
        this.channelTypeModelDataMapper = channelTypeModelDataMapper;
        this.getSearch = getSearch;
        this.getRecordsAndWatchLaterWithoutNesting = getRecordsAndWatchLaterWithoutNesting;
        this.rxScheduler = rxScheduler;
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.getChannelL7dUseCase = getChannelL7dUseCase;
        this.getChannelL7dFastUseCase = getChannelL7dFastUseCase;
        this.getLastShowsU7dUseCase = getLastShowsU7dUseCase;
        this.getAdvertisementUseCase = getAdvertisementUseCase;
        this.analyticsManager = analyticsManager;
        this.keyValuePairStorage = keyValuePairStorage;
        this.userDataManager = userDataManager;
    }

    /**
     * Must be called before the load and advertisement methods, which dereference view without a
     * null check.
     */
    public void setView(EpgListFragmentView epgListFragmentView) {
        this.view = epgListFragmentView;
        currentUser = keyValuePairStorage.userCached();
    }

    /**
     * The view is told to display an ad only when the use case emits a non-null item whose enabled
     * flag is set; errors are logged at debug level and the view gets no callback.
     */
    public void checkAdvertisement(VastTagType vastTagType) {
        Disposable checkAdvertisementDisposable = RxSchedulerExtKt.applyIOScheduler(
                        getAdvertisementUseCase.invoke(vastTagType), rxScheduler)
                .subscribe(vastTagItem -> {
                    if (vastTagItem != null && vastTagItem.getEnabled()) {
                        view.displayAdvertisement();
                    }
                }, error -> {
                    Log.d(LOG_TAG, String.valueOf(error.getMessage()));
                });

        compositeDisposable.add(checkAdvertisementDisposable);
    }

    /**
     * ChannelL7d writes under one key and every other type, here ChannelL7dFast, under the fast
     * key, so each list type remembers its own last channel.
     */
    public void l7dChannelDisplayed(String channelId, RequestType type) {
        if (type == RequestType.ChannelL7d) {
            keyValuePairStorage.putString("key_l7d_channel_id", channelId);
        } else {
            keyValuePairStorage.putString("key_l7d_channel_fast_id", channelId);
        }
    }

    /**
     * showLoader acts as a force-reload flag: with false and sections already in data, the loader
     * is shown and immediately replaced by the cached data without a request. With true, or with
     * empty data, the use case picked by type is called.
     */
    public void getChannelL7d(String channelId, RequestType type, String title, boolean showLoader) {
        view.showLoader();

        if (!showLoader && !data.getLastShows().isEmpty()) {
            view.showData();
            return;
        }

        if (type == RequestType.ChannelL7d) {
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getChannelL7dUseCase.invoke(channelId)
                    .map(channelL7dResponse -> {
                        if (!channelL7dResponse.isEmpty()) {
                            Channel channel = channelL7dResponse.get(0).getChannel();
                            if (channel != null) {
                                titleScreen = channel.getTitle();
                            }
                        }
                        return channelL7dResponse;
                    }), rxScheduler)
                    .subscribe(channelL7dResponse -> {
                        // data is replaced before the emptiness check, so an empty response leaves
                        // no sections and the next non-forced call will fetch again; on error data
                        // keeps its old contents.
                        data = new LastShowsU7dData();
                        if (channelL7dResponse != null && !channelL7dResponse.isEmpty()) {
                            for (ChannelL7dEntityResponse channel : channelL7dResponse) {
                                // Category and genre are left empty, and totalCount is copied from
                                // the server response rather than counted.
                                LastShowsU7dEntity newChannel = new LastShowsU7dEntity(channel.getTotalCount(), "", "", channel.getShows());
                                // The yyyy-MM-dd date is reformatted to weekday name plus day of
                                // month, and the next line upper-cases its first character for the
                                // heading.
                                String date = ExtensionsKt.transformStringDate(channel.getDate(), "yyyy-MM-dd", "EEEE d");

                                String sectionTitle = date.substring(0, 1).toUpperCase() + date.substring(1);
                                // The first section is prefixed with the channel title
                                if (data.getLastShows().isEmpty()) {
                                    String channelTitle = channel.getChannel() != null ? channel.getChannel().getTitle() : null;
                                    if (channelTitle == null || channelTitle == "") {
                                        sectionTitle = " | " + sectionTitle;
                                    } else {
                                        sectionTitle = channelTitle + " | " + sectionTitle;
                                    }
                                }
                                newChannel.setTitle(sectionTitle);
                                data.getLastShows().add(newChannel);
                            }
                            view.showData();
                        } else {
                            view.showNoResults();
                        }
                    }, error -> {
                        view.showNoResults();
                    });

            compositeDisposable.add(disposable);
        } else {
            Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getChannelL7dFastUseCase.invoke(channelId)
                    .map(channelL7dFastResponse -> {
                        if (!channelL7dFastResponse.isEmpty()) {
                            Channel channel = channelL7dFastResponse.get(0).getChannel();
                            if (channel != null) {
                                titleScreen = channel.getTitle();
                            }
                        }
                        return channelL7dFastResponse;
                    }), rxScheduler)
                    .subscribe(channelL7dFastEntities -> {
                        data = new LastShowsU7dData();
                        if (channelL7dFastEntities != null && !channelL7dFastEntities.isEmpty()) {
                            for (ChannelL7dFastEntity channel : channelL7dFastEntities) {
                                // Here totalCount is the size of the shows list itself, and the
                                // heading is the category with its first letter upper-cased, e.g.
                                // "news" becomes "News".
                                LastShowsU7dEntity newChannel = new LastShowsU7dEntity(channel.getShows().size(), "", "", channel.getShows());
                                newChannel.setTitle(channel.getCategory().substring(0, 1).toUpperCase() + channel.getCategory().substring(1));
                                data.getLastShows().add(newChannel);
                            }
                            view.showData();
                        } else {
                            view.showNoResults();
                        }
                    }, error -> {
                        view.showNoResults();
                    });

            compositeDisposable.add(disposable);
        }
    }

    /**
     * Fetches the tab's sections through the use case and hands the Single to the overload below,
     * so both share one caching and display path.
     */
    public void getLastShows(MediaCategory.Names tabName, boolean showLoader) {
        Single<LastShowsU7dData> data = getLastShowsU7dUseCase.invoke(tabName);
        getLastShows(tabName, data, showLoader);
    }

    /**
     * Returns the live field, so changes made by the caller show up in the presenter's state.
     */
    public LastShowsU7dData getData() {
        return data;
    }

    public String getTitle() {
        return titleScreen;
    }

    /**
     * The parameter named data is the source Single; the cache check and later assignment use
     * this.data, the stored result.
     */
    public void getLastShows(MediaCategory.Names tabName, Single<LastShowsU7dData> data, boolean showLoader) {
        view.showLoader();

        if (!showLoader && !this.data.getLastShows().isEmpty()) {
            view.showData();
            return;
        }

        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(data
                .map(response -> {
                    List<SliderModel> sliders = response.getSliders();
                    List<LastShowsU7dEntity> lastShows = response.getLastShows();
                    LastShowsU7dData filteredData = new LastShowsU7dData(sliders, lastShows);
                    // The saved filter is applied only when non-empty: each section's shows are
                    // filtered by category, sections left with no shows are dropped and sliders
                    // pass through unchanged. Example: three sections where one has no matching
                    // show yields two sections.
                    if (!sharedPrefsRepository.getFilter().isEmpty()) {
                        List<LastShowsU7dEntity> filteredLastShows = new ArrayList<>();
                        for (LastShowsU7dEntity lastShowsU7dEntity : lastShows) {
                            List<EpgEventEntity> filteredEntityList = TvEventsFilterHelper.filterByCategory(lastShowsU7dEntity.getShows(), sharedPrefsRepository);
                            if (!filteredEntityList.isEmpty()) {
                                // The rebuilt section keeps the original totalCount, so the count
                                // can be larger than the filtered list.
                                filteredLastShows.add(new LastShowsU7dEntity(lastShowsU7dEntity.getTotalCount(), lastShowsU7dEntity.getCategory(), lastShowsU7dEntity.getGenre(), filteredEntityList));
                            }
                        }
                        filteredData = new LastShowsU7dData(sliders, filteredLastShows);
                    }
                    return filteredData;
                }), rxScheduler)
                .subscribe(responseData -> {
                    this.data = new LastShowsU7dData();

                    ArrayList<SliderModel> sliders = new ArrayList<>(responseData.getSliders());
                    ArrayList<LastShowsU7dEntity> lastShows = new ArrayList<>(responseData.getLastShows());

                    if (!sliders.isEmpty()) {
                        responseData.getSliders().clear();
                        responseData.getSliders().addAll(sliders);
                    }

                    // Each section gets a limit of 10 before the lists are put back into
                    // responseData.
                    if (!lastShows.isEmpty()) {
                        responseData.getLastShows().clear();
                        for (LastShowsU7dEntity item : lastShows) {
                            item.setLimit(10);
                        }
                        responseData.getLastShows().addAll(lastShows);
                    }
                    // The stored result shares its lists with responseData rather than holding
                    // separate copies.
                    this.data = new LastShowsU7dData(responseData.getSliders(), responseData.getLastShows());

                    // No results is shown only when both sliders and sections are empty; sliders
                    // alone are enough to show data.
                    if (sliders.isEmpty() && lastShows.isEmpty()) {
                        view.showNoResults();
                    } else {
                        view.showData();
                    }
                }, error -> {
                    view.showNoResults();
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Results are delivered to a new SearchObserver, which shows data for a non-null list and only
     * logs on errors.
     */
    public void getSearch(String name, boolean showLoader) {
        this.getSearch.clear();
        this.getSearch.execute(new EpgListFragmentPresenter.SearchObserver(), GetSearch.Params.build(name, showLoader));
    }

    public void setAnalyticsScreenEvent(String screenClass, String screenName) {
        analyticsManager.trackScreen(screenClass, screenName);
    }

    /**
     * Meant for the owner's teardown; after it, loads can still be started because the composite
     * is cleared, not disposed.
     */
    public void dispose() {
        getMissedByPageWithoutNesting.dispose();
        getSearch.dispose();
        getRecordsAndWatchLaterWithoutNesting.dispose();
        compositeDisposable.clear();
    }

    /**
     * Removes the stored "last_mediainfo_update_time" entry from key-value storage.
     */
    public void cleanMediaCache() {
        keyValuePairStorage.delete("last_mediainfo_update_time");
    }

    /**
     * The decision is delegated to userDataManager with the snapshot user; on true the snapshot is
     * reloaded from storage so later checks compare against the refreshed user.
     */
    public boolean needUpdateUserDataAfterPlanUpgrade() {
        if (userDataManager.needUpdateUserDataAfterPlanUpgrade(currentUser)) {
            currentUser = keyValuePairStorage.userCached();
            return true;
        }

        return false;
    }

    /**
     * Non-static inner class so it can reach the presenter's view and mapper.
     */
    private final class SearchObserver extends DefaultObserver<List<ChannelTypeDto>> {

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable exception) {
            // For HTTP errors the error body is parsed as JSON and its non-null "message" is
            // logged; an empty body, a missing field, or an IO or JSON failure leaves the logged
            // message empty.
            if (exception instanceof HttpException) {
                String errorMessage = "";

                ResponseBody body = ((HttpException) exception).response().errorBody();

                try {
                    // OkHttp's string() consumes the body, so it can be read only once here.
                    String result = body.string();

                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        if (!jsonObject.isNull("message")) {
                            errorMessage = jsonObject.getString("message");
                        }
                    }
                } catch (IOException e) {
                    Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                } catch (JSONException e) {
                    Log.d(LOG_TAG, String.valueOf(e.getMessage()));
                }
                Log.e(LOG_TAG, errorMessage);
            } else {
                Log.e(LOG_TAG, String.valueOf(exception.getMessage()));
            }
        }

        @Override
        public void onNext(List<ChannelTypeDto> channelTypeList) {
            if (channelTypeList != null) {
                List<ChannelTypeModel> channelTypeModels = channelTypeModelDataMapper.transform(channelTypeList);
                List<ChannelModel> channelModels = new ArrayList<>();

                for (ChannelTypeModel it : channelTypeModels) {
                    String genericCardImage = it.getGenericCardImage();
                    String genericPosterCardImage = it.getGenericPosterCardImage();
                    ChannelModel model = new ChannelModel(it.getId(), it.getName(), it.getOrder(), it.getType(), it.getPresentationType(), it.getLimit(), it.getShows(), genericCardImage, genericPosterCardImage);

                    channelModels.add(model);
                }

                view.showData();
            }
        }
    }
}
