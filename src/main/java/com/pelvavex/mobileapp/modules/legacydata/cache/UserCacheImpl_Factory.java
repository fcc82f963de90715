/*
 * Builds UserCacheImpl objects for Dagger in two steps. newInstance runs the constructor with only
 * the RealmConfiguration, and get() then sets customSharedPrefs through
 * UserCacheImpl_MembersInjector. Every UserCacheImpl method that reads or writes preferences
 * depends on that second step.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MySharedPreferences> customSharedPrefsProvider;

  public UserCacheImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> customSharedPrefsProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.customSharedPrefsProvider = customSharedPrefsProvider;
  }

  @Override
  public UserCacheImpl get() {
    UserCacheImpl instance = newInstance(realmConfigurationProvider.get());
    // Without this step customSharedPrefs stays null, so calls such as hasToken or saveProfile
    // would throw a NullPointerException.
    UserCacheImpl_MembersInjector.injectCustomSharedPrefs(instance, customSharedPrefsProvider.get());
    return instance;
  }

  public static UserCacheImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MySharedPreferences> customSharedPrefsProvider) {
    return new UserCacheImpl_Factory(realmConfigurationProvider, customSharedPrefsProvider);
  }

  public static UserCacheImpl newInstance(RealmConfiguration realmConfiguration) {
    return new UserCacheImpl(realmConfiguration);
  }
}
