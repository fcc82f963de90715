/*
 * Exposes a MediaCacheImpl as MediaCache through RealmModule.provideMediaCache, which returns the
 * argument as is. get resolves the implementation from its provider on every call, and the static
 * helper throws a NullPointerException if the result is null.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmModule_ProvideMediaCacheFactory implements Factory<MediaCache> {
  private final RealmModule module;

  private final Provider<MediaCacheImpl> mediaCacheImplProvider;

  public RealmModule_ProvideMediaCacheFactory(
      RealmModule module, Provider<MediaCacheImpl> mediaCacheImplProvider) {
    this.module = module;
    this.mediaCacheImplProvider = mediaCacheImplProvider;
  }

  @Override
  public MediaCache get() {
    // No MediaCache is stored here. Single-instance behaviour therefore comes from the provider,
    // not from this factory.
    return provideMediaCache(module, mediaCacheImplProvider.get());
  }

  public static RealmModule_ProvideMediaCacheFactory create(
      RealmModule module, Provider<MediaCacheImpl> mediaCacheImplProvider) {
    return new RealmModule_ProvideMediaCacheFactory(module, mediaCacheImplProvider);
  }

  public static MediaCache provideMediaCache(RealmModule instance, MediaCacheImpl mediaCacheImpl) {
    // This check can fail only if the provider gave null, because the module passes its argument
    // straight back.
    return Preconditions.checkNotNull(
        instance.provideMediaCache(mediaCacheImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
