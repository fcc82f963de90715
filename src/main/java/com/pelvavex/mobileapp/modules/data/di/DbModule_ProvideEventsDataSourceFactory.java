/*
 * Supplies EventsDao instances for injection. get() pulls a Context from its provider, passes it
 * to DbModule.provideEventsDataSource and rejects a null result.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideEventsDataSourceFactory implements Factory<EventsDao> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideEventsDataSourceFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventsDao get() {
    return provideEventsDataSource(module, contextProvider.get());
  }

  public static DbModule_ProvideEventsDataSourceFactory create(DbModule module,
      Provider<Context> contextProvider) {
    // create and the constructor do the same thing: both only store the module and provider,
    // without calling either.
    return new DbModule_ProvideEventsDataSourceFactory(module, contextProvider);
  }

  public static EventsDao provideEventsDataSource(DbModule instance,
      Context context) {
    // The static form lets callers obtain an EventsDao without a factory object; a null result
    // still throws.
    return Preconditions.checkNotNull(instance.provideEventsDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
