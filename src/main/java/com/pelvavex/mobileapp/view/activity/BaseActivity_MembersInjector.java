/*
 * Fills the @Inject fields of a BaseActivity instance. Eight providers are stored at construction
 * time. Each injectMembers call pulls one value from each provider and assigns it through a
 * matching static inject method, one method per field. Those static methods are public, so a
 * single field can also be set directly with a ready object and no provider. The injector holds no
 * other state, so it can be reused for any number of activities.
 */
package com.pelvavex.mobileapp.view.activity;

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.NotificationManager;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector for BaseActivity, so its fields are set after the object
 * exists rather than through a constructor.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  private final Provider<SharedPrefsRepository> mySharedPreferencesProvider;

  private final Provider<BaseActivityPresenter> presenterProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<BaseActivityPresenter> presenterProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static entry point mirroring the constructor's parameter order. It returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<BaseActivityPresenter> presenterProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BaseActivity_MembersInjector(globalViewModelFactoryProvider, userCapabilitiesControllerProvider, mySharedPreferencesProvider, presenterProvider, appStateManagerProvider, keyValuePairStorageProvider, analyticsManagerProvider, notificationManagerProvider);
  }

  /**
   * Each provider is asked once per call, in the order listed. The eight assignments are
   * independent of one another, so the order only matters if a provider's get() has side effects.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectUserCapabilitiesControllerProvider(instance, userCapabilitiesControllerProvider.get());
    injectMySharedPreferences(instance, mySharedPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Each of these helpers is a bare field assignment with no null check, so a null argument leaves
   * that field null.
   */
  public static void injectGlobalViewModelFactory(BaseActivity instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectUserCapabilitiesControllerProvider(BaseActivity instance,
      UserCapabilitiesControllerProvider userCapabilitiesControllerProvider) {
    instance.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
  }

  public static void injectMySharedPreferences(BaseActivity instance,
      SharedPrefsRepository mySharedPreferences) {
    instance.mySharedPreferences = mySharedPreferences;
  }

  public static void injectPresenter(BaseActivity instance, BaseActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * appStateManager is protected rather than public. This assignment compiles only because the
   * injector sits in the same package as BaseActivity, so moving either class to another package
   * would break it.
   */
  public static void injectAppStateManager(BaseActivity instance,
      AppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  public static void injectKeyValuePairStorage(BaseActivity instance,
      KeyValuePairStorage keyValuePairStorage) {
    instance.keyValuePairStorage = keyValuePairStorage;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNotificationManager(BaseActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
