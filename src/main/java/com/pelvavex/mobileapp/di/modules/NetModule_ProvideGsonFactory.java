/*
 * Builds the Gson binding: get() takes a Logger from its provider and passes it to
 * NetModule.provideGson, which registers the logger-aware deserializers, and the static helper
 * rejects a null result. No instance is kept here, so each get() builds a new Gson.
 */
package com.pelvavex.mobileapp.di.modules;

import com.google.gson.Gson;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  private final Provider<Logger> loggerProvider;

  public NetModule_ProvideGsonFactory(NetModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Gson get() {
    // The Logger is fetched first because the deserializers need it when Gson is built.
    return provideGson(module, loggerProvider.get());
  }

  public static NetModule_ProvideGsonFactory create(NetModule module,
      Provider<Logger> loggerProvider) {
    return new NetModule_ProvideGsonFactory(module, loggerProvider);
  }

  public static Gson provideGson(NetModule instance, Logger logger) {
    return Preconditions.checkNotNull(instance.provideGson(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
