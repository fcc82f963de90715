/*
 * Supplies the ChannelsDatabase binding. It takes a Context from its provider and hands it to
 * DbModule.provideChannelsDatabase. A null result fails at once instead of being injected.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideChannelsDatabaseFactory implements Factory<ChannelsDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideChannelsDatabaseFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelsDatabase get() {
    // Nothing is cached here: every get() fetches a Context and calls the module method again.
    return provideChannelsDatabase(module, contextProvider.get());
  }

  public static DbModule_ProvideChannelsDatabaseFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideChannelsDatabaseFactory(module, contextProvider);
  }

  public static ChannelsDatabase provideChannelsDatabase(DbModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChannelsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
