/*
 * Dagger factory for MySharedPreferences that holds a Provider of SharedPreferences. Unlike the
 * no-argument factories, create() builds a new factory on each call. newInstance() bypasses the
 * provider and wraps a SharedPreferences passed in directly.
 */
package com.pelvavex.mobileapp.modules.legacydata.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MySharedPreferences over the SharedPreferences the provider gives then.
 */
public final class MySharedPreferences_Factory implements Factory<MySharedPreferences> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public MySharedPreferences_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public MySharedPreferences get() {
    // The provider is asked again on every get(), and each call wraps its result in a new
    // MySharedPreferences; nothing is cached here.
    return new MySharedPreferences(mSharedPreferencesProvider.get());
  }

  public static MySharedPreferences_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new MySharedPreferences_Factory(mSharedPreferencesProvider);
  }

  public static MySharedPreferences newInstance(SharedPreferences mSharedPreferences) {
    return new MySharedPreferences(mSharedPreferences);
  }
}
