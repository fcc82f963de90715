/*
 * Fills the injectable fields of a MobileApplication from six providers. injectMembers reuses
 * TVplusApplication_MembersInjector's static setters for the five fields declared on
 * TVplusApplication. MobileApplication must extend TVplusApplication for those calls to compile.
 * The sixth field, logger, belongs to MobileApplication and is set through this class's own
 * injectLogger.
 */
package com.pelvavex.mobileapp;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileApplication_MembersInjector implements MembersInjector<MobileApplication> {
  // One provider per injected field. The five TVplusApplication fields match
  // TVplusApplication_MembersInjector's providers, and loggerProvider is the extra one.
  private final Provider<SharedPrefsRepository> mySharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<MobileAppStateManager> mobileAppStateManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<Logger> loggerProvider;

  public MobileApplication_MembersInjector(
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<MobileAppStateManager> mobileAppStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<Logger> loggerProvider) {
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mobileAppStateManagerProvider = mobileAppStateManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MobileApplication> create(
      Provider<SharedPrefsRepository> mySharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<MobileAppStateManager> mobileAppStateManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<Logger> loggerProvider) {
    return new MobileApplication_MembersInjector(mySharedPreferencesProvider, sessionManagerProvider, schedulerProvider, mobileAppStateManagerProvider, keyValuePairStorageProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MobileApplication instance) {
    TVplusApplication_MembersInjector.injectMySharedPreferences(instance, mySharedPreferencesProvider.get());
    TVplusApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TVplusApplication_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    TVplusApplication_MembersInjector.injectMobileAppStateManager(instance, mobileAppStateManagerProvider.get());
    TVplusApplication_MembersInjector.injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
    // Only the logger uses a setter of this class, because only that field is declared on
    // MobileApplication.
    injectLogger(instance, loggerProvider.get());
  }

  // Assigns the field directly, so logger must be visible from this package. Being static, it can
  // be called without an injector instance.
  public static void injectLogger(MobileApplication instance, Logger logger) {
    instance.logger = logger;
  }
}
