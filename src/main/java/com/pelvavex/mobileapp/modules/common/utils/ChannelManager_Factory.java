/*
 * Builds ChannelManager objects whose only dependency is KeyValuePairStorage, obtained from the
 * stored provider on each get().
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelManager_Factory implements Factory<ChannelManager> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public ChannelManager_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  /**
   * Each call resolves the storage provider afresh and wraps the result in a new ChannelManager.
   */
  @Override
  public ChannelManager get() {
    return new ChannelManager(keyValuePairStorageProvider.get());
  }

  public static ChannelManager_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new ChannelManager_Factory(keyValuePairStorageProvider);
  }

  public static ChannelManager newInstance(KeyValuePairStorage keyValuePairStorage) {
    return new ChannelManager(keyValuePairStorage);
  }
}
