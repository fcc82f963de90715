/*
 * Exposes the ChannelApi built by APIModule.provideChannelApi to Dagger and feeds it the
 * HttpClient resolved from its provider on each request.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.api.ChannelApi;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideChannelApiFactory implements Factory<ChannelApi> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideChannelApiFactory(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The HttpClient is fetched anew on every call, so the module receives whatever instance that
   * provider yields at that moment.
   */
  @Override
  public ChannelApi get() {
    return provideChannelApi(module, httpClientProvider.get());
  }

  public static APIModule_ProvideChannelApiFactory create(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideChannelApiFactory(module, httpClientProvider);
  }

  public static ChannelApi provideChannelApi(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideChannelApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
