/*
 * Dagger factory that wraps a SharedPreferences in a new AndroidKeyValuePairStorage each time get
 * is called, taking the preferences from the stored provider. newInstance does the construction
 * for callers that already have the preferences object.
 */
package com.pelvavex.mobileapp.modules.common.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidKeyValuePairStorage_Factory implements Factory<AndroidKeyValuePairStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidKeyValuePairStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidKeyValuePairStorage get() {
    // Whether several storages share one SharedPreferences depends on how the provider itself is
    // scoped, not on this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AndroidKeyValuePairStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidKeyValuePairStorage_Factory(sharedPreferencesProvider);
  }

  public static AndroidKeyValuePairStorage newInstance(SharedPreferences sharedPreferences) {
    return new AndroidKeyValuePairStorage(sharedPreferences);
  }
}
