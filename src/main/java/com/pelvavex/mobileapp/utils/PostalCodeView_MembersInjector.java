/*
 * Dagger members injector for PostalCodeView, mirroring the PinCodeView one. Each injectMembers
 * call obtains a KeyValuePairStorage from the provider and writes it into the view's field.
 * Whether views share one storage depends on how that provider is scoped.
 */
package com.pelvavex.mobileapp.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostalCodeView_MembersInjector implements MembersInjector<PostalCodeView> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public PostalCodeView_MembersInjector(Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  public static MembersInjector<PostalCodeView> create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new PostalCodeView_MembersInjector(keyValuePairStorageProvider);
  }

  @Override
  public void injectMembers(PostalCodeView instance) {
    injectKeyValuePairStorage(instance, keyValuePairStorageProvider.get());
  }

  public static void injectKeyValuePairStorage(PostalCodeView instance,
      KeyValuePairStorage keyValuePairStorage) {
    instance.keyValuePairStorage = keyValuePairStorage;
  }
}
