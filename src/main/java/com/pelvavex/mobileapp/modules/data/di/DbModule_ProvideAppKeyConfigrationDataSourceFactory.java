/*
 * Exposes to Dagger the AppKeyConfigurationDao produced by
 * DbModule.provideAppKeyConfigrationDataSource, passing it the Context resolved from the stored
 * provider at request time.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAppKeyConfigrationDataSourceFactory implements Factory<AppKeyConfigurationDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideAppKeyConfigrationDataSourceFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is looked up on every call before the module builds the DAO, so the factory never
   * holds a Context itself.
   */
  @Override
  public AppKeyConfigurationDao get() {
    return provideAppKeyConfigrationDataSource(module, contextProvider.get());
  }

  public static DbModule_ProvideAppKeyConfigrationDataSourceFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideAppKeyConfigrationDataSourceFactory(module, contextProvider);
  }

  public static AppKeyConfigurationDao provideAppKeyConfigrationDataSource(DbModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAppKeyConfigrationDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
