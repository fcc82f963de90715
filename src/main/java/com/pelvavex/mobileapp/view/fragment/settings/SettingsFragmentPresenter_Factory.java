/*
 * Dagger Factory that builds SettingsFragmentPresenter instances, resolving their
 * KeyValuePairStorage through the Provider given to create or the constructor.
 */
package com.pelvavex.mobileapp.view.fragment.settings;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragmentPresenter_Factory implements Factory<SettingsFragmentPresenter> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public SettingsFragmentPresenter_Factory(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  @Override
  public SettingsFragmentPresenter get() {
    // Each get() asks the provider again and returns a new presenter; whether the storage object
    // is shared depends on the provider's scope.
    return newInstance(keyValuePairStorageProvider.get());
  }

  public static SettingsFragmentPresenter_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new SettingsFragmentPresenter_Factory(keyValuePairStorageProvider);
  }

  /**
   * Static path for building the presenter from an already resolved storage, without going through
   * a provider.
   */
  public static SettingsFragmentPresenter newInstance(KeyValuePairStorage keyValuePairStorage) {
    return new SettingsFragmentPresenter(keyValuePairStorage);
  }
}
