/*
 * Builds BaseActivityPresenter objects for the dependency graph. The constructor, or the static
 * create, stores one Provider per presenter dependency without calling any of them. Every get()
 * then asks all sixteen providers for a value and passes the results, in a fixed order, to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so each get()
 * produces a new presenter. Whether its dependencies are shared between presenters depends
 * entirely on what the providers return. newInstance can also be called directly with ready-made
 * objects, bypassing the providers.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.Context;

import com.pelvavex.mobileapp.ad.SibboCmpManager;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeeplinkUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.PlansManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the graph treats an instance as a Provider of
 * BaseActivityPresenter. The class is final and keeps no state beyond its providers.
 */
public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  /**
   * Each field holds the provider for one presenter constructor parameter. They are assigned once
   * in the constructor and only read in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeeplinkManagerRepository> deeplinkManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SibboCmpManager> sibboCmpManagerProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private final Provider<AddPlanUseCase> addPlanUseCaseProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AndroidStringProvider> stringProvider;

  private final Provider<GoogleManagerInterface> googleManagerProvider;

  private final Provider<DeeplinkUseCase> deeplinkUseCaseProvider;

  private final Provider<PlansManager> plansManagerProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  /**
   * Only stores references; no provider is invoked here. A dependency that cannot be built
   * therefore fails on the first get(), not at construction time.
   */
  public BaseActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkManagerRepository> deeplinkManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SibboCmpManager> sibboCmpManagerProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<PlansManager> plansManagerProvider, Provider<ChannelManager> channelManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.sibboCmpManagerProvider = sibboCmpManagerProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
    this.addPlanUseCaseProvider = addPlanUseCaseProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.getAllChannelsWithCurrentUseCaseProvider = getAllChannelsWithCurrentUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.stringProvider = stringProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.plansManagerProvider = plansManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Resolves every provider exactly once per call, in the order of newInstance's parameters, and
    // constructs the presenter immediately. The values are not kept, so the next call resolves
    // them again.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), deeplinkManagerProvider.get(), adsManagerProvider.get(), sibboCmpManagerProvider.get(), rxSchedulerProvider.get(), getChannelByIdUseCaseProvider.get(), addPlanUseCaseProvider.get(), keyValuePairStorageProvider.get(), getAllChannelsWithCurrentUseCaseProvider.get(), userDataManagerProvider.get(), stringProvider.get(), googleManagerProvider.get(), deeplinkUseCaseProvider.get(), plansManagerProvider.get(), channelManagerProvider.get());
  }

  /**
   * A static entry point with the same parameter list and order as the constructor. It simply
   * forwards all sixteen providers to it.
   */
  public static BaseActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkManagerRepository> deeplinkManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SibboCmpManager> sibboCmpManagerProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<PlansManager> plansManagerProvider, Provider<ChannelManager> channelManagerProvider) {
    return new BaseActivityPresenter_Factory(contextProvider, analyticsManagerProvider, deeplinkManagerProvider, adsManagerProvider, sibboCmpManagerProvider, rxSchedulerProvider, getChannelByIdUseCaseProvider, addPlanUseCaseProvider, keyValuePairStorageProvider, getAllChannelsWithCurrentUseCaseProvider, userDataManagerProvider, stringProvider, googleManagerProvider, deeplinkUseCaseProvider, plansManagerProvider, channelManagerProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so a presenter can be built from
   * already-resolved objects. Arguments reach the BaseActivityPresenter constructor unchanged and
   * in the same order.
   */
  public static BaseActivityPresenter newInstance(Context context, AnalyticsManager analyticsManager,
      DeeplinkManagerRepository deeplinkManager, AdsManager adsManager,
      SibboCmpManager sibboCmpManager, RxScheduler rxScheduler,
      GetChannelByIdUseCase getChannelByIdUseCase, AddPlanUseCase addPlanUseCase,
      KeyValuePairStorage keyValuePairStorage,
      GetAllChannelsWithCurrentUseCase getAllChannelsWithCurrentUseCase,
      UserDataManager userDataManager, AndroidStringProvider stringProvider,
      GoogleManagerInterface googleManager, DeeplinkUseCase deeplinkUseCase,
      PlansManager plansManager, ChannelManager channelManager) {
    return new BaseActivityPresenter(context, analyticsManager, deeplinkManager, adsManager, sibboCmpManager, rxScheduler, getChannelByIdUseCase, addPlanUseCase, keyValuePairStorage, getAllChannelsWithCurrentUseCase, userDataManager, stringProvider, googleManager, deeplinkUseCase, plansManager, channelManager);
  }
}
