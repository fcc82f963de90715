/*
 * Supplies UserPlaybacksDao for injection. get() takes a Context from its provider, passes it to
 * DbModule.provideUserPlaybacksDao and rejects null.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because Factory is itself a Provider, this class can be used wherever a javax.inject Provider of
 * UserPlaybacksDao is expected.
 */
public final class DbModule_ProvideUserPlaybacksDaoFactory implements Factory<UserPlaybacksDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideUserPlaybacksDaoFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPlaybacksDao get() {
    // Repeats the module call on every get(); this class keeps nothing between calls.
    return provideUserPlaybacksDao(module, contextProvider.get());
  }

  public static DbModule_ProvideUserPlaybacksDaoFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideUserPlaybacksDaoFactory(module, contextProvider);
  }

  public static UserPlaybacksDao provideUserPlaybacksDao(DbModule instance,
      Context context) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserPlaybacksDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
