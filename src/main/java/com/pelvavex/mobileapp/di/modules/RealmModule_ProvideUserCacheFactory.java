/*
 * Exposes a UserCacheImpl as UserCache through RealmModule.provideUserCache, which returns its
 * argument as is. get asks the provider for the implementation on each call and forwards it to the
 * static helper, which turns a null result into a NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final RealmModule module;

  private final Provider<UserCacheImpl> userCacheImplProvider;

  public RealmModule_ProvideUserCacheFactory(
      RealmModule module, Provider<UserCacheImpl> userCacheImplProvider) {
    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public UserCache get() {
    // This factory stores nothing, so repeated calls give the same UserCacheImpl only if the
    // provider does.
    return provideUserCache(module, userCacheImplProvider.get());
  }

  public static RealmModule_ProvideUserCacheFactory create(
      RealmModule module, Provider<UserCacheImpl> userCacheImplProvider) {
    return new RealmModule_ProvideUserCacheFactory(module, userCacheImplProvider);
  }

  public static UserCache provideUserCache(RealmModule instance, UserCacheImpl userCacheImpl) {
    // This check fails only when the provider supplied null, since the module returns what it
    // receives.
    return Preconditions.checkNotNull(
        instance.provideUserCache(userCacheImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
