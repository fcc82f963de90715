/*
 * Supplies the set of OkHttp interceptors by taking a PlatformInterceptor and a
 * UserAgentInterceptor and passing them to NetModule.provideInterceptors. That module method
 * decides how the two are put into the returned Set. Each get call asks both providers again and
 * calls the module again, because nothing is cached in this class. The static provideInterceptors
 * checks the module's result against null.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor;
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final NetModule module;

  private final Provider<PlatformInterceptor> platformInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetModule_ProvideInterceptorsFactory(
      NetModule module,
      Provider<PlatformInterceptor> platformInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.platformInterceptorProvider = platformInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // The platform interceptor is fetched before the user-agent one because arguments are
    // evaluated left to right. Their order inside the set is decided by the module, not here.
    return provideInterceptors(
        module, platformInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetModule_ProvideInterceptorsFactory create(
      NetModule module,
      Provider<PlatformInterceptor> platformInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new NetModule_ProvideInterceptorsFactory(
        module, platformInterceptorProvider, userAgentInterceptorProvider);
  }

  public static Set<Interceptor> provideInterceptors(
      NetModule instance,
      PlatformInterceptor platformInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    // An empty set passes this check. Only a null set makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideInterceptors(platformInterceptor, userAgentInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
