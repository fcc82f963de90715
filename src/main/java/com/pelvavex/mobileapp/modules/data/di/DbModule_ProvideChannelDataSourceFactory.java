/*
 * Dagger Factory for ChannelDao. Each get() obtains a ChannelsDatabase from its provider and
 * passes it to DbModule.provideChannelDataSource, so the DAO comes from whatever database the
 * provider returns. Apart from the module and the provider, the factory holds nothing.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao;
import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideChannelDataSourceFactory implements Factory<ChannelDao> {
  private final DbModule module;

  private final Provider<ChannelsDatabase> channelsDatabaseProvider;

  public DbModule_ProvideChannelDataSourceFactory(DbModule module,
      Provider<ChannelsDatabase> channelsDatabaseProvider) {
    this.module = module;
    this.channelsDatabaseProvider = channelsDatabaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelDataSource(module, channelsDatabaseProvider.get());
  }

  public static DbModule_ProvideChannelDataSourceFactory create(DbModule module,
      Provider<ChannelsDatabase> channelsDatabaseProvider) {
    // Gives the same result as the constructor, which only stores the two arguments.
    return new DbModule_ProvideChannelDataSourceFactory(module, channelsDatabaseProvider);
  }

  public static ChannelDao provideChannelDataSource(DbModule instance,
      ChannelsDatabase channelsDatabase) {
    // If the module returns null, checkNotNull throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideChannelDataSource(channelsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
