/*
 * Supplies RecordingsDao for injection by fetching a Context when asked and passing it to
 * DbModule.provideRecordingsDataSource. A null result is refused.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideRecordingsDataSourceFactory implements Factory<RecordingsDao> {
  private final DbModule module;

  /**
   * Read only inside get(), so building the factory does not touch the Context.
   */
  private final Provider<Context> contextProvider;

  public DbModule_ProvideRecordingsDataSourceFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordingsDao get() {
    // Every call goes back to the module; this factory keeps no RecordingsDao between calls.
    return provideRecordingsDataSource(module, contextProvider.get());
  }

  public static DbModule_ProvideRecordingsDataSourceFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideRecordingsDataSourceFactory(module, contextProvider);
  }

  public static RecordingsDao provideRecordingsDataSource(DbModule instance,
      Context context) {
    // A null from the module throws here instead of reaching the injected class.
    return Preconditions.checkNotNull(instance.provideRecordingsDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
