/*
 * Builds ShowListFragmentPresenter objects for Dagger by keeping one javax.inject Provider for
 * each of the presenter's seventeen dependencies and resolving them only on demand. The
 * constructor and create() only store the providers; neither resolves a dependency, so building
 * the factory does no work on them. Each get() call asks every provider once, in the order of the
 * presenter constructor's parameters, and returns a new presenter. newInstance() skips the
 * providers and builds a presenter from dependency objects the caller already has.
 */
package com.pelvavex.mobileapp.view.fragment.showlist;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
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
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences the inspection that suggests narrowing the visibility of public members, so create()
 * and newInstance() stay public and callable from outside this package.
 */
@SuppressWarnings("WeakerAccess")
public final class ShowListFragmentPresenter_Factory implements Factory<ShowListFragmentPresenter> {
    /**
     * Each provider field is final and assigned once in the constructor; the factory holds no
     * other state, so one factory can serve any number of get() calls.
     */
    private final Provider<GetNowByPageCategory> getNowByPageCategoryProvider;

    private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

    private final Provider<GetStartSection> getStartSectionProvider;

    private final Provider<ShowModelDataMapper> showModelDataMapperProvider;

    private final Provider<GetMissedByPageCategoryWithoutNesting> getMissedByPageCategoryWithoutNestingProvider;

    private final Provider<GetRecordsByPageCategory> getRecordsByPageCategoryProvider;

    private final Provider<GetSearchSection> getSearchSectionProvider;

    private final Provider<GetWatchLater> getWatchLaterProvider;

    private final Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider;

    private final Provider<GetChannelNowEpgUseCase> getChannelNowEpgUseCaseProvider;

    private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

    private final Provider<RxScheduler> rxSchedulerProvider;

    private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

    private final Provider<GetLastShowsOfCategoryUseCase> getLastShowsOfCategoryUseCaseProvider;

    private final Provider<GetChannelListOnceUseCase> getChannelListUseCaseOnceProvider;

    private final Provider<GetUserRecordingsUseCase> getUserRecordingsUseCaseProvider;

    private final Provider<GetUserRecordingsByCategoryUseCase> getUserRecordingsByCategoryUseCaseProvider;

    /**
     * Stores each provider exactly as given, with no null checks and without calling it, so a null
     * provider only shows up later as a NullPointerException when get() reaches it.
     */
    public ShowListFragmentPresenter_Factory(
            Provider<GetNowByPageCategory> getNowByPageCategoryProvider,
            Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
            Provider<GetStartSection> getStartSectionProvider,
            Provider<ShowModelDataMapper> showModelDataMapperProvider,
            Provider<GetMissedByPageCategoryWithoutNesting> getMissedByPageCategoryWithoutNestingProvider,
            Provider<GetRecordsByPageCategory> getRecordsByPageCategoryProvider,
            Provider<GetSearchSection> getSearchSectionProvider,
            Provider<GetWatchLater> getWatchLaterProvider,
            Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
            Provider<GetChannelNowEpgUseCase> getChannelNowEpgUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<RxScheduler> rxSchedulerProvider,
            Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
            Provider<GetLastShowsOfCategoryUseCase> getLastShowsOfCategoryUseCaseProvider,
            Provider<GetChannelListOnceUseCase> getChannelListUseCaseOnceProvider,
            Provider<GetUserRecordingsUseCase> getUserRecordingsUseCaseProvider,
            Provider<GetUserRecordingsByCategoryUseCase> getUserRecordingsByCategoryUseCaseProvider) {
        this.getNowByPageCategoryProvider = getNowByPageCategoryProvider;
        this.channelModelDataMapperProvider = channelModelDataMapperProvider;
        this.getStartSectionProvider = getStartSectionProvider;
        this.showModelDataMapperProvider = showModelDataMapperProvider;
        this.getMissedByPageCategoryWithoutNestingProvider = getMissedByPageCategoryWithoutNestingProvider;
        this.getRecordsByPageCategoryProvider = getRecordsByPageCategoryProvider;
        this.getSearchSectionProvider = getSearchSectionProvider;
        this.getWatchLaterProvider = getWatchLaterProvider;
        this.channelTypeModelDataMapperProvider = channelTypeModelDataMapperProvider;
        this.getChannelNowEpgUseCaseProvider = getChannelNowEpgUseCaseProvider;
        this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.getLastShowsOfCategoryUseCaseProvider = getLastShowsOfCategoryUseCaseProvider;
        this.getChannelListUseCaseOnceProvider = getChannelListUseCaseOnceProvider;
        this.getUserRecordingsUseCaseProvider = getUserRecordingsUseCaseProvider;
        this.getUserRecordingsByCategoryUseCaseProvider = getUserRecordingsByCategoryUseCaseProvider;
    }

    /**
     * Dagger calls this whenever a ShowListFragmentPresenter is needed, so every call produces a
     * separate presenter instance.
     */
    @Override
    public ShowListFragmentPresenter get() {
        // Java evaluates the arguments left to right, so the providers are resolved in the order
        // written, and if one throws, the later ones are not called and no presenter is built.
        // Whether two presenters share a collaborator depends on that provider's binding. For
        // example, if rxSchedulerProvider is bound as a singleton, two get() calls give two
        // presenters that share one RxScheduler, while an unscoped mapper provider would give each
        // presenter its own mapper. The argument order must match the presenter constructor's
        // parameter order.
        return new ShowListFragmentPresenter(getNowByPageCategoryProvider.get(), channelModelDataMapperProvider.get(), getStartSectionProvider.get(), showModelDataMapperProvider.get(), getMissedByPageCategoryWithoutNestingProvider.get(), getRecordsByPageCategoryProvider.get(), getSearchSectionProvider.get(), getWatchLaterProvider.get(), channelTypeModelDataMapperProvider.get(), getChannelNowEpgUseCaseProvider.get(), getChannelByIdUseCaseProvider.get(), rxSchedulerProvider.get(), sharedPrefsRepositoryProvider.get(), getLastShowsOfCategoryUseCaseProvider.get(), getChannelListUseCaseOnceProvider.get(), getUserRecordingsUseCaseProvider.get(), getUserRecordingsByCategoryUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor: it takes the same seventeen providers in the same
     * order and returns a new factory that has not resolved any of them yet.
     */
    public static ShowListFragmentPresenter_Factory create(
            Provider<GetNowByPageCategory> getNowByPageCategoryProvider,
            Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
            Provider<GetStartSection> getStartSectionProvider,
            Provider<ShowModelDataMapper> showModelDataMapperProvider,
            Provider<GetMissedByPageCategoryWithoutNesting> getMissedByPageCategoryWithoutNestingProvider,
            Provider<GetRecordsByPageCategory> getRecordsByPageCategoryProvider,
            Provider<GetSearchSection> getSearchSectionProvider,
            Provider<GetWatchLater> getWatchLaterProvider,
            Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
            Provider<GetChannelNowEpgUseCase> getChannelNowEpgUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<RxScheduler> rxSchedulerProvider,
            Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
            Provider<GetLastShowsOfCategoryUseCase> getLastShowsOfCategoryUseCaseProvider,
            Provider<GetChannelListOnceUseCase> getChannelListUseCaseOnceProvider,
            Provider<GetUserRecordingsUseCase> getUserRecordingsUseCaseProvider,
            Provider<GetUserRecordingsByCategoryUseCase> getUserRecordingsByCategoryUseCaseProvider) {
        return new ShowListFragmentPresenter_Factory(getNowByPageCategoryProvider, channelModelDataMapperProvider, getStartSectionProvider, showModelDataMapperProvider, getMissedByPageCategoryWithoutNestingProvider, getRecordsByPageCategoryProvider, getSearchSectionProvider, getWatchLaterProvider, channelTypeModelDataMapperProvider, getChannelNowEpgUseCaseProvider, getChannelByIdUseCaseProvider, rxSchedulerProvider, sharedPrefsRepositoryProvider, getLastShowsOfCategoryUseCaseProvider, getChannelListUseCaseOnceProvider, getUserRecordingsUseCaseProvider, getUserRecordingsByCategoryUseCaseProvider);
    }

    /**
     * Builds a presenter straight from already-resolved dependencies, bypassing every provider.
     * The caller decides whether the instances are shared or fresh, and must pass them in the same
     * order that get() uses.
     */
    public static ShowListFragmentPresenter newInstance(GetNowByPageCategory getNowByPageCategory,
            ChannelModelDataMapper channelModelDataMapper, GetStartSection getStartSection,
            ShowModelDataMapper showModelDataMapper,
            GetMissedByPageCategoryWithoutNesting getMissedByPageCategoryWithoutNesting,
            GetRecordsByPageCategory getRecordsByPageCategory, GetSearchSection getSearchSection,
            GetWatchLater getWatchLater, ChannelTypeModelDataMapper channelTypeModelDataMapper,
            GetChannelNowEpgUseCase getChannelNowEpgUseCase,
            GetChannelByIdUseCase getChannelByIdUseCase, RxScheduler rxScheduler,
            SharedPrefsRepository sharedPrefsRepository,
            GetLastShowsOfCategoryUseCase getLastShowsOfCategoryUseCase,
            GetChannelListOnceUseCase getChannelListUseCaseOnce,
            GetUserRecordingsUseCase getUserRecordingsUseCase,
            GetUserRecordingsByCategoryUseCase getUserRecordingsByCategoryUseCase) {
        // A new presenter is built on each call; no caching happens here, so two calls with the
        // same arguments give two presenters that share those argument objects.
        return new ShowListFragmentPresenter(getNowByPageCategory, channelModelDataMapper, getStartSection, showModelDataMapper, getMissedByPageCategoryWithoutNesting, getRecordsByPageCategory, getSearchSection, getWatchLater, channelTypeModelDataMapper, getChannelNowEpgUseCase, getChannelByIdUseCase, rxScheduler, sharedPrefsRepository, getLastShowsOfCategoryUseCase, getChannelListUseCaseOnce, getUserRecordingsUseCase, getUserRecordingsByCategoryUseCase);
    }
}
