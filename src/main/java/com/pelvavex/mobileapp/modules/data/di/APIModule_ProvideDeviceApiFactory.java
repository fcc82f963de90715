/*
 * Exposes the DeviceApi produced by APIModule.provideDeviceApi to Dagger, resolving the required
 * HttpClient only when a DeviceApi is requested.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.api.DeviceApi;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideDeviceApiFactory(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Every call asks the provider for the HttpClient before invoking the module, so a failure in
   * that provider stops the module method from running.
   */
  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, httpClientProvider.get());
  }

  public static APIModule_ProvideDeviceApiFactory create(APIModule module,
      Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideDeviceApiFactory(module, httpClientProvider);
  }

  public static DeviceApi provideDeviceApi(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideDeviceApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
