/*
 * Builds HomeViewModel instances for Dagger from nineteen dependency providers. create or the
 * constructor stores the providers without calling them. Later, get() resolves each one and passes
 * the values to newInstance, which calls the HomeViewModel constructor directly. newInstance takes
 * ready values rather than providers, so code that already holds the dependencies can build a view
 * model without going through the providers. Nothing is cached: each get() call constructs a new
 * HomeViewModel.
 */
package com.pelvavex.mobileapp.view.fragment.home;

import android.content.Context;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventInChannelUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetSectionFirstPageUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.provider.StringProvider;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single get() method is what the graph calls when a
 * HomeViewModel is requested; the class holds only final provider fields, so one factory instance
 * can serve many get() calls.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a provider, not a dependency, and is read only in get(); the nineteen fields
   * follow the HomeViewModel constructor's parameter order, which keeps the field list,
   * constructor, create, get and newInstance easy to compare side by side.
   */
  private final Provider<GetNextEventInChannelUseCase> getNextEventInChannelUseCaseProvider;

  private final Provider<GetSectionFirstPageUseCase> getSectionFirstPageUseCaseProvider;

  private final Provider<ShowModelDataMapper> showModelDataMapperProvider;

  private final Provider<SliderModelDataMapper> sliderModelDataMapperProvider;

  private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  /**
   * The provided type is itself named UserCapabilitiesControllerProvider, so get() on this field
   * returns that object and the view model receives it as is, not whatever it in turn supplies.
   */
  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<ParentalControlManager> parentalControlManagerProvider;

  private final Provider<AddPlanUseCase> addPlanUseCaseProvider;

  private final Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<PlayerDataManagerInterface> playerDataManagerProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix for its wrapper: the field is
   * a Provider<StringProvider>, and stringProvider.get() yields the StringProvider passed to the
   * view model.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Supplies the android.content.Context given to the view model; which Context instance is bound
   * is decided where this provider is created, not here.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider is only
   * noticed when get() dereferences it and throws NullPointerException.
   */
  public HomeViewModel_Factory(Provider<GetNextEventInChannelUseCase> getNextEventInChannelUseCaseProvider,
      Provider<GetSectionFirstPageUseCase> getSectionFirstPageUseCaseProvider,
      Provider<ShowModelDataMapper> showModelDataMapperProvider,
      Provider<SliderModelDataMapper> sliderModelDataMapperProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<ParentalControlManager> parentalControlManagerProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlayerDataManagerInterface> playerDataManagerProvider,
      Provider<StringProvider> stringProvider, Provider<Context> applicationContextProvider) {
    this.getNextEventInChannelUseCaseProvider = getNextEventInChannelUseCaseProvider;
    this.getSectionFirstPageUseCaseProvider = getSectionFirstPageUseCaseProvider;
    this.showModelDataMapperProvider = showModelDataMapperProvider;
    this.sliderModelDataMapperProvider = sliderModelDataMapperProvider;
    this.channelModelDataMapperProvider = channelModelDataMapperProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.parentalControlManagerProvider = parentalControlManagerProvider;
    this.addPlanUseCaseProvider = addPlanUseCaseProvider;
    this.checkLoginMobileUseCaseProvider = checkLoginMobileUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.playerDataManagerProvider = playerDataManagerProvider;
    this.stringProvider = stringProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Each provider's get() runs once per view model, so whether two view models share an object
   * such as the ChannelManager depends only on how that provider is bound, not on this factory.
   */
  @Override
  public HomeViewModel get() {
    // All nineteen providers are resolved here, in constructor-parameter order, each time a view
    // model is built. The argument order must match the HomeViewModel constructor; since every
    // parameter type differs, a misordered list fails to compile rather than silently swapping two
    // values. An exception from any get() aborts construction and no view model is returned.
    return newInstance(getNextEventInChannelUseCaseProvider.get(), getSectionFirstPageUseCaseProvider.get(), showModelDataMapperProvider.get(), sliderModelDataMapperProvider.get(), channelModelDataMapperProvider.get(), sharedPrefsRepositoryProvider.get(), getChannelsUseCaseProvider.get(), userCapabilitiesControllerProvider.get(), rxSchedulerProvider.get(), loggerProvider.get(), keyValuePairStorageProvider.get(), channelManagerProvider.get(), parentalControlManagerProvider.get(), addPlanUseCaseProvider.get(), checkLoginMobileUseCaseProvider.get(), userDataManagerProvider.get(), playerDataManagerProvider.get(), stringProvider.get(), applicationContextProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; because each Provider has
   * a different type argument, passing two providers in swapped positions fails to compile.
   */
  public static HomeViewModel_Factory create(
      Provider<GetNextEventInChannelUseCase> getNextEventInChannelUseCaseProvider,
      Provider<GetSectionFirstPageUseCase> getSectionFirstPageUseCaseProvider,
      Provider<ShowModelDataMapper> showModelDataMapperProvider,
      Provider<SliderModelDataMapper> sliderModelDataMapperProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<ParentalControlManager> parentalControlManagerProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlayerDataManagerInterface> playerDataManagerProvider,
      Provider<StringProvider> stringProvider, Provider<Context> applicationContextProvider) {
    // The providers are handed on untouched and none of them is called here, so building the
    // factory never requests any dependency; resolution waits until get() is called on the
    // returned factory.
    return new HomeViewModel_Factory(getNextEventInChannelUseCaseProvider, getSectionFirstPageUseCaseProvider, showModelDataMapperProvider, sliderModelDataMapperProvider, channelModelDataMapperProvider, sharedPrefsRepositoryProvider, getChannelsUseCaseProvider, userCapabilitiesControllerProvider, rxSchedulerProvider, loggerProvider, keyValuePairStorageProvider, channelManagerProvider, parentalControlManagerProvider, addPlanUseCaseProvider, checkLoginMobileUseCaseProvider, userDataManagerProvider, playerDataManagerProvider, stringProvider, applicationContextProvider);
  }

  /**
   * Builds a view model from already resolved values, bypassing the providers, so a caller that
   * holds the dependencies itself, for example a test, can use it directly; it performs no checks
   * and each call returns a new HomeViewModel.
   */
  public static HomeViewModel newInstance(
      GetNextEventInChannelUseCase getNextEventInChannelUseCase,
      GetSectionFirstPageUseCase getSectionFirstPageUseCase,
      ShowModelDataMapper showModelDataMapper, SliderModelDataMapper sliderModelDataMapper,
      ChannelModelDataMapper channelModelDataMapper,
      SharedPrefsRepository sharedPrefsRepository, GetChannelsUseCase getChannelsUseCase,
      UserCapabilitiesControllerProvider userCapabilitiesControllerProvider,
      RxScheduler rxScheduler, Logger logger, KeyValuePairStorage keyValuePairStorage,
      ChannelManager channelManager, ParentalControlManager parentalControlManager,
      AddPlanUseCase addPlanUseCase, CheckLoginMobileUseCase checkLoginMobileUseCase,
      UserDataManager userDataManager,
      PlayerDataManagerInterface playerDataManager, StringProvider stringProvider,
      Context applicationContext) {
    // Arguments go through unchanged and in the same position, so adding a dependency means adding
    // it at the same place in the fields, the constructor, create, get and this method.
    return new HomeViewModel(getNextEventInChannelUseCase, getSectionFirstPageUseCase, showModelDataMapper, sliderModelDataMapper, channelModelDataMapper, sharedPrefsRepository, getChannelsUseCase, userCapabilitiesControllerProvider, rxScheduler, logger, keyValuePairStorage, channelManager, parentalControlManager, addPlanUseCase, checkLoginMobileUseCase, userDataManager, playerDataManager, stringProvider, applicationContext);
  }
}
