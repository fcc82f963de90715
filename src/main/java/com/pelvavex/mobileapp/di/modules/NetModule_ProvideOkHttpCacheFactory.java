/*
 * Supplies the OkHttp Cache by calling NetModule.provideOkHttpCache, which takes no dependencies.
 * A null result throws a NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    // This factory holds no instance, so each call runs the module method again.
    return provideOkHttpCache(module);
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module) {
    return new NetModule_ProvideOkHttpCacheFactory(module);
  }

  public static Cache provideOkHttpCache(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
