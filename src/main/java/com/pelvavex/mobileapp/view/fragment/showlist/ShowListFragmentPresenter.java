/*
 * Loads show lists for a fragment and hands them to a ShowListFragmentView. Each Rx-based load
 * method calls a use case, maps the DTOs to ChannelModel objects, runs the chain through
 * applyIOScheduler, and ends in showMedia, showChannelShows or showNoResults. Because of this,
 * every error path still settles the screen. Those subscriptions go into one CompositeDisposable,
 * while the search path runs through an interactor with SectionObserver, and dispose() releases
 * both. setView must be called before any result arrives, since every callback dereferences view.
 */
package com.pelvavex.mobileapp.view.fragment.showlist;

import android.text.TextUtils;
import android.util.Log;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageCategoryWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetNowByPageCategory;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsByPageCategory;
import com.pelvavex.mobileapp.domain.interactor.GetSearchSection;
import com.pelvavex.mobileapp.domain.interactor.GetStartSection;
import com.pelvavex.mobileapp.domain.interactor.GetWatchLater;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelNowEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsOfCategoryUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsByCategoryUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsUseCase;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.data.model.Channel;
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelTypeModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;
import com.pelvavex.mobileapp.view.fragment.channellist.filterhelpers.ChannelNowFilterHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ShowListFragmentPresenter {

    private static final String TAG = ShowListFragmentPresenter.class.getSimpleName();
    /**
     * Holds every subscription started by the Rx-based load methods so that dispose() can cancel
     * them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private GetNowByPageCategory getNowByPageCategory;
    private ChannelModelDataMapper channelModelDataMapper;

    private GetStartSection getStartSection;
    private ShowModelDataMapper showModelDataMapper;

    private GetMissedByPageCategoryWithoutNesting getMissedByPageCategoryWithoutNesting;

    private GetRecordsByPageCategory getRecordsByPageCategory;
    private GetWatchLater getWatchLater;

    private GetSearchSection getSearchSection;
    private ChannelTypeModelDataMapper channelTypeModelDataMapper;

    private GetChannelNowEpgUseCase getChannelNowEpgUseCase;
    private GetChannelByIdUseCase getChannelByIdUseCase;
    private GetLastShowsOfCategoryUseCase getLastShowsOfCategoryUseCase;
    private GetChannelListOnceUseCase getChannelListUseCaseOnce;

    private GetUserRecordingsUseCase getUserRecordingsUseCase;
    private GetUserRecordingsByCategoryUseCase getUserRecordingsByCategoryUseCase;
    /**
     * Buffer shared by getRecordingsByCategory, getWatchLater and getPendingRecording; the same
     * list object is passed to showMedia each time, so a later load clears and refills the list an
     * earlier call handed to the view.
     */
    private List<ChannelModel> userRecordingsList;

    private ShowListFragmentView view;

    private RxScheduler rxScheduler;
    private SharedPrefsRepository sharedPrefsRepository;

    /**
     * Only stores the collaborators and creates the empty recordings buffer; no request starts
     * until a load method is called.
     */
    @Inject
    ShowListFragmentPresenter(GetNowByPageCategory getNowByPageCategory,
                              ChannelModelDataMapper channelModelDataMapper,
                              GetStartSection getStartSection,
                              ShowModelDataMapper showModelDataMapper,
                              GetMissedByPageCategoryWithoutNesting getMissedByPageCategoryWithoutNesting,
                              GetRecordsByPageCategory getRecordsByPageCategory,
                              GetSearchSection getSearchSection,
                              GetWatchLater getWatchLater,
                              ChannelTypeModelDataMapper channelTypeModelDataMapper,
                              GetChannelNowEpgUseCase getChannelNowEpgUseCase,
                              GetChannelByIdUseCase getChannelByIdUseCase,
                              RxScheduler rxScheduler,
                              SharedPrefsRepository sharedPrefsRepository,
                              GetLastShowsOfCategoryUseCase getLastShowsOfCategoryUseCase,
                              GetChannelListOnceUseCase getChannelListUseCaseOnce,
                              GetUserRecordingsUseCase getUserRecordingsUseCase,
                              GetUserRecordingsByCategoryUseCase getUserRecordingsByCategoryUseCase) {
        this.userRecordingsList = new ArrayList<>();
        this.getNowByPageCategory = getNowByPageCategory;
        this.channelModelDataMapper = channelModelDataMapper;
        this.getStartSection = getStartSection;
        this.showModelDataMapper = showModelDataMapper;
        this.getMissedByPageCategoryWithoutNesting = getMissedByPageCategoryWithoutNesting;
        this.getRecordsByPageCategory = getRecordsByPageCategory;
        this.getSearchSection = getSearchSection;
        this.getWatchLater = getWatchLater;
        this.channelTypeModelDataMapper = channelTypeModelDataMapper;
        this.getChannelNowEpgUseCase = getChannelNowEpgUseCase;
        this.getChannelByIdUseCase = getChannelByIdUseCase;
        this.getLastShowsOfCategoryUseCase = getLastShowsOfCategoryUseCase;
        this.getChannelListUseCaseOnce = getChannelListUseCaseOnce;
        this.rxScheduler = rxScheduler;
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.getUserRecordingsUseCase = getUserRecordingsUseCase;
        this.getUserRecordingsByCategoryUseCase = getUserRecordingsByCategoryUseCase;
    }

    public void setView(ShowListFragmentView view) {
        this.view = view;
    }


    public void getNowChannel(String channelId, int pageCategory) {
        // Fetches the channel's current EPG, filters its shows with the stored preferences, then
        // looks up the channel by id and pairs it with the filtered EPG; the subscriber reads only
        // the EPG half (getSecond).
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getChannelNowEpgUseCase.invoke(channelId, pageCategory)
                .map(channelNowDto -> ChannelNowFilterHelper.filter(channelNowDto.getChannelNow(), sharedPrefsRepository))
                .flatMap(channelNowEpg ->
                        getChannelByIdUseCase.invoke(channelNowEpg.getChannel().getId())
                                .map(c -> new Pair<>(c, channelNowEpg))
                ), rxScheduler).subscribe(pair -> {
                    // An EPG whose filtered show list is empty counts as no results; otherwise the
                    // single mapped model is wrapped in a one-element list because showMedia takes
                    // a list.
                    if (pair.getSecond().getShows().isEmpty()) {
                        view.showNoResults();
                    } else {
                        List<ChannelModel> channelModelList = new ArrayList<>();
                        channelModelList.add(channelModelDataMapper.transform(pair.getSecond()));
                        view.showMedia(channelModelList);
                    }
                }, throwable -> {
                    // Any failure in fetching, filtering or the channel lookup is presented as no
                    // results, not as an error state.
                    view.showNoResults();
                });

        // Tracked so that dispose() can cancel the request if the screen goes away before it
        // finishes.
        compositeDisposable.add(disposable);
    }

    public void getLastShowsOfCategory(String categoryId, int pageCategory) {
        // Fetches the category's latest shows, then the full channel list once, so each show can
        // be matched with its channel by id before mapping.
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getLastShowsOfCategoryUseCase.invoke(categoryId, pageCategory)
                .flatMap(shows -> getChannelListUseCaseOnce.invoke()
                        .map(channelListItems -> {
                            // Keyed by channel id; if two items share an id, the later one wins
                            // because put overwrites.
                            Map<String, Channel> map = new HashMap<>();
                            for (ChannelListItem channelListItem : channelListItems) {
                                Channel channel = channelListItem.getChannel();
                                map.put(channel.getId(), channel);
                            }
                            return map;
                        })
                        .map(channelMap -> channelTypeModelDataMapper.transformVerticalLastShows(shows, channelMap)))
                .map(this::buildLastShowsChannelModelsFake), rxScheduler)
                .subscribe(channelModels -> {
                    // Checks emptiness at both levels: no channel model at all, which happens when
                    // the show list was null, or a first model whose show list is empty.
                    if (channelModels == null || channelModels.isEmpty() || channelModels.get(0).getShows().isEmpty()) {
                        view.showNoResults();
                    } else {
                        view.showMedia(channelModels);
                    }
                }, throwable -> view.showNoResults());

        compositeDisposable.add(disposable);
    }

    // Wraps the shows of a category into a single channel model, using the first show's channel images
    private List<ChannelModel> buildLastShowsChannelModelsFake(ChannelTypeModel channelTypeModel) {
        List<ChannelModel> channelModels = new ArrayList<>();
        // A null show list yields an empty result, which the caller reports as no results.
        if (channelTypeModel.getShows() != null) {
            String image = null;
            String posterImage = null;
            // Card and poster images come only from the first show's channel data; if it has none,
            // both stay null.
            if (channelTypeModel.getShows().get(0).getChannelData() != null) {
                image = channelTypeModel.getShows().get(0).getChannelData().getGenericCardImage();
                posterImage = channelTypeModel.getShows().get(0).getChannelData().getGenericPosterCardImage();
            }
            // Id, name, order, type, presentation type and limit are copied from the category
            // model, so this one ChannelModel stands for the whole category and carries all its
            // shows.
            ChannelModel channelModel = new ChannelModel(channelTypeModel.getId(), channelTypeModel.getName(), channelTypeModel.getOrder(), channelTypeModel.getType(),
                    channelTypeModel.getPresentationType(), channelTypeModel.getLimit(), channelTypeModel.getShows(), image, posterImage);
            channelModels.add(channelModel);
        }
        return channelModels;
    }

    public void getRecordingsByCategory(int pageCategory, String categoryId) {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getUserRecordingsByCategoryUseCase.invoke(categoryId)
                .map(showsDto -> showModelDataMapper.transformLastShows(showsDto, true)), rxScheduler)
                .subscribe(channelModels -> {
                    if (channelModels == null || channelModels.isEmpty()) {
                        view.showNoResults();
                    } else {
                        // Replaces the buffer's contents in place instead of assigning a new list,
                        // so the view always receives the same list object.
                        userRecordingsList.clear();
                        userRecordingsList.addAll(channelModels);
                        view.showMedia(userRecordingsList);
                    }
                }, throwable -> view.showNoResults());

        compositeDisposable.add(disposable);
    }

    public void getWatchLater() {
        // Same fetch and mapping as getPendingRecording; the two differ only in the group id kept
        // by the filter below.
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getUserRecordingsUseCase.invoke(0)
                .map(showsDto -> showModelDataMapper.transformLastShows(showsDto, true)), rxScheduler)
                .subscribe(channelModels -> {
                    if (channelModels == null || channelModels.isEmpty()) {
                        view.showNoResults();
                    } else {
                        userRecordingsList.clear();
                        for (ChannelModel channelModel : channelModels) {
                            // Groups are matched by exact id; if no group matches, showMedia still
                            // runs with an empty list rather than showNoResults.
                            if (channelModel.getId().equals("WatchLaterRecord")) {
                                userRecordingsList.add(channelModel);
                            }
                        }
                        view.showMedia(userRecordingsList);
                    }
                }, throwable -> view.showNoResults());

        compositeDisposable.add(disposable);
    }

    public void getPendingRecording() {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getUserRecordingsUseCase.invoke(0)
                .map(showsDto -> showModelDataMapper.transformLastShows(showsDto, true)), rxScheduler)
                .subscribe(channelModels -> {
                    if (channelModels == null || channelModels.isEmpty()) {
                        view.showNoResults();
                    } else {
                        userRecordingsList.clear();
                        for (ChannelModel channelModel : channelModels) {
                            // Keeps only the PendingRecord group; as in getWatchLater, an
                            // unmatched response shows an empty list.
                            if (channelModel.getId().equals("PendingRecord")) {
                                userRecordingsList.add(channelModel);
                            }
                        }
                        view.showMedia(userRecordingsList);
                    }
                }, throwable -> view.showNoResults());

        compositeDisposable.add(disposable);
    }

    public void getSearchSection(String search, String sectionId, boolean canFilter) {
        // Unlike the other loaders, this runs through the interactor's own execute, so its
        // subscription is released by getSearchSection.dispose() rather than by
        // compositeDisposable; results arrive in SectionObserver.
        getSearchSection.execute(new SectionObserver(),
                GetSearchSection.Params.build(search, sectionId, canFilter));
    }

    public void dispose() {
        // Each interactor manages its own subscriptions, so each one is disposed here in addition
        // to the composite.
        getNowByPageCategory.dispose();
        getStartSection.dispose();
        getMissedByPageCategoryWithoutNesting.dispose();
        getRecordsByPageCategory.dispose();
        getWatchLater.dispose();
        getSearchSection.dispose();

        // clear() rather than dispose() leaves the composite open for new additions, so the
        // presenter can start further loads after this call.
        compositeDisposable.clear();
    }

    /**
     * Maps a list of channel types to one ChannelModel each, taking card images from the first
     * show when present, and shows them together; a null or empty list shows no results.
     */
    private final class CategoryListObserver extends DefaultObserver<List<ChannelTypeDto>> {

        @Override
        public void onNext(List<ChannelTypeDto> list) {
            if (list != null && list.size() > 0) {
                List<ChannelTypeModel> channelTypeModelList = channelTypeModelDataMapper.transform(list);
                List<ChannelModel> channelModels = new ArrayList<>();
                String image = null;
                String posterImage = null;
                ChannelModel channelModel;
                for (ChannelTypeModel channelTypeModel : channelTypeModelList) {
                    // Types with no shows still get a ChannelModel; only the image lookup is
                    // skipped for them.
                    if (channelTypeModel.getShows() != null && !channelTypeModel.getShows().isEmpty()) {
                        if (channelTypeModel.getShows().get(0).getChannelData() != null) {
                            image = channelTypeModel.getShows().get(0).getChannelData().getGenericCardImage();
                        }
                        posterImage = channelTypeModel.getShows().get(0).getChannelData().getGenericPosterCardImage();
                    }

                    channelModel = new ChannelModel(channelTypeModel.getId(), channelTypeModel.getName(), channelTypeModel.getOrder(), channelTypeModel.getType(),
                            channelTypeModel.getPresentationType(), channelTypeModel.getLimit(), channelTypeModel.getShows(), image, posterImage);
                    channelModels.add(channelModel);
                }
                view.showMedia(channelModels);
            } else {
                view.showNoResults();
            }
        }
    }

    /**
     * Receives a single search section and presents it as one ChannelModel through
     * showChannelShows.
     */
    private final class SectionObserver extends DefaultObserver<ChannelTypeDto> {

        @Override
        public void onNext(ChannelTypeDto channelDto) {
            if (channelDto != null) {
                List<ShowModel> list = showModelDataMapper.transform(channelDto.getShows());

                // A null DTO, a null mapped list or an empty list all end in showNoResults.
                if (list != null && !list.isEmpty()) {
                    ChannelModel channelModel;
                    String image = null;
                    String posterImage = null;

                    // Images come from the first show's channel data only, and stay null when that
                    // show has none.
                    if (list.get(0).getChannelData() != null) {
                        image = list.get(0).getChannelData().getGenericCardImage();
                        posterImage = list.get(0).getChannelData().getGenericPosterCardImage();
                    }

                    // The section's type string fills both the id and the type slots of the model.
                    channelModel = new ChannelModel(channelDto.getType(), channelDto.getName(), channelDto.getOrder(), channelDto.getType(),
                            channelDto.getPresentationType(), channelDto.getLimit(), list, image, posterImage);

                    view.showChannelShows(channelModel);
                } else {
                    view.showNoResults();
                }
            } else {
                view.showNoResults();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // For HTTP errors, tries to read a message field from the JSON error body so it can be
            // logged.
            if (e instanceof HttpException) {
                ResponseBody errBody = ((HttpException) e).response().errorBody();
                String message = "";
                // Read or parse failures are printed and leave message empty, so logging and
                // showNoResults still run.
                try {
                    String errString = errBody.string();
                    if (!TextUtils.isEmpty(errString)) {
                        JSONObject json = new JSONObject(errString);
                        if (!json.isNull("message")) {
                            message = json.getString("message");
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                Log.e(TAG, message);
            } else {
                // String.valueOf turns a null message into the text "null".
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            // Every error, HTTP or not, ends with no results shown.
            view.showNoResults();
        }
    }
}
