/*
 * Sets the five @Inject fields of a TVplusApplication from Dagger providers. create or the
 * constructor stores one provider per field. injectMembers reads each provider once per call and
 * hands the value to a public static setter, which assigns the field directly.
 * MobileApplication_MembersInjector calls these same static setters for a MobileApplication, so
 * changing a setter's name or parameters affects both injectors.
 */
package com.pelvavex.mobileapp;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVplusApplication_MembersInjector implements MembersInjector<TVplusApplication> {
  // Each provider supplies exactly one public field of TVplusApplication, named the same without
  // the Provider suffix.
  private final Provider<SharedPrefsRepository> mySharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<MobileAppStateManager> mobileAppStateManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public TVplusApplication_MembersInjector(
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<MobileAppStateManager> mobileAppStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mobileAppStateManagerProvider = mobileAppStateManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  public static MembersInjector<TVplusApplication> create(
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<MobileAppStateManager> mobileAppStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new TVplusApplication_MembersInjector(mySharedPreferencesProvider, sessionManagerProvider, schedulerProvider, mobileAppStateManagerProvider, keyValuePairStorageProvider);
  }

  @Override
  public void injectMembers(TVplusApplication instance) {
    injectMySharedPreferences(instance, mySharedPreferencesProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectMobileAppStateManager(instance, mobileAppStateManagerProvider.get());
    injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
  }

  // Writes the public field directly, with no check on the value, so a null from the provider is
  // stored as null.
  public static void injectMySharedPreferences(TVplusApplication instance,
      SharedPrefsRepository mySharedPreferences) {
    instance.mySharedPreferences = mySharedPreferences;
  }

  public static void injectSessionManager(TVplusApplication instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  // Same pattern as the other setters: a direct field write that any injector of a subclass can
  // reuse.
  public static void injectScheduler(TVplusApplication instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectMobileAppStateManager(TVplusApplication instance,
      MobileAppStateManager mobileAppStateManager) {
    instance.mobileAppStateManager = mobileAppStateManager;
  }

  public static void injectKeyValuePairStorage(TVplusApplication instance,
      KeyValuePairStorage keyValuePairStorage) {
    instance.keyValuePairStorage = keyValuePairStorage;
  }
}
