/*
 * Produces the RealmConfiguration by calling RealmModule.provideRealmConfiguration, which also
 * runs Realm.init. A null result is rejected with a NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class RealmModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final RealmModule module;

  public RealmModule_ProvideRealmConfigurationFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    // Each call repeats Realm.init and builds a new configuration, because this class holds no
    // cached copy.
    return provideRealmConfiguration(module);
  }

  public static RealmModule_ProvideRealmConfigurationFactory create(RealmModule module) {
    return new RealmModule_ProvideRealmConfigurationFactory(module);
  }

  public static RealmConfiguration provideRealmConfiguration(RealmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
