/*
 * Supplies UserDao for injection by handing a freshly resolved Context to
 * DbModule.provideUserDataSource. A null result is refused.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideUserDataSourceFactory implements Factory<UserDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideUserDataSourceFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDao get() {
    // The Context is fetched per call, so each get() repeats the module call; no UserDao is kept
    // here.
    return provideUserDataSource(module, contextProvider.get());
  }

  public static DbModule_ProvideUserDataSourceFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideUserDataSourceFactory(module, contextProvider);
  }

  public static UserDao provideUserDataSource(DbModule instance,
      Context context) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideUserDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
