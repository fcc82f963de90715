/*
 * Turns Retrofit into a MediaService through NetModule.provideMediaService. get asks the Retrofit
 * provider on each call and forwards to the static helper, which throws if the module gives null.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideMediaServiceFactory implements Factory<MediaService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideMediaServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // This class keeps no MediaService, so each get builds a new one through the module unless the
    // caller wraps this factory.
    return provideMediaService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideMediaServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideMediaServiceFactory(module, retrofitProvider);
  }

  public static MediaService provideMediaService(NetModule instance, Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMediaService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
