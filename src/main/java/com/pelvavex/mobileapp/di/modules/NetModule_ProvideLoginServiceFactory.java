/*
 * Turns the Retrofit instance into a LoginService through NetModule.provideLoginService. get
 * fetches Retrofit from its provider on each call, and the static helper refuses a null service.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLoginServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Retrofit is requested on every get, so whether the same instance comes back depends on how
    // retrofitProvider was set up by whoever passed it in.
    return provideLoginService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideLoginServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideLoginService(NetModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null LoginService.
    return Preconditions.checkNotNull(
        instance.provideLoginService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
