/*
 * Dagger factory that exposes the SharedPreferences returned by CommonModule.provideSharedPrefs.
 * It keeps the module instance and a Context provider, and resolves the Context only when get
 * runs.
 */
package com.pelvavex.mobileapp.modules.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideSharedPrefsFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module, contextProvider.get());
  }

  public static CommonModule_ProvideSharedPrefsFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(CommonModule instance, Context context) {
    // A null result from the module method is not passed on. Preconditions.checkNotNull throws
    // with this message instead, so consumers of SharedPreferences never receive null from this
    // factory.
    return Preconditions.checkNotNull(instance.provideSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
