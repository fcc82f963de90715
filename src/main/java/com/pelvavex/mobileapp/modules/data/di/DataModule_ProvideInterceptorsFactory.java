/*
 * Exposes to Dagger the set of OkHttp Interceptor objects that DataModule.provideInterceptors
 * builds from a PlatformInterceptor and a UserAgentInterceptor. Both interceptors are resolved
 * from their providers only when the set is requested. The result is returned as a Set, so any
 * ordering among the interceptors depends on the set the module creates, not on this factory.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor;
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DataModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final DataModule module;

  private final Provider<PlatformInterceptor> platformInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public DataModule_ProvideInterceptorsFactory(DataModule module,
      Provider<PlatformInterceptor> platformInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.platformInterceptorProvider = platformInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  /**
   * The platform interceptor is resolved before the user-agent interceptor, and the module
   * receives both on each call.
   */
  @Override
  public Set<Interceptor> get() {
    return provideInterceptors(module, platformInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static DataModule_ProvideInterceptorsFactory create(DataModule module,
      Provider<PlatformInterceptor> platformInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new DataModule_ProvideInterceptorsFactory(module, platformInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * Only the set reference is checked: a null set throws a NullPointerException with the message,
   * while an empty set or its contents go uninspected here.
   */
  public static Set<Interceptor> provideInterceptors(DataModule instance,
      PlatformInterceptor platformInterceptor, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNull(instance.provideInterceptors(platformInterceptor, userAgentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
