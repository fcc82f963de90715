/*
 * Builds TopicManager objects from a KeyValuePairStorage Provider and a UserDataManager Provider.
 * get() resolves both and passes them to newInstance, which creates a new TopicManager on each
 * call.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicManager_Factory implements Factory<TopicManager> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public TopicManager_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public TopicManager get() {
    // The storage Provider is asked before the UserDataManager Provider. If either throws, no
    // TopicManager is created.
    return newInstance(keyValuePairStorageProvider.get(), userDataManagerProvider.get());
  }

  public static TopicManager_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new TopicManager_Factory(keyValuePairStorageProvider, userDataManagerProvider);
  }

  public static TopicManager newInstance(KeyValuePairStorage keyValuePairStorage,
      UserDataManager userDataManager) {
    return new TopicManager(keyValuePairStorage, userDataManager);
  }
}
