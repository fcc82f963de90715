/*
 * Exposes the UserApi built by APIModule.provideUserApi to Dagger, resolving the HttpClient it
 * needs only when a UserApi is requested.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.api.UserApi;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideUserApiFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * A fresh lookup of the HttpClient provider precedes every call to the module.
   */
  @Override
  public UserApi get() {
    return provideUserApi(module, httpClientProvider.get());
  }

  public static APIModule_ProvideUserApiFactory create(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideUserApiFactory(module, httpClientProvider);
  }

  public static UserApi provideUserApi(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideUserApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
