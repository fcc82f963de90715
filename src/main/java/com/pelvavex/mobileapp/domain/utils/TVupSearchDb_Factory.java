/*
 * Dagger factory that builds TVupSearchDb objects. get pulls a TVupSearch from the stored provider
 * at call time and passes it to newInstance, so every call constructs a new TVupSearchDb rather
 * than reusing one.
 */
package com.pelvavex.mobileapp.domain.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVupSearchDb_Factory implements Factory<TVupSearchDb> {
  private final Provider<TVupSearch> tVupSearchProvider;

  public TVupSearchDb_Factory(Provider<TVupSearch> tVupSearchProvider) {
    this.tVupSearchProvider = tVupSearchProvider;
  }

  @Override
  public TVupSearchDb get() {
    return newInstance(tVupSearchProvider.get());
  }

  public static TVupSearchDb_Factory create(Provider<TVupSearch> tVupSearchProvider) {
    return new TVupSearchDb_Factory(tVupSearchProvider);
  }

  public static TVupSearchDb newInstance(TVupSearch tVupSearch) {
    return new TVupSearchDb(tVupSearch);
  }
}
