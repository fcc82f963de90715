/*
 * Dagger factory that yields a UserService: on each get() it takes a Retrofit from its provider
 * and has NetModule build the service from it.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.net.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the UserService that NetModule creates from a Retrofit instance.
 */
public final class NetModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Asks the provider and the module anew on every call; this factory keeps nothing between
    // calls.
    return provideUserService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideUserServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(NetModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUserService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
