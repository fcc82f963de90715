/*
 * Exposes the CdnSync that CDNModule.provideChannelCdn builds to Dagger. Unlike the API bindings,
 * its input is a CdnHttpClient rather than an HttpClient, resolved from its own provider at
 * request time.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.network.CdnHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CDNModule_ProvideChannelCdnFactory implements Factory<CdnSync> {
  private final CDNModule module;

  private final Provider<CdnHttpClient> httpClientProvider;

  public CDNModule_ProvideChannelCdnFactory(CDNModule module,
      Provider<CdnHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The CdnHttpClient is looked up on each call, so this binding depends only on the CDN client's
   * provider and never on the general HttpClient.
   */
  @Override
  public CdnSync get() {
    return provideChannelCdn(module, httpClientProvider.get());
  }

  public static CDNModule_ProvideChannelCdnFactory create(CDNModule module,
      Provider<CdnHttpClient> httpClientProvider) {
    return new CDNModule_ProvideChannelCdnFactory(module, httpClientProvider);
  }

  public static CdnSync provideChannelCdn(CDNModule instance, CdnHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideChannelCdn(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
