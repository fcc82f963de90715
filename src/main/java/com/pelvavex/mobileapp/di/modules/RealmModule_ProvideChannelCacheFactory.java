/*
 * Exposes a ChannelCacheImpl as ChannelCache through RealmModule.provideChannelCache, which
 * returns its argument unchanged. get obtains the implementation from its provider on each call.
 * The static helper does the null check, so a null from the module fails with a
 * NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmModule_ProvideChannelCacheFactory implements Factory<ChannelCache> {
  private final RealmModule module;

  private final Provider<ChannelCacheImpl> channelCacheImplProvider;

  public RealmModule_ProvideChannelCacheFactory(
      RealmModule module, Provider<ChannelCacheImpl> channelCacheImplProvider) {
    this.module = module;
    this.channelCacheImplProvider = channelCacheImplProvider;
  }

  @Override
  public ChannelCache get() {
    // This class has no caching code. Whether repeated calls return the same ChannelCacheImpl
    // therefore depends on the provider passed in.
    return provideChannelCache(module, channelCacheImplProvider.get());
  }

  public static RealmModule_ProvideChannelCacheFactory create(
      RealmModule module, Provider<ChannelCacheImpl> channelCacheImplProvider) {
    return new RealmModule_ProvideChannelCacheFactory(module, channelCacheImplProvider);
  }

  public static ChannelCache provideChannelCache(
      RealmModule instance, ChannelCacheImpl channelCacheImpl) {
    // The module returns its argument, so this check fails only when the provider itself yielded
    // null.
    return Preconditions.checkNotNull(
        instance.provideChannelCache(channelCacheImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
