/*
 * Supplies ChannelRepositoryImpl to the Dagger graph from seven providers: CDN sync, the channel
 * DAO, the media info repository, key-value storage, the platform channel data source, the user
 * data manager and the logger. The providers are stored as given and read only inside get(), which
 * fetches one value from each and hands them to newInstance. No repository is kept here, so every
 * get() produces a separate instance unless a scope elsewhere wraps this factory. create lets
 * wiring code build the factory, and newInstance builds the repository directly from ready values.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  /**
   * Nested ChannelRepository.PlatformChannelsDataSource type, injected like the others through its
   * own provider.
   */
  private final Provider<ChannelRepository.PlatformChannelsDataSource> platformChannelsDataSourceProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<Logger> loggerProvider;

  public ChannelRepositoryImpl_Factory(Provider<CdnSync> cdnSyncProvider, Provider<ChannelDao> channelDaoProvider, Provider<MediaInfoRepository> mediaInfoRepositoryProvider, Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<ChannelRepository.PlatformChannelsDataSource> platformChannelsDataSourceProvider, Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    this.cdnSyncProvider = cdnSyncProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.platformChannelsDataSourceProvider = platformChannelsDataSourceProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // Providers are read in constructor order. Reordering parameters here without changing
    // ChannelRepositoryImpl would pass values to the wrong slots where their types coincide, or
    // fail to compile where they differ.
    return newInstance(cdnSyncProvider.get(), channelDaoProvider.get(), mediaInfoRepositoryProvider.get(), keyValuePairStorageProvider.get(), platformChannelsDataSourceProvider.get(), userDataManagerProvider.get(), loggerProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(Provider<CdnSync> cdnSyncProvider, Provider<ChannelDao> channelDaoProvider, Provider<MediaInfoRepository> mediaInfoRepositoryProvider, Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<ChannelRepository.PlatformChannelsDataSource> platformChannelsDataSourceProvider, Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    return new ChannelRepositoryImpl_Factory(cdnSyncProvider, channelDaoProvider, mediaInfoRepositoryProvider, keyValuePairStorageProvider, platformChannelsDataSourceProvider, userDataManagerProvider, loggerProvider);
  }

  /**
   * Bypasses the providers entirely. Callers must pass the seven values in the order the
   * repository constructor expects.
   */
  public static ChannelRepositoryImpl newInstance(CdnSync cdnSync, ChannelDao channelDao, MediaInfoRepository mediaInfoRepository, KeyValuePairStorage keyValuePairStorage, ChannelRepository.PlatformChannelsDataSource platformChannelsDataSource, UserDataManager userDataManager, Logger logger) {
    return new ChannelRepositoryImpl(cdnSync, channelDao, mediaInfoRepository, keyValuePairStorage, platformChannelsDataSource, userDataManager, logger);
  }
}
