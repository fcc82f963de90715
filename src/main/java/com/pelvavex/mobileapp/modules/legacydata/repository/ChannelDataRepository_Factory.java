/*
 * Builds ChannelDataRepository instances for Dagger's object graph. The two providers are stored
 * when the factory is created, and each get() call asks both for a ChannelDataStoreFactory and a
 * ChannelEntityDtoMapper and hands them to newInstance. create and newInstance are static entry
 * points, so callers can get a factory or a repository without calling the constructor themselves.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository;

import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource.ChannelDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  /**
   * Held as providers rather than instances, so the dependencies are resolved on every get() call
   * and not once at construction.
   */
  private final Provider<ChannelDataStoreFactory> channelDataStoreFactoryProvider;

  private final Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider;

  public ChannelDataRepository_Factory(
      Provider<ChannelDataStoreFactory> channelDataStoreFactoryProvider,
      Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider) {
    this.channelDataStoreFactoryProvider = channelDataStoreFactoryProvider;
    this.channelEntityDtoMapperProvider = channelEntityDtoMapperProvider;
  }

  @Override
  public ChannelDataRepository get() {
    // The store factory is asked for first, then the mapper, matching the repository constructor's
    // parameter order.
    return newInstance(channelDataStoreFactoryProvider.get(), channelEntityDtoMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor, letting a component obtain the factory without naming its
   * constructor directly.
   */
  public static ChannelDataRepository_Factory create(
      Provider<ChannelDataStoreFactory> channelDataStoreFactoryProvider,
      Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider) {
    return new ChannelDataRepository_Factory(channelDataStoreFactoryProvider, channelEntityDtoMapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository directly, with no
   * providers involved.
   */
  public static ChannelDataRepository newInstance(ChannelDataStoreFactory channelDataStoreFactory,
      ChannelEntityDtoMapper channelEntityDtoMapper) {
    return new ChannelDataRepository(channelDataStoreFactory, channelEntityDtoMapper);
  }
}
