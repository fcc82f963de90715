/*
 * Supplies ConfigRepositoryImpl to the Dagger graph from seven providers: the config DAO,
 * EventsDao, CDN sync, the logger, the Service model, key-value storage and the user data manager.
 * EventsDao is the DAO type that EventsDatabase_Impl hands out. Each get() pulls one value from
 * every provider and passes them on through newInstance, so no repository is cached in this class.
 * create builds the factory for wiring code, and newInstance constructs the repository from values
 * the caller already has.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Service> serviceProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigDao> configDaoProvider, Provider<EventsDao> eventsDaoProvider, Provider<CdnSync> cdnSyncProvider, Provider<Logger> loggerProvider, Provider<Service> serviceProvider, Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<UserDataManager> userDataManagerProvider) {
    this.configDaoProvider = configDaoProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Argument order mirrors the ConfigRepositoryImpl constructor. A new repository is built on
    // each call.
    return newInstance(configDaoProvider.get(), eventsDaoProvider.get(), cdnSyncProvider.get(), loggerProvider.get(), serviceProvider.get(), keyValuePairStorageProvider.get(), userDataManagerProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigDao> configDaoProvider, Provider<EventsDao> eventsDaoProvider, Provider<CdnSync> cdnSyncProvider, Provider<Logger> loggerProvider, Provider<Service> serviceProvider, Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<UserDataManager> userDataManagerProvider) {
    return new ConfigRepositoryImpl_Factory(configDaoProvider, eventsDaoProvider, cdnSyncProvider, loggerProvider, serviceProvider, keyValuePairStorageProvider, userDataManagerProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDao configDao, EventsDao eventsDao, CdnSync cdnSync, Logger logger, Service service, KeyValuePairStorage keyValuePairStorage, UserDataManager userDataManager) {
    return new ConfigRepositoryImpl(configDao, eventsDao, cdnSync, logger, service, keyValuePairStorage, userDataManager);
  }
}
