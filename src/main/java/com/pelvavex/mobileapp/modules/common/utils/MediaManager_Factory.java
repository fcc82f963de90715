/*
 * Builds MediaManager objects whose only dependency is KeyValuePairStorage, taken from the stored
 * provider on every get().
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManager_Factory implements Factory<MediaManager> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public MediaManager_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  /**
   * Each call resolves the storage provider again and returns a new MediaManager around that
   * value.
   */
  @Override
  public MediaManager get() {
    return new MediaManager(keyValuePairStorageProvider.get());
  }

  public static MediaManager_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new MediaManager_Factory(keyValuePairStorageProvider);
  }

  public static MediaManager newInstance(KeyValuePairStorage keyValuePairStorage) {
    return new MediaManager(keyValuePairStorage);
  }
}
