/*
 * Dagger Factory that asks its provider for a Context on each get() and hands it to
 * DbModule.provideAppsDao, returning whatever DAO the module builds for it.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAppsDaoFactory implements Factory<AppsDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideAppsDaoFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsDao get() {
    // The Context is fetched before the module is called, once per get().
    return provideAppsDao(module, contextProvider.get());
  }

  public static DbModule_ProvideAppsDaoFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideAppsDaoFactory(module, contextProvider);
  }

  public static AppsDao provideAppsDao(DbModule instance,
      Context context) {
    // A null DAO from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideAppsDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
