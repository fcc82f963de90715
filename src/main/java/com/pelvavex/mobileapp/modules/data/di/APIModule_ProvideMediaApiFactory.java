/*
 * Exposes the MediaApi returned by APIModule.provideMediaApi to Dagger, handing it the HttpClient
 * resolved through the stored provider.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.api.MediaApi;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideMediaApiFactory implements Factory<MediaApi> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideMediaApiFactory(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The HttpClient provider is queried on each call and its result goes straight into the module
   * method.
   */
  @Override
  public MediaApi get() {
    return provideMediaApi(module, httpClientProvider.get());
  }

  public static APIModule_ProvideMediaApiFactory create(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideMediaApiFactory(module, httpClientProvider);
  }

  public static MediaApi provideMediaApi(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideMediaApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
