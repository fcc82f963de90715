/*
 * Builds the OkHttpClient by taking a Cache and a ForbiddenResponseHandler from their providers
 * and passing both to NetModule.provideHttpClient. The constructor and create only store the
 * module and the two providers for later use. Each get call asks both providers again and runs the
 * module method again, because this class keeps no result.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider;

  public NetModule_ProvideHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.forbiddenResponseHandlerProvider = forbiddenResponseHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache provider is asked first and any error
    // it throws comes before the handler is requested.
    return provideHttpClient(module, cacheProvider.get(), forbiddenResponseHandlerProvider.get());
  }

  public static NetModule_ProvideHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    return new NetModule_ProvideHttpClientFactory(
        module, cacheProvider, forbiddenResponseHandlerProvider);
  }

  public static OkHttpClient provideHttpClient(
      NetModule instance, Cache cache, ForbiddenResponseHandler forbiddenResponseHandler) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so callers never receive a null client.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(cache, forbiddenResponseHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
