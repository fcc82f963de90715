/*
 * Builds PlayerFragmentPresenter instances for Dagger. Twenty Provider objects are captured once
 * at construction. Each call to get resolves every one of them and hands the results to
 * newInstance, which calls the presenter's constructor. create is a static alternative to the
 * constructor that takes the same twenty providers in the same order. Argument order is positional
 * throughout, so the field list, constructor, create, get and newInstance must all follow the
 * presenter's constructor parameter order; adding or removing a dependency means editing all five
 * places together.
 */
package com.pelvavex.mobileapp.view.fragment.player;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.interactor.DeleteWatchLaterShow;
import com.pelvavex.mobileapp.domain.interactor.DoPlayTime;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.common.view.image.BaseUrlProvider;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved dependencies, so creating the factory does no lookup work;
 * resolution waits until get is called.
 */
public final class PlayerFragmentPresenter_Factory implements Factory<PlayerFragmentPresenter> {
  /**
   * Each field below is final and set once in the constructor. None is null-checked here, so a
   * null provider only shows up as a NullPointerException when get dereferences it.
   */
  private final Provider<DeleteWatchLaterShow> deleteWatchLaterShowProvider;

  private final Provider<DoPlayTime> doPlayTimeProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AddPlanUseCase> addPlanUseCaseProvider;

  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  /**
   * The field holds a Provider of DeviceSpecProvider, so calling get on it yields the
   * DeviceSpecProvider object itself, which is what the presenter receives.
   */
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AndroidStringProvider> stringProvider;

  private final Provider<PlayerDataManagerInterface> playerDataManagerProvider;

  private final Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider;

  private final Provider<GetUserOnceUseCase> getUserUseCaseProvider;

  private final Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider;

  private final Provider<ParentalControlManager> parentalControlManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved or checked until the
   * first get. It is public so wiring code can build the factory directly as well as through
   * create.
   */
  public PlayerFragmentPresenter_Factory(Provider<DeleteWatchLaterShow> deleteWatchLaterShowProvider,
      Provider<DoPlayTime> doPlayTimeProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ChannelManager> channelManagerProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<PlayerDataManagerInterface> playerDataManagerProvider,
      Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserUseCaseProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<ParentalControlManager> parentalControlManagerProvider) {
    // Plain assignments with no side effects, so constructing the factory cannot fail even when
    // one of the dependencies would later fail to build.
    this.deleteWatchLaterShowProvider = deleteWatchLaterShowProvider;
    this.doPlayTimeProvider = doPlayTimeProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.addPlanUseCaseProvider = addPlanUseCaseProvider;
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.cmpManagerProvider = cmpManagerProvider;
    this.deviceSpecProvider = deviceSpecProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.stringProvider = stringProvider;
    this.playerDataManagerProvider = playerDataManagerProvider;
    this.checkLoginUseCaseProvider = checkLoginUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getChannelListOnceUseCaseProvider = getChannelListOnceUseCaseProvider;
    this.parentalControlManagerProvider = parentalControlManagerProvider;
  }

  /**
   * Builds a new presenter on every call. Whether the dependencies are shared between presenters
   * depends on how each provider is scoped, which this class does not decide. If any provider
   * throws, the providers after it are not called and no presenter is created.
   */
  @Override
  public PlayerFragmentPresenter get() {
    // Java evaluates arguments left to right, so deleteWatchLaterShowProvider is resolved first
    // and parentalControlManagerProvider twentieth and last; a dependency whose construction has
    // side effects sees exactly that order.
    return newInstance(deleteWatchLaterShowProvider.get(), doPlayTimeProvider.get(), baseUrlProvider.get(), keyValuePairStorageProvider.get(), rxSchedulerProvider.get(), addPlanUseCaseProvider.get(), getChannelByIdUseCaseProvider.get(), analyticsManagerProvider.get(), adsManagerProvider.get(), mediaManagerProvider.get(), channelManagerProvider.get(), cmpManagerProvider.get(), deviceSpecProvider.get(), userDataManagerProvider.get(), stringProvider.get(), playerDataManagerProvider.get(), checkLoginUseCaseProvider.get(), getUserUseCaseProvider.get(), getChannelListOnceUseCaseProvider.get(), parentalControlManagerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers and keeps no cache, so two calls give two
   * independent factories that share only the provider objects passed in.
   */
  public static PlayerFragmentPresenter_Factory create(
      Provider<DeleteWatchLaterShow> deleteWatchLaterShowProvider,
      Provider<DoPlayTime> doPlayTimeProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ChannelManager> channelManagerProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<PlayerDataManagerInterface> playerDataManagerProvider,
      Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserUseCaseProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<ParentalControlManager> parentalControlManagerProvider) {
    // Passes the providers through in the same positions as the constructor parameters; a
    // reordering here would misassign fields wherever two parameters share a type.
    return new PlayerFragmentPresenter_Factory(deleteWatchLaterShowProvider, doPlayTimeProvider, baseUrlProvider, keyValuePairStorageProvider, rxSchedulerProvider, addPlanUseCaseProvider, getChannelByIdUseCaseProvider, analyticsManagerProvider, adsManagerProvider, mediaManagerProvider, channelManagerProvider, cmpManagerProvider, deviceSpecProvider, userDataManagerProvider, stringProvider, playerDataManagerProvider, checkLoginUseCaseProvider, getUserUseCaseProvider, getChannelListOnceUseCaseProvider, parentalControlManagerProvider);
  }

  /**
   * Builds the presenter from already-resolved instances, for callers that hold objects rather
   * than providers. Each argument goes straight to the presenter constructor in the same position,
   * so this parameter list must match that constructor exactly.
   */
  public static PlayerFragmentPresenter newInstance(DeleteWatchLaterShow deleteWatchLaterShow,
      DoPlayTime doPlayTime, BaseUrlProvider baseUrlProvider,
      KeyValuePairStorage keyValuePairStorage, RxScheduler rxScheduler,
      AddPlanUseCase addPlanUseCase, GetChannelByIdUseCase getChannelByIdUseCase,
      AnalyticsManager analyticsManager, AdsManager adsManager, MediaManager mediaManager,
      ChannelManager channelManager, CmpManager cmpManager, DeviceSpecProvider deviceSpecProvider,
      UserDataManager userDataManager, AndroidStringProvider stringProvider,
      PlayerDataManagerInterface playerDataManager, CheckLoginMobileUseCase checkLoginUseCase,
      GetUserOnceUseCase getUserUseCase, GetChannelListOnceUseCase getChannelListOnceUseCase,
      ParentalControlManager parentalControlManager) {
    // No checks or defaults are applied, so a null argument reaches the presenter constructor
    // unchanged.
    return new PlayerFragmentPresenter(deleteWatchLaterShow, doPlayTime, baseUrlProvider, keyValuePairStorage, rxScheduler, addPlanUseCase, getChannelByIdUseCase, analyticsManager, adsManager, mediaManager, channelManager, cmpManager, deviceSpecProvider, userDataManager, stringProvider, playerDataManager, checkLoginUseCase, getUserUseCase, getChannelListOnceUseCase, parentalControlManager);
  }
}
