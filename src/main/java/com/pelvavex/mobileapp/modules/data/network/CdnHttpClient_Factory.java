/*
 * Supplies CdnHttpClient objects to Dagger, with the same six dependencies as the API client
 * factory. The factory keeps one Provider per dependency and resolves them only inside get(), then
 * forwards the values to newInstance, which invokes the CdnHttpClient constructor. create() and
 * the public constructor are equivalent ways to obtain the factory.
 */
package com.pelvavex.mobileapp.modules.data.network;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CdnHttpClient_Factory implements Factory<CdnHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<DefaultAuthorizationInterceptor> authorizationInterceptorProvider;

  /**
   * Provides the shared set of OkHttp interceptors; the authorization interceptor arrives
   * separately through its own provider.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public CdnHttpClient_Factory(Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DefaultAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CdnHttpClient get() {
    // Every provider is queried on each call, so repeated get() calls yield distinct CdnHttpClient
    // objects built from current provider values.
    return newInstance(contextProvider.get(), appConfigurationProvider.get(), authorizationInterceptorProvider.get(), interceptorsProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static CdnHttpClient_Factory create(Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DefaultAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new CdnHttpClient_Factory(contextProvider, appConfigurationProvider, authorizationInterceptorProvider, interceptorsProvider, gsonProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the CdnHttpClient constructor; callers holding the dependencies can
   * use this directly and skip the providers.
   */
  public static CdnHttpClient newInstance(Context context, AppConfiguration appConfiguration,
      DefaultAuthorizationInterceptor authorizationInterceptor, Set<Interceptor> interceptors,
      Gson gson, Logger logger) {
    return new CdnHttpClient(context, appConfiguration, authorizationInterceptor, interceptors, gson, logger);
  }
}
