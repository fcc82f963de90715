/*
 * Exposes MySharedPreferences as SharedPrefsRepository through
 * SharedPreferencesModule.provideSharedPreferencesRepository, which returns its argument as is.
 * The constructor and create only store the module and provider for later get calls. Each get
 * resolves MySharedPreferences from the provider and forwards it to the static helper. That helper
 * throws a NullPointerException if the module returns null.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final SharedPreferencesModule module;

  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory(
      SharedPreferencesModule module,
      Provider<MySharedPreferences> mySharedPreferencesProvider) {
    this.module = module;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    // No repository is kept here, so single-instance behaviour for SharedPrefsRepository depends
    // on the provider and on how this factory is wrapped.
    return provideSharedPreferencesRepository(module, mySharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory create(
      SharedPreferencesModule module,
      Provider<MySharedPreferences> mySharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory(
        module, mySharedPreferencesProvider);
  }

  public static SharedPrefsRepository provideSharedPreferencesRepository(
      SharedPreferencesModule instance, MySharedPreferences mySharedPreferences) {
    // The module returns its argument unchanged, so this check fails only when
    // mySharedPreferencesProvider yields null.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferencesRepository(mySharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
