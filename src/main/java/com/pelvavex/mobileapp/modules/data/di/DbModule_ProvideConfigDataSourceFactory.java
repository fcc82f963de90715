/*
 * Supplies ConfigDao by resolving a Context on demand and passing it to
 * DbModule.provideConfigDataSource. What the module returns is checked for null.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideConfigDataSourceFactory implements Factory<ConfigDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideConfigDataSourceFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDao get() {
    // Each call resolves the Context anew and asks the module again; this factory holds no
    // ConfigDao of its own.
    return provideConfigDataSource(module, contextProvider.get());
  }

  public static DbModule_ProvideConfigDataSourceFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideConfigDataSourceFactory(module, contextProvider);
  }

  public static ConfigDao provideConfigDataSource(DbModule instance,
      Context context) {
    // A null ConfigDao from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideConfigDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
