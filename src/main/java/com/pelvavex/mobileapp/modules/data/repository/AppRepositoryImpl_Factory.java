/*
 * Supplies AppRepositoryImpl to the Dagger graph from five providers: key-value storage, the apps
 * DAO, CDN sync, the user data manager and the device spec provider. The constructor only stores
 * the providers. Each get() asks every provider for a value and passes the values to newInstance,
 * so this class caches nothing and any sharing depends on the providers themselves. create is the
 * static entry point used for wiring, and newInstance builds the repository from values already in
 * hand.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<AppsDao> appsDaoProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<DeviceSpecProvider> deviceSpecProviderProvider;

  public AppRepositoryImpl_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<AppsDao> appsDaoProvider, Provider<CdnSync> cdnSyncProvider, Provider<UserDataManager> userDataManagerProvider, Provider<DeviceSpecProvider> deviceSpecProviderProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.appsDaoProvider = appsDaoProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.deviceSpecProviderProvider = deviceSpecProviderProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    // Arguments follow the AppRepositoryImpl constructor order exactly. Each call builds a new
    // repository.
    return newInstance(keyValuePairStorageProvider.get(), appsDaoProvider.get(), cdnSyncProvider.get(), userDataManagerProvider.get(), deviceSpecProviderProvider.get());
  }

  public static AppRepositoryImpl_Factory create(Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<AppsDao> appsDaoProvider, Provider<CdnSync> cdnSyncProvider, Provider<UserDataManager> userDataManagerProvider, Provider<DeviceSpecProvider> deviceSpecProviderProvider) {
    return new AppRepositoryImpl_Factory(keyValuePairStorageProvider, appsDaoProvider, cdnSyncProvider, userDataManagerProvider, deviceSpecProviderProvider);
  }

  public static AppRepositoryImpl newInstance(KeyValuePairStorage keyValuePairStorage, AppsDao appsDao, CdnSync cdnSync, UserDataManager userDataManager, DeviceSpecProvider deviceSpecProvider) {
    return new AppRepositoryImpl(keyValuePairStorage, appsDao, cdnSync, userDataManager, deviceSpecProvider);
  }
}
