/*
 * Sets MediaCacheImpl's sharedPrefs field after the object is constructed. injectMembers resolves
 * a MySharedPreferences from the provider on each call and delegates to the static
 * injectSharedPrefs. The MediaCacheImpl factory also calls injectSharedPrefs directly, passing a
 * value it has already resolved.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaCacheImpl_MembersInjector implements MembersInjector<MediaCacheImpl> {
  private final Provider<MySharedPreferences> sharedPrefsProvider;

  public MediaCacheImpl_MembersInjector(Provider<MySharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MediaCacheImpl> create(
      Provider<MySharedPreferences> sharedPrefsProvider) {
    return new MediaCacheImpl_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MediaCacheImpl instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(MediaCacheImpl instance, MySharedPreferences sharedPrefs) {
    // This is a direct field write, so sharedPrefs must be visible within this package. A repeated
    // call replaces the earlier value.
    instance.sharedPrefs = sharedPrefs;
  }
}
