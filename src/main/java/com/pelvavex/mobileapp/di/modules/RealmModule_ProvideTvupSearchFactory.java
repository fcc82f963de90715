/*
 * Exposes a TvupSearchable as TVupSearch through RealmModule.provideTvupSearch, which returns its
 * argument unchanged. get fetches the TvupSearchable from its provider on every call. The static
 * helper throws a NullPointerException if the module returns null.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.utils.TVupSearch;
import com.pelvavex.mobileapp.modules.legacydata.utils.TvupSearchable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmModule_ProvideTvupSearchFactory implements Factory<TVupSearch> {
  private final RealmModule module;

  private final Provider<TvupSearchable> tvupSearchableProvider;

  public RealmModule_ProvideTvupSearchFactory(
      RealmModule module, Provider<TvupSearchable> tvupSearchableProvider) {
    this.module = module;
    this.tvupSearchableProvider = tvupSearchableProvider;
  }

  @Override
  public TVupSearch get() {
    // No result is kept between calls, so whether repeated calls yield the same object depends on
    // tvupSearchableProvider.
    return provideTvupSearch(module, tvupSearchableProvider.get());
  }

  public static RealmModule_ProvideTvupSearchFactory create(
      RealmModule module, Provider<TvupSearchable> tvupSearchableProvider) {
    return new RealmModule_ProvideTvupSearchFactory(module, tvupSearchableProvider);
  }

  public static TVupSearch provideTvupSearch(RealmModule instance, TvupSearchable tvupSearchable) {
    // The module passes its argument straight back, so only a null from the provider triggers this
    // check.
    return Preconditions.checkNotNull(
        instance.provideTvupSearch(tvupSearchable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
