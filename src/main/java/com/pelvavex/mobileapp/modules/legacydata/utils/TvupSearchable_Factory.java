/*
 * Dagger Factory that builds TvupSearchable from a RealmConfiguration, either through a held
 * Provider or directly through newInstance.
 */
package com.pelvavex.mobileapp.modules.legacydata.utils;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TvupSearchable_Factory implements Factory<TvupSearchable> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public TvupSearchable_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Queries the provider on each call, so every get yields a new TvupSearchable built from
   * whatever configuration the provider returns at that moment.
   */
  @Override
  public TvupSearchable get() {
    return new TvupSearchable(realmConfigurationProvider.get());
  }

  public static TvupSearchable_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new TvupSearchable_Factory(realmConfigurationProvider);
  }

  public static TvupSearchable newInstance(RealmConfiguration realmConfiguration) {
    return new TvupSearchable(realmConfiguration);
  }
}
