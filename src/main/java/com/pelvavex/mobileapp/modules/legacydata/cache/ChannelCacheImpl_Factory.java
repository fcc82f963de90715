/*
 * Builds ChannelCacheImpl objects for Dagger and passes both dependencies through the constructor.
 * get() resolves a RealmConfiguration and a MySharedPreferences from the stored providers and
 * hands them to newInstance. No field is injected after construction here, so the instance is
 * complete once newInstance returns.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChannelCacheImpl_Factory implements Factory<ChannelCacheImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MySharedPreferences> sharedPreferencesProvider;

  public ChannelCacheImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChannelCacheImpl get() {
    return newInstance(realmConfigurationProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChannelCacheImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider) {
    return new ChannelCacheImpl_Factory(realmConfigurationProvider, sharedPreferencesProvider);
  }

  /**
   * The RealmConfiguration comes first and the preferences second, matching the argument order of
   * the ChannelCacheImpl constructor call.
   */
  public static ChannelCacheImpl newInstance(RealmConfiguration realmConfiguration,
      MySharedPreferences sharedPreferences) {
    return new ChannelCacheImpl(realmConfiguration, sharedPreferences);
  }
}
