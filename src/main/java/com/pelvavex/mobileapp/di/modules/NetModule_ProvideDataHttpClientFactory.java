/*
 * Builds the HttpClient binding: get() fetches Retrofit from its provider and passes it to
 * NetModule.provideDataHttpClient, and the static helper rejects a null result with a
 * NullPointerException. The factory keeps only the module and the provider, so repeated get()
 * calls repeat the module call.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideDataHttpClientFactory implements Factory<HttpClient> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideDataHttpClientFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpClient get() {
    // Retrofit is looked up on each call, after the factory has been constructed.
    return provideDataHttpClient(module, retrofitProvider.get());
  }

  public static NetModule_ProvideDataHttpClientFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideDataHttpClientFactory(module, retrofitProvider);
  }

  public static HttpClient provideDataHttpClient(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDataHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
