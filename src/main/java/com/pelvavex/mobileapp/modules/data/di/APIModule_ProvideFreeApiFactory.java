/*
 * Exposes the FreeApi created by APIModule.provideFreeApi to Dagger, using the HttpClient from the
 * stored provider at request time.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.api.FreeApi;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideFreeApiFactory implements Factory<FreeApi> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideFreeApiFactory(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The client is resolved per call, not once at construction, so the factory holds no client of
   * its own.
   */
  @Override
  public FreeApi get() {
    return provideFreeApi(module, httpClientProvider.get());
  }

  public static APIModule_ProvideFreeApiFactory create(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideFreeApiFactory(module, httpClientProvider);
  }

  public static FreeApi provideFreeApi(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideFreeApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
