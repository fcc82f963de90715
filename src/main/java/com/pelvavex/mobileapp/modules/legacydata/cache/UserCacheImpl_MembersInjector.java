/*
 * Sets UserCacheImpl's package-visible customSharedPrefs field after the object is constructed.
 * injectMembers resolves a value from the provider on each call and delegates to the static
 * injectCustomSharedPrefs. UserCacheImpl_Factory also calls injectCustomSharedPrefs directly.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCacheImpl_MembersInjector implements MembersInjector<UserCacheImpl> {
  private final Provider<MySharedPreferences> customSharedPrefsProvider;

  public UserCacheImpl_MembersInjector(Provider<MySharedPreferences> customSharedPrefsProvider) {
    this.customSharedPrefsProvider = customSharedPrefsProvider;
  }

  public static MembersInjector<UserCacheImpl> create(
      Provider<MySharedPreferences> customSharedPrefsProvider) {
    return new UserCacheImpl_MembersInjector(customSharedPrefsProvider);
  }

  @Override
  public void injectMembers(UserCacheImpl instance) {
    injectCustomSharedPrefs(instance, customSharedPrefsProvider.get());
  }

  public static void injectCustomSharedPrefs(UserCacheImpl instance,
      MySharedPreferences customSharedPrefs) {
    // This is a plain field assignment, so a later call overwrites the preferences object set
    // earlier.
    instance.customSharedPrefs = customSharedPrefs;
  }
}
