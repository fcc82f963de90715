/*
 * Builds SessionManager objects from Providers of UserRepository, ConfigRepository,
 * KeyValuePairStorage, AppStateManager and UserDataManager. The Providers arrive through the
 * constructor or the static create. Each get() resolves all five and forwards them to newInstance,
 * which calls the SessionManager constructor. No result is stored in this class, so repeated get()
 * calls produce separate SessionManager objects.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.modules.common.state.AppStateManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionManager_Factory implements Factory<SessionManager> {
  // No Provider is checked for null when stored; a null one causes a NullPointerException only at
  // the first get().
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public SessionManager_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Every call resolves all five Providers again, left to right from the user repository to
    // UserDataManager. Any Provider that creates objects therefore runs again on each call, and a
    // failure in one skips the Providers after it.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get(), keyValuePairStorageProvider.get(), appStateManagerProvider.get(), userDataManagerProvider.get());
  }

  public static SessionManager_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new SessionManager_Factory(userRepositoryProvider, configRepositoryProvider, keyValuePairStorageProvider, appStateManagerProvider, userDataManagerProvider);
  }

  // Builds a SessionManager from dependencies the caller already holds. The arguments are
  // forwarded in the constructor's order.
  public static SessionManager newInstance(UserRepository userRepository,
      ConfigRepository configRepository, KeyValuePairStorage keyValuePairStorage,
      AppStateManager appStateManager, UserDataManager userDataManager) {
    return new SessionManager(userRepository, configRepository, keyValuePairStorage, appStateManager, userDataManager);
  }
}
