/*
 * Creates MediaInfoRepositoryImpl instances for Dagger's Factory interface from five providers:
 * device spec, key-value storage, media DAO, CDN sync and logger. Control runs from create, which
 * wraps the providers, to get, which resolves every provider and forwards the values to
 * newInstance, the single place that calls the repository constructor. The factory itself keeps no
 * state beyond the final provider fields, so one factory can serve any number of get calls. Each
 * of those calls yields a separate repository object.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaInfoRepositoryImpl_Factory implements Factory<MediaInfoRepositoryImpl> {
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<Logger> loggerProvider;

  // Only the provider references are kept here and nothing is resolved yet. A provider's own work,
  // such as opening a DAO, is deferred until get runs.
  public MediaInfoRepositoryImpl_Factory(Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<Logger> loggerProvider) {
    this.deviceSpecProvider = deviceSpecProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaInfoRepositoryImpl get() {
    // The providers are resolved in parameter order on every call, so five get calls produce five
    // repositories and twenty-five provider lookups.
    return newInstance(deviceSpecProvider.get(), keyValuePairStorageProvider.get(), mediaDaoProvider.get(), cdnSyncProvider.get(), loggerProvider.get());
  }

  public static MediaInfoRepositoryImpl_Factory create(
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<Logger> loggerProvider) {
    return new MediaInfoRepositoryImpl_Factory(deviceSpecProvider, keyValuePairStorageProvider, mediaDaoProvider, cdnSyncProvider, loggerProvider);
  }

  // This builds the repository straight from the given values, so anything passed here bypasses
  // the providers and is forwarded without any null check.
  public static MediaInfoRepositoryImpl newInstance(DeviceSpecProvider deviceSpecProvider,
      KeyValuePairStorage keyValuePairStorage, MediaDao mediaDao, CdnSync cdnSync, Logger logger) {
    return new MediaInfoRepositoryImpl(deviceSpecProvider, keyValuePairStorage, mediaDao, cdnSync, logger);
  }
}
