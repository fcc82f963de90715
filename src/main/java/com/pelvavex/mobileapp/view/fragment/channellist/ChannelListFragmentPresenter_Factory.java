/*
 * Builds ChannelListFragmentPresenter instances from fourteen injected providers, one for each
 * constructor argument of the presenter. The constructor and create() only store the providers.
 * get() resolves every provider at call time and hands the results to newInstance(), which invokes
 * the presenter's @Inject constructor. Because the providers are resolved on each get(), a new
 * presenter is built per call, and each dependency's lifetime is whatever its provider supplies.
 * The argument order in all four places follows the presenter constructor exactly.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the injector obtains the presenter through get() rather
 * than constructing it directly.
 */
public final class ChannelListFragmentPresenter_Factory implements Factory<ChannelListFragmentPresenter> {
  /**
   * Each field holds an unresolved Provider. No dependency is created until get() runs, so
   * building this object has no side effects on the dependencies.
   */
  private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

  private final Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider;

  private final Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider;

  private final Provider<GetSearch> getSearchProvider;

  private final Provider<GetRecordsAndWatchLaterWithoutNesting>
      getRecordsAndWatchLaterWithoutNestingProvider;

  private final Provider<GetAllChannelsEpgUseCase> getAllChannelsEpgUseCaseProvider;

  private final Provider<GetUserRecordingsUseCase> getUserMobileRecordingsUseCaseProvider;

  private final Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider;

  private final Provider<ShowModelDataMapper> showModelDataMapperProvider;

  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Provider for the string resource helper, named without the Provider suffix used by the other
   * fields but handled the same way.
   */
  private final Provider<AndroidStringProvider> stringProvider;

  /**
   * Only stores the providers. Resolution is deferred to get(), so a provider that would fail does
   * not fail here.
   */
  public ChannelListFragmentPresenter_Factory(
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
      Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider,
      Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
      Provider<GetSearch> getSearchProvider,
      Provider<GetRecordsAndWatchLaterWithoutNesting> getRecordsAndWatchLaterWithoutNestingProvider,
      Provider<GetAllChannelsEpgUseCase> getAllChannelsEpgUseCaseProvider,
      Provider<GetUserRecordingsUseCase> getUserMobileRecordingsUseCaseProvider,
      Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider,
      Provider<ShowModelDataMapper> showModelDataMapperProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider) {
    this.channelModelDataMapperProvider = channelModelDataMapperProvider;
    this.getMissedByPageWithoutNestingProvider = getMissedByPageWithoutNestingProvider;
    this.channelTypeModelDataMapperProvider = channelTypeModelDataMapperProvider;
    this.getSearchProvider = getSearchProvider;
    this.getRecordsAndWatchLaterWithoutNestingProvider = getRecordsAndWatchLaterWithoutNestingProvider;
    this.getAllChannelsEpgUseCaseProvider = getAllChannelsEpgUseCaseProvider;
    this.getUserMobileRecordingsUseCaseProvider = getUserMobileRecordingsUseCaseProvider;
    this.getAdvertisementUseCaseProvider = getAdvertisementUseCaseProvider;
    this.showModelDataMapperProvider = showModelDataMapperProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Calls every provider's get() once, in constructor order, then delegates to newInstance. Each
   * call therefore yields a separate presenter with empty in-memory lists and no view set.
   */
  @Override
  public ChannelListFragmentPresenter get() {
    return newInstance(
        channelModelDataMapperProvider.get(),
        getMissedByPageWithoutNestingProvider.get(),
        channelTypeModelDataMapperProvider.get(),
        getSearchProvider.get(),
        getRecordsAndWatchLaterWithoutNestingProvider.get(),
        getAllChannelsEpgUseCaseProvider.get(),
        getUserMobileRecordingsUseCaseProvider.get(),
        getAdvertisementUseCaseProvider.get(),
        showModelDataMapperProvider.get(),
        sharedPrefsRepositoryProvider.get(),
        keyValuePairStorageProvider.get(),
        rxSchedulerProvider.get(),
        userDataManagerProvider.get(),
        stringProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static ChannelListFragmentPresenter_Factory create(
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
      Provider<GetMissedByPageWithoutNesting> getMissedByPageWithoutNestingProvider,
      Provider<ChannelTypeModelDataMapper> channelTypeModelDataMapperProvider,
      Provider<GetSearch> getSearchProvider,
      Provider<GetRecordsAndWatchLaterWithoutNesting> getRecordsAndWatchLaterWithoutNestingProvider,
      Provider<GetAllChannelsEpgUseCase> getAllChannelsEpgUseCaseProvider,
      Provider<GetUserRecordingsUseCase> getUserMobileRecordingsUseCaseProvider,
      Provider<GetAdvertisementUseCase> getAdvertisementUseCaseProvider,
      Provider<ShowModelDataMapper> showModelDataMapperProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider) {
    return new ChannelListFragmentPresenter_Factory(
        channelModelDataMapperProvider,
        getMissedByPageWithoutNestingProvider,
        channelTypeModelDataMapperProvider,
        getSearchProvider,
        getRecordsAndWatchLaterWithoutNestingProvider,
        getAllChannelsEpgUseCaseProvider,
        getUserMobileRecordingsUseCaseProvider,
        getAdvertisementUseCaseProvider,
        showModelDataMapperProvider,
        sharedPrefsRepositoryProvider,
        keyValuePairStorageProvider,
        rxSchedulerProvider,
        userDataManagerProvider,
        stringProvider);
  }

  /**
   * Direct construction path with already-resolved dependencies. All fourteen parameter types are
   * distinct, so passing an argument in the wrong position fails to compile instead of silently
   * mis-wiring the presenter.
   */
  public static ChannelListFragmentPresenter newInstance(
      ChannelModelDataMapper channelModelDataMapper,
      GetMissedByPageWithoutNesting getMissedByPageWithoutNesting,
      ChannelTypeModelDataMapper channelTypeModelDataMapper, GetSearch getSearch,
      GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting,
      GetAllChannelsEpgUseCase getAllChannelsEpgUseCase,
      GetUserRecordingsUseCase getUserMobileRecordingsUseCase,
      GetAdvertisementUseCase getAdvertisementUseCase, ShowModelDataMapper showModelDataMapper,
      SharedPrefsRepository sharedPrefsRepository, KeyValuePairStorage keyValuePairStorage,
      RxScheduler rxScheduler, UserDataManager userDataManager,
      AndroidStringProvider stringProvider) {
    return new ChannelListFragmentPresenter(channelModelDataMapper, getMissedByPageWithoutNesting,
        channelTypeModelDataMapper, getSearch, getRecordsAndWatchLaterWithoutNesting,
        getAllChannelsEpgUseCase, getUserMobileRecordingsUseCase, getAdvertisementUseCase, showModelDataMapper,
        sharedPrefsRepository, keyValuePairStorage, rxScheduler, userDataManager, stringProvider);
  }
}
