/*
 * Dagger Factory that builds EpgListFragmentPresenter instances from one Provider per constructor
 * dependency. The providers are stored unresolved, and get() asks each of them for a value on
 * every call and hands the thirteen values to newInstance, so every get() produces a new
 * presenter; whether its dependencies are shared depends on what the providers return. create
 * wraps the constructor for callers that hold providers, and newInstance builds a presenter
 * directly from already resolved values. The argument order in get, create and newInstance must
 * match the presenter constructor exactly, since several parameters would silently swap if
 * reordered.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dFastUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsU7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can request presenters through a plain get() without
 * knowing how each dependency is obtained.
 */
public final class EpgListFragmentPresenter_Factory implements Factory<EpgListFragmentPresenter> {
  /**
   * Each field keeps a Provider rather than a value, so the dependency is resolved at get() time,
   * not when the factory is built.
   */
  private final Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider;

  private final Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider;

  private final Provider<GetSearch> getSearchProvider;

  private final Provider<GetRecordsAndWatchLaterWithoutNesting> getRecordsAndWatchLaterWithoutNestingProvider;

  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  private final Provider<GetLastShowsU7dUseCase> getLastShowsU7dUseCaseProvider;

  private final Provider<GetChannelL7dFastUseCase> getChannelL7dFastUseCaseProvider;

  private final Provider<GetChannelL7dUseCase> getChannelL7dUseCaseProvider;

  private final Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Only stores the thirteen providers; nothing is resolved or validated here, so a provider that
   * fails only surfaces on the first get().
   */
  public EpgListFragmentPresenter_Factory(
      Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider,
      Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
      Provider<GetSearch> getSearchProvider,
      Provider<GetRecordsAndWatchLaterWithoutNesting> getRecordsAndWatchLaterWithoutNestingProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<GetLastShowsU7dUseCase> getLastShowsU7dUseCaseProvider,
      Provider<GetChannelL7dFastUseCase> getChannelL7dFastUseCaseProvider,
      Provider<GetChannelL7dUseCase> getChannelL7dUseCaseProvider,
      Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.getMissedByPageWithoutNestingProvider = getMissedByPageWithoutNestingProvider;
    this.channelTypeModelDataMapperProvider = channelTypeModelDataMapperProvider;
    this.getSearchProvider = getSearchProvider;
    this.getRecordsAndWatchLaterWithoutNestingProvider = getRecordsAndWatchLaterWithoutNestingProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.getLastShowsU7dUseCaseProvider = getLastShowsU7dUseCaseProvider;
    this.getChannelL7dFastUseCaseProvider = getChannelL7dFastUseCaseProvider;
    this.getChannelL7dUseCaseProvider = getChannelL7dUseCaseProvider;
    this.getAdvertisementUseCaseProvider = getAdvertisementUseCaseProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  /**
   * Calls get() on every provider in constructor order and passes the results to newInstance,
   * producing a new presenter per call; repeated calls return distinct presenter objects even when
   * the providers hand back shared dependencies.
   */
  @Override
  public EpgListFragmentPresenter get() {
    return newInstance(getMissedByPageWithoutNestingProvider.get(), channelTypeModelDataMapperProvider.get(), getSearchProvider.get(), getRecordsAndWatchLaterWithoutNestingProvider.get(), sharedPrefsRepositoryProvider.get(), getLastShowsU7dUseCaseProvider.get(), getChannelL7dFastUseCaseProvider.get(), getChannelL7dUseCaseProvider.get(), getAdvertisementUseCaseProvider.get(), rxSchedulerProvider.get(), analyticsManagerProvider.get(), keyValuePairStorageProvider.get(), userDataManagerProvider.get());
  }

  /**
   * Static entry point returning a new factory over the given providers, with the same parameter
   * order as the constructor.
   */
  public static EpgListFragmentPresenter_Factory create(
      Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider,
      Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
      Provider<GetSearch> getSearchProvider,
      Provider<GetRecordsAndWatchLaterWithoutNesting> getRecordsAndWatchLaterWithoutNestingProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<GetLastShowsU7dUseCase> getLastShowsU7dUseCaseProvider,
      Provider<GetChannelL7dFastUseCase> getChannelL7dFastUseCaseProvider,
      Provider<GetChannelL7dUseCase> getChannelL7dUseCaseProvider,
      Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new EpgListFragmentPresenter_Factory(getMissedByPageWithoutNestingProvider, channelTypeModelDataMapperProvider, getSearchProvider, getRecordsAndWatchLaterWithoutNestingProvider, sharedPrefsRepositoryProvider, getLastShowsU7dUseCaseProvider, getChannelL7dFastUseCaseProvider, getChannelL7dUseCaseProvider, getAdvertisementUseCaseProvider, rxSchedulerProvider, analyticsManagerProvider, keyValuePairStorageProvider, userDataManagerProvider);
  }

  /**
   * Builds a presenter from resolved values without going through providers, passing them straight
   * to the presenter constructor in its declared order.
   */
  public static EpgListFragmentPresenter newInstance(
      GetMissedByPageWithoutNesting getMissedByPageWithoutNesting,
      ChannelTypeModelDataMapper channelTypeModelDataMapper, GetSearch getSearch,
      GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting,
      SharedPrefsRepository sharedPrefsRepository, GetLastShowsU7dUseCase getLastShowsU7dUseCase,
      GetChannelL7dFastUseCase getChannelL7dFastUseCase,
      GetChannelL7dUseCase getChannelL7dUseCase, GetAdvertisementUseCase getAdvertisementUseCase,
      RxScheduler rxScheduler, AnalyticsManager analyticsManager,
      KeyValuePairStorage keyValuePairStorage, UserDataManager userDataManager) {
    return new EpgListFragmentPresenter(getMissedByPageWithoutNesting, channelTypeModelDataMapper, getSearch, getRecordsAndWatchLaterWithoutNesting, sharedPrefsRepository, getLastShowsU7dUseCase, getChannelL7dFastUseCase, getChannelL7dUseCase, getAdvertisementUseCase, rxScheduler, analyticsManager, keyValuePairStorage, userDataManager);
  }
}
