/*
 * Supplies ParentalControlSettingsRepositoryImpl through Dagger's Factory interface from a single
 * SharedPreferences provider. Calling get resolves that provider and passes the result to
 * newInstance, which builds a new repository each time.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentalControlSettingsRepositoryImpl_Factory implements Factory<ParentalControlSettingsRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ParentalControlSettingsRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ParentalControlSettingsRepositoryImpl get() {
    // The provider is queried on each call, so whether successive repositories share the same
    // SharedPreferences object depends only on that provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ParentalControlSettingsRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ParentalControlSettingsRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static ParentalControlSettingsRepositoryImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new ParentalControlSettingsRepositoryImpl(sharedPreferences);
  }
}
