/*
 * Builds MediaCacheImpl objects in two steps. newInstance runs the constructor with only the
 * RealmConfiguration, and get() then sets the sharedPrefs field through
 * MediaCacheImpl_MembersInjector. A caller that uses newInstance directly gets an object whose
 * sharedPrefs this factory has not set.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class MediaCacheImpl_Factory implements Factory<MediaCacheImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MySharedPreferences> sharedPrefsProvider;

  public MediaCacheImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> sharedPrefsProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MediaCacheImpl get() {
    MediaCacheImpl instance = newInstance(realmConfigurationProvider.get());
    // This must run before the instance is returned, because the constructor never receives the
    // preferences. Without this step the factory would hand out an object with sharedPrefs unset.
    MediaCacheImpl_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  public static MediaCacheImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> sharedPrefsProvider) {
    return new MediaCacheImpl_Factory(realmConfigurationProvider, sharedPrefsProvider);
  }

  public static MediaCacheImpl newInstance(RealmConfiguration realmConfiguration) {
    return new MediaCacheImpl(realmConfiguration);
  }
}
