/*
 * Supplies MediaDao from a ChannelsDatabase rather than a Context. get() obtains the database from
 * its provider and passes it to DbModule.provideMediaDataSource, which must not return null.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao;
import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideMediaDataSourceFactory implements Factory<MediaDao> {
  private final DbModule module;

  /**
   * Held as a Provider, so the database is requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<ChannelsDatabase> channelsDatabaseProvider;

  public DbModule_ProvideMediaDataSourceFactory(DbModule module,
      Provider<ChannelsDatabase> channelsDatabaseProvider) {
    this.module = module;
    this.channelsDatabaseProvider = channelsDatabaseProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDataSource(module, channelsDatabaseProvider.get());
  }

  public static DbModule_ProvideMediaDataSourceFactory create(DbModule module,
      Provider<ChannelsDatabase> channelsDatabaseProvider) {
    return new DbModule_ProvideMediaDataSourceFactory(module, channelsDatabaseProvider);
  }

  public static MediaDao provideMediaDataSource(DbModule instance,
      ChannelsDatabase channelsDatabase) {
    // A null MediaDao from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMediaDataSource(channelsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
