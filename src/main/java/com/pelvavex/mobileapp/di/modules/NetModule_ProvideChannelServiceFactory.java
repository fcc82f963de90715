/*
 * Builds the ChannelService binding: get() takes the current Retrofit from its provider and passes
 * it to NetModule.provideChannelService through the static helper, which throws a
 * NullPointerException with its message if the module returns null. Nothing is cached in this
 * factory, so each get() calls the module method again.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideChannelServiceFactory implements Factory<ChannelService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideChannelServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelService get() {
    // Retrofit is resolved only when a ChannelService is requested, not when the factory is
    // constructed.
    return provideChannelService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideChannelServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideChannelServiceFactory(module, retrofitProvider);
  }

  public static ChannelService provideChannelService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChannelService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
