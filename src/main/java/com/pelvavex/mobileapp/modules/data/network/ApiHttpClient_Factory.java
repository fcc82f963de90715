/*
 * Supplies ApiHttpClient objects to Dagger by holding one Provider for each constructor
 * dependency. create() wraps the six providers in a factory. get() resolves every provider at call
 * time and hands the values to newInstance, which calls the ApiHttpClient constructor directly.
 * newInstance can also be called on its own when the caller already holds the dependencies.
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

public final class ApiHttpClient_Factory implements Factory<ApiHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<DefaultAuthorizationInterceptor> authorizationInterceptorProvider;

  /**
   * Supplies a whole Set of OkHttp interceptors, passed to the client as one argument next to the
   * separate authorization interceptor.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public ApiHttpClient_Factory(Provider<Context> contextProvider,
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
  public ApiHttpClient get() {
    // Providers are resolved in constructor-argument order, once per get(). Each call therefore
    // builds a new client from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), appConfigurationProvider.get(), authorizationInterceptorProvider.get(), interceptorsProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static ApiHttpClient_Factory create(Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DefaultAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new ApiHttpClient_Factory(contextProvider, appConfigurationProvider, authorizationInterceptorProvider, interceptorsProvider, gsonProvider, loggerProvider);
  }

  /**
   * Argument order must match the ApiHttpClient constructor exactly; get() routes through here so
   * that mapping lives in one place.
   */
  public static ApiHttpClient newInstance(Context context, AppConfiguration appConfiguration,
      DefaultAuthorizationInterceptor authorizationInterceptor, Set<Interceptor> interceptors,
      Gson gson, Logger logger) {
    return new ApiHttpClient(context, appConfiguration, authorizationInterceptor, interceptors, gson, logger);
  }
}
