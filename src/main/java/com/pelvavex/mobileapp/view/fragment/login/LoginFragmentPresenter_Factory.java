/*
 * Supplies LoginFragmentPresenter instances to dependency injection through Dagger's Factory
 * interface. It holds one Provider per presenter dependency and resolves none of them until get
 * runs. get asks each provider for a value in the presenter constructor's parameter order and
 * passes them to newInstance, which calls that constructor, so each get returns a new presenter.
 * create builds the factory from the same providers, and newInstance lets a caller that already
 * has the dependencies construct a presenter directly.
 */
package com.pelvavex.mobileapp.view.fragment.login;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.user.CheckAnonymousPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetChannelsCdnSyncUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginAnonymousUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.PlansUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentPresenter_Factory implements Factory<LoginFragmentPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is requested until get is called.
   */
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CheckLoginMobileUseCase> checkLoginProvider;

  private final Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider;

  private final Provider<CheckAnonymousPlanUseCase> checkAnonymousPlanUseCaseProvider;

  private final Provider<GetConfigUseCase> mGetConfigUseCaseProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the channel-sync use case, which the presenter receives as its channelRepository
   * argument.
   */
  private final Provider<GetChannelsCdnSyncUseCase> channelRepositoryProvider;

  private final Provider<AmazonManagerInterface> amazonManagerProvider;

  private final Provider<GoogleManagerInterface> googleManagerProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix in its name, but it is still a
   * Provider whose get yields the AndroidStringProvider.
   */
  private final Provider<AndroidStringProvider> stringProvider;

  private final Provider<TopicManagerRepository> topicManagerRepositoryProvider;

  private final Provider<PlansUseCase> plansUseCaseProvider;

  /**
   * Only stores the sixteen providers, with no null checks. A null provider therefore fails only
   * when get calls it, not here.
   */
  public LoginFragmentPresenter_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginProvider,
      Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider,
      Provider<CheckAnonymousPlanUseCase> checkAnonymousPlanUseCaseProvider,
      Provider<GetConfigUseCase> mGetConfigUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChannelsCdnSyncUseCase> channelRepositoryProvider,
      Provider<AmazonManagerInterface> amazonManagerProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<TopicManagerRepository> topicManagerRepositoryProvider,
      Provider<PlansUseCase> plansUseCaseProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.checkLoginProvider = checkLoginProvider;
    this.loginAnonymousUseCaseProvider = loginAnonymousUseCaseProvider;
    this.checkAnonymousPlanUseCaseProvider = checkAnonymousPlanUseCaseProvider;
    this.mGetConfigUseCaseProvider = mGetConfigUseCaseProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.stringProvider = stringProvider;
    this.topicManagerRepositoryProvider = topicManagerRepositoryProvider;
    this.plansUseCaseProvider = plansUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, in the exact order of the presenter constructor's
   * parameters, and builds a fresh presenter. The returned presenter has no view or delegate yet,
   * so its owner must call setView before using it.
   */
  @Override
  public LoginFragmentPresenter get() {
    return newInstance(userDataManagerProvider.get(), keyValuePairStorageProvider.get(), loginUseCaseProvider.get(), checkLoginProvider.get(), loginAnonymousUseCaseProvider.get(), checkAnonymousPlanUseCaseProvider.get(), mGetConfigUseCaseProvider.get(), rxSchedulerProvider.get(), adsManagerProvider.get(), analyticsManagerProvider.get(), channelRepositoryProvider.get(), amazonManagerProvider.get(), googleManagerProvider.get(), stringProvider.get(), topicManagerRepositoryProvider.get(), plansUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * resolving none of them.
   */
  public static LoginFragmentPresenter_Factory create(
      Provider<UserDataManager> userDataManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginProvider,
      Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider,
      Provider<CheckAnonymousPlanUseCase> checkAnonymousPlanUseCaseProvider,
      Provider<GetConfigUseCase> mGetConfigUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChannelsCdnSyncUseCase> channelRepositoryProvider,
      Provider<AmazonManagerInterface> amazonManagerProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<TopicManagerRepository> topicManagerRepositoryProvider,
      Provider<PlansUseCase> plansUseCaseProvider) {
    return new LoginFragmentPresenter_Factory(userDataManagerProvider, keyValuePairStorageProvider, loginUseCaseProvider, checkLoginProvider, loginAnonymousUseCaseProvider, checkAnonymousPlanUseCaseProvider, mGetConfigUseCaseProvider, rxSchedulerProvider, adsManagerProvider, analyticsManagerProvider, channelRepositoryProvider, amazonManagerProvider, googleManagerProvider, stringProvider, topicManagerRepositoryProvider, plansUseCaseProvider);
  }

  /**
   * Skips the providers and builds a presenter from ready values, the same way get does after
   * resolving them. Arguments are passed to the presenter constructor in this order.
   */
  public static LoginFragmentPresenter newInstance(UserDataManager userDataManager,
      KeyValuePairStorage keyValuePairStorage, LoginUseCase loginUseCase,
      CheckLoginMobileUseCase checkLogin, LoginAnonymousUseCase loginAnonymousUseCase,
      CheckAnonymousPlanUseCase checkAnonymousPlanUseCase, GetConfigUseCase getConfig,
      RxScheduler rxScheduler, AdsManager adsManager, AnalyticsManager analyticsManager,
      GetChannelsCdnSyncUseCase channelRepository, AmazonManagerInterface amazonManager,
      GoogleManagerInterface googleManager, AndroidStringProvider stringProvider,
      TopicManagerRepository topicManagerRepository, PlansUseCase plansUseCase) {
    return new LoginFragmentPresenter(userDataManager, keyValuePairStorage, loginUseCase, checkLogin, loginAnonymousUseCase, checkAnonymousPlanUseCase, getConfig, rxScheduler, adsManager, analyticsManager, channelRepository, amazonManager, googleManager, stringProvider, topicManagerRepository, plansUseCase);
  }
}
