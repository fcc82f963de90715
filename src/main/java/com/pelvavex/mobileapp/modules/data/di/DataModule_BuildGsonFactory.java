/*
 * Exposes the Gson instance built by DataModule.buildGson to Dagger, passing in the Logger
 * resolved from its provider when a Gson is requested.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.google.gson.Gson;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_BuildGsonFactory implements Factory<Gson> {
  private final DataModule module;

  private final Provider<Logger> loggerProvider;

  public DataModule_BuildGsonFactory(DataModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The logger is resolved before the module runs, so a logger that cannot be provided prevents
   * Gson construction entirely.
   */
  @Override
  public Gson get() {
    return buildGson(module, loggerProvider.get());
  }

  public static DataModule_BuildGsonFactory create(DataModule module,
      Provider<Logger> loggerProvider) {
    return new DataModule_BuildGsonFactory(module, loggerProvider);
  }

  /**
   * Whatever configuration the module applies, the only check here is for null, which makes
   * checkNotNull throw a NullPointerException with the message.
   */
  public static Gson buildGson(DataModule instance, Logger logger) {
    return Preconditions.checkNotNull(instance.buildGson(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
