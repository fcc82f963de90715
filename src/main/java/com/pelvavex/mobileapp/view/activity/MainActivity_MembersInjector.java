/*
 * Fills the injectable fields of a MainActivity from twenty-six javax.inject Provider objects,
 * following Dagger's MembersInjector contract. The constructor, or the create factory that
 * forwards to it, only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then calls get() on every provider once, in declaration order. It passes the first
 * eight results to BaseActivity_MembersInjector helpers and the other eighteen to this class's
 * static inject methods, which assign MainActivity fields directly. The activity object must
 * already exist, and its fields stay unset until injectMembers returns.
 */
package com.pelvavex.mobileapp.view.activity;

import com.pelvavex.mobileapp.domain.interactor.DeleteCache;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.config.GetImageBaseUrlUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.CheckRegisteredDevicesUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.UnpairDeviceUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetCategoriesUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByChannelName;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager;
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.NotificationManager;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are kept rather than resolved values, so each injectMembers call asks for a new
  // get(). Whether that yields a new or a shared object depends on how the provider was bound, not
  // on this class. This provider and the next seven feed the BaseActivity_MembersInjector helpers.
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  private final Provider<SharedPrefsRepository> mySharedPreferencesProvider;

  private final Provider<BaseActivityPresenter> presenterProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  // From here on, each provider feeds exactly one MainActivity field through a static inject
  // method of this class, in the same order as the fields are declared.
  private final Provider<UnpairDeviceUseCase> unpairDeviceUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DeleteCache> mDeleteCacheUseCaseProvider;

  private final Provider<GetCategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<CheckRegisteredDevicesUseCase> checkRegisteredDevicesUseCaseProvider;

  private final Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheProvider;

  private final Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider;

  private final Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider;

  private final Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider;

  private final Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider;

  private final Provider<GetImageBaseUrlUseCase> getImageBaseUrlUseCaseProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  private final Provider<GetEventByChannelName> getEventByChannelNameProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  private final Provider<AdIdClientManager> adIdClientManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AmazonManager> amazonManagerProvider;

  // Stores the providers without calling any of them, so building the injector never creates a
  // dependency. Every parameter has a distinct type, so passing arguments in the wrong order fails
  // to compile rather than wiring the wrong object.
  public MainActivity_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<BaseActivityPresenter> presenterProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UnpairDeviceUseCase> unpairDeviceUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DeleteCache> mDeleteCacheUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<CheckRegisteredDevicesUseCase> checkRegisteredDevicesUseCaseProvider,
      Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheProvider,
      Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<GetImageBaseUrlUseCase> getImageBaseUrlUseCaseProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetEventById> getEventByIdProvider,
      Provider<GetEventByChannelName> getEventByChannelNameProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<AdIdClientManager> adIdClientManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AmazonManager> amazonManagerProvider) {
    // No null checks are made. A null provider is accepted here and only fails with a
    // NullPointerException when injectMembers calls its get().
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.unpairDeviceUseCaseProvider = unpairDeviceUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.mDeleteCacheUseCaseProvider = mDeleteCacheUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.checkRegisteredDevicesUseCaseProvider = checkRegisteredDevicesUseCaseProvider;
    this.updateUserRecordingsCacheProvider = updateUserRecordingsCacheProvider;
    this.getUserWatchLaterUseCaseProvider = getUserWatchLaterUseCaseProvider;
    this.checkLoginMobileUseCaseProvider = checkLoginMobileUseCaseProvider;
    this.getUserOnceUseCaseProvider = getUserOnceUseCaseProvider;
    this.getChannelListOnceUseCaseProvider = getChannelListOnceUseCaseProvider;
    this.getImageBaseUrlUseCaseProvider = getImageBaseUrlUseCaseProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.getEventByIdProvider = getEventByIdProvider;
    this.getEventByChannelNameProvider = getEventByChannelNameProvider;
    this.cmpManagerProvider = cmpManagerProvider;
    this.adIdClientManagerProvider = adIdClientManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.amazonManagerProvider = amazonManagerProvider;
  }

  // Static factory with the same twenty-six parameters in the same order. It adds nothing beyond
  // calling the constructor, so both signatures must change together when a dependency is added or
  // removed.
  public static MembersInjector<MainActivity> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<BaseActivityPresenter> presenterProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UnpairDeviceUseCase> unpairDeviceUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DeleteCache> mDeleteCacheUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<CheckRegisteredDevicesUseCase> checkRegisteredDevicesUseCaseProvider,
      Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheProvider,
      Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider,
      Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<GetImageBaseUrlUseCase> getImageBaseUrlUseCaseProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetEventById> getEventByIdProvider,
      Provider<GetEventByChannelName> getEventByChannelNameProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<AdIdClientManager> adIdClientManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AmazonManager> amazonManagerProvider) {
    // Forwards every argument positionally. Since all parameter types differ, a misordered
    // argument is a compile error here too.
    return new MainActivity_MembersInjector(globalViewModelFactoryProvider, userCapabilitiesControllerProvider, mySharedPreferencesProvider, presenterProvider, appStateManagerProvider, keyValuePairStorageProvider, analyticsManagerProvider, notificationManagerProvider, unpairDeviceUseCaseProvider, getConfigUseCaseProvider, mDeleteCacheUseCaseProvider, categoriesUseCaseProvider, checkRegisteredDevicesUseCaseProvider, updateUserRecordingsCacheProvider, getUserWatchLaterUseCaseProvider, checkLoginMobileUseCaseProvider, getUserOnceUseCaseProvider, getChannelListOnceUseCaseProvider, getImageBaseUrlUseCaseProvider, getEventByEventIdProvider, getEventByIdProvider, getEventByChannelNameProvider, cmpManagerProvider, adIdClientManagerProvider, sessionManagerProvider, amazonManagerProvider);
  }

  // Each call resolves every provider again and overwrites the fields, so injecting the same
  // activity twice replaces all of its dependencies. If a get() throws, the fields assigned before
  // it stay set and the later ones keep their previous values, leaving the activity partly
  // injected.
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-activity fields come first, through BaseActivity_MembersInjector's static helpers, so
    // they are in place before any MainActivity-specific field is written.
    BaseActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserCapabilitiesControllerProvider(instance, userCapabilitiesControllerProvider.get());
    BaseActivity_MembersInjector.injectMySharedPreferences(instance, mySharedPreferencesProvider.get());
    // The presenter is assigned among the base-activity fields, so at that moment every use case
    // and manager set further down is still unset on the instance.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    // The remaining eighteen dependencies go to MainActivity's own fields. Adding one means a new
    // field, a new parameter in both the constructor and create, a new inject method and a new
    // line in this sequence.
    injectUnpairDeviceUseCase(instance, unpairDeviceUseCaseProvider.get());
    injectGetConfigUseCase(instance, getConfigUseCaseProvider.get());
    injectMDeleteCacheUseCase(instance, mDeleteCacheUseCaseProvider.get());
    injectCategoriesUseCase(instance, categoriesUseCaseProvider.get());
    injectCheckRegisteredDevicesUseCase(instance, checkRegisteredDevicesUseCaseProvider.get());
    injectUpdateUserRecordingsCache(instance, updateUserRecordingsCacheProvider.get());
    injectGetUserWatchLaterUseCase(instance, getUserWatchLaterUseCaseProvider.get());
    injectCheckLoginMobileUseCase(instance, checkLoginMobileUseCaseProvider.get());
    injectGetUserOnceUseCase(instance, getUserOnceUseCaseProvider.get());
    injectGetChannelListOnceUseCase(instance, getChannelListOnceUseCaseProvider.get());
    injectGetImageBaseUrlUseCase(instance, getImageBaseUrlUseCaseProvider.get());
    injectGetEventByEventId(instance, getEventByEventIdProvider.get());
    injectGetEventById(instance, getEventByIdProvider.get());
    injectGetEventByChannelName(instance, getEventByChannelNameProvider.get());
    injectCmpManager(instance, cmpManagerProvider.get());
    injectAdIdClientManager(instance, adIdClientManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAmazonManager(instance, amazonManagerProvider.get());
  }

  // Each static inject method is a bare field assignment with no null check. It is public, so a
  // single field can be set on its own without running injectMembers. The target field must stay
  // visible to this package, because it is written directly rather than through a setter.
  public static void injectUnpairDeviceUseCase(MainActivity instance,
      UnpairDeviceUseCase unpairDeviceUseCase) {
    instance.unpairDeviceUseCase = unpairDeviceUseCase;
  }

  public static void injectGetConfigUseCase(MainActivity instance,
      GetConfigUseCase getConfigUseCase) {
    instance.getConfigUseCase = getConfigUseCase;
  }

  // Writes the mDeleteCacheUseCase field, whose type is DeleteCache. The method name mirrors the
  // field name, so renaming the field means renaming this method and its call in injectMembers.
  public static void injectMDeleteCacheUseCase(MainActivity instance,
      DeleteCache mDeleteCacheUseCase) {
    instance.mDeleteCacheUseCase = mDeleteCacheUseCase;
  }

  public static void injectCategoriesUseCase(MainActivity instance,
      GetCategoriesUseCase categoriesUseCase) {
    instance.categoriesUseCase = categoriesUseCase;
  }

  public static void injectCheckRegisteredDevicesUseCase(MainActivity instance,
      CheckRegisteredDevicesUseCase checkRegisteredDevicesUseCase) {
    instance.checkRegisteredDevicesUseCase = checkRegisteredDevicesUseCase;
  }

  // The field written is updateUserRecordingsCache, while its type is
  // UpdateUserRecordingsCacheUseCase. The method name follows the field name, not the type.
  public static void injectUpdateUserRecordingsCache(MainActivity instance,
      UpdateUserRecordingsCacheUseCase updateUserRecordingsCache) {
    instance.updateUserRecordingsCache = updateUserRecordingsCache;
  }

  public static void injectGetUserWatchLaterUseCase(MainActivity instance,
      GetUserWatchLaterUseCase getUserWatchLaterUseCase) {
    instance.getUserWatchLaterUseCase = getUserWatchLaterUseCase;
  }

  public static void injectCheckLoginMobileUseCase(MainActivity instance,
      CheckLoginMobileUseCase checkLoginMobileUseCase) {
    instance.checkLoginMobileUseCase = checkLoginMobileUseCase;
  }

  public static void injectGetUserOnceUseCase(MainActivity instance,
      GetUserOnceUseCase getUserOnceUseCase) {
    instance.getUserOnceUseCase = getUserOnceUseCase;
  }

  public static void injectGetChannelListOnceUseCase(MainActivity instance,
      GetChannelListOnceUseCase getChannelListOnceUseCase) {
    instance.getChannelListOnceUseCase = getChannelListOnceUseCase;
  }

  public static void injectGetImageBaseUrlUseCase(MainActivity instance,
      GetImageBaseUrlUseCase getImageBaseUrlUseCase) {
    instance.getImageBaseUrlUseCase = getImageBaseUrlUseCase;
  }

  // GetEventByEventId, GetEventById and GetEventByChannelName are three separate types, each
  // stored in its own field and set by its own method.
  public static void injectGetEventByEventId(MainActivity instance,
      GetEventByEventId getEventByEventId) {
    instance.getEventByEventId = getEventByEventId;
  }

  public static void injectGetEventById(MainActivity instance, GetEventById getEventById) {
    instance.getEventById = getEventById;
  }

  public static void injectGetEventByChannelName(MainActivity instance,
      GetEventByChannelName getEventByChannelName) {
    instance.getEventByChannelName = getEventByChannelName;
  }

  // Assigns cmpManager as given, replacing any earlier value. Passing null clears the field.
  public static void injectCmpManager(MainActivity instance, CmpManager cmpManager) {
    instance.cmpManager = cmpManager;
  }

  public static void injectAdIdClientManager(MainActivity instance,
      AdIdClientManager adIdClientManager) {
    instance.adIdClientManager = adIdClientManager;
  }

  // Assigns sessionManager directly. injectMembers calls this just before injectAmazonManager.
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  // Last of the inject methods. injectMembers also calls it last, so amazonManager is the final
  // field set during injection.
  public static void injectAmazonManager(MainActivity instance, AmazonManager amazonManager) {
    instance.amazonManager = amazonManager;
  }
}
