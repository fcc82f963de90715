/*
 * Dagger members injector for PinCodeView. injectMembers asks its provider for a
 * KeyValuePairStorage on each call and assigns it directly to the view's keyValuePairStorage
 * field. The static helper sets that field from an instance the caller already holds.
 */
package com.pelvavex.mobileapp.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeView_MembersInjector implements MembersInjector<PinCodeView> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public PinCodeView_MembersInjector(Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  public static MembersInjector<PinCodeView> create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new PinCodeView_MembersInjector(keyValuePairStorageProvider);
  }

  @Override
  public void injectMembers(PinCodeView instance) {
    injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
  }

  public static void injectKeyValuePairStorage(PinCodeView instance,
      KeyValuePairStorage keyValuePairStorage) {
    instance.keyValuePairStorage = keyValuePairStorage;
  }
}
