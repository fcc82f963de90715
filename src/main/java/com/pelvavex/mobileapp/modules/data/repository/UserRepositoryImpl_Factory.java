/*
 * Produces UserRepositoryImpl for Dagger's Factory interface from nine providers, which cover the
 * user API, CDN sync, the user DAO, device specs, app configuration, security, key-value storage,
 * the user data manager and a logger. The static create method wraps the providers in a factory.
 * Calling get then resolves all nine in constructor order and hands them to newInstance, which
 * calls the repository constructor. The only state is the final provider fields, so get can be
 * called repeatedly and each call constructs a separate repository. Callers holding concrete
 * values can use newInstance directly and skip the providers.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.api.UserApi;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  // AppConfiguration is fetched through its provider on every get call rather than once. If that
  // provider returns fresh objects, repositories built at different times can carry different
  // configuration instances.
  private final Provider<AppConfiguration> appConfigurationProvider;

  // The spelling of securityManangerProvider is the same in the field, the constructor, create and
  // get, and each of those references must change together if it is renamed.
  private final Provider<SecurityManager> securityManangerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<Logger> loggerProvider;

  // Each provider is stored without a null check. A null provider therefore passes this
  // constructor and fails later with a NullPointerException inside get.
  public UserRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<UserDao> userDaoProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SecurityManager> securityManangerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    this.userApiProvider = userApiProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.userDaoProvider = userDaoProvider;
    this.deviceSpecProvider = deviceSpecProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.securityManangerProvider = securityManangerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The nine lookups run left to right. If, say, securityManangerProvider.get() throws, the
    // first five values have already been resolved, the key-value storage, user data manager and
    // logger providers are skipped, and no repository is returned.
    return newInstance(userApiProvider.get(), cdnSyncProvider.get(), userDaoProvider.get(), deviceSpecProvider.get(), appConfigurationProvider.get(), securityManangerProvider.get(), keyValuePairStorageProvider.get(), userDataManagerProvider.get(), loggerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<UserDao> userDaoProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SecurityManager> securityManangerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, cdnSyncProvider, userDaoProvider, deviceSpecProvider, appConfigurationProvider, securityManangerProvider, keyValuePairStorageProvider, userDataManagerProvider, loggerProvider);
  }

  // The values go straight to the UserRepositoryImpl constructor in this order, without lookups or
  // checks. This is the only place in this class that constructs a UserRepositoryImpl.
  public static UserRepositoryImpl newInstance(UserApi userApi, CdnSync cdnSync, UserDao userDao,
      DeviceSpecProvider deviceSpecProvider, AppConfiguration appConfiguration,
      SecurityManager securityMananger, KeyValuePairStorage keyValuePairStorage,
      UserDataManager userDataManager, Logger logger) {
    return new UserRepositoryImpl(userApi, cdnSync, userDao, deviceSpecProvider, appConfiguration, securityMananger, keyValuePairStorage, userDataManager, logger);
  }
}
