/*
 * Builds PlansManagerRepository objects from a KeyValuePairStorage Provider and a ChannelManager
 * Provider. get() resolves both and hands them to newInstance, which creates a new repository on
 * every call.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansManagerRepository_Factory implements Factory<PlansManagerRepository> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  public PlansManagerRepository_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.channelManagerProvider = channelManagerProvider;
  }

  @Override
  public PlansManagerRepository get() {
    // The storage Provider is resolved before the ChannelManager Provider, which matches the order
    // of the constructor's parameters.
    return newInstance(keyValuePairStorageProvider.get(), channelManagerProvider.get());
  }

  public static PlansManagerRepository_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider) {
    return new PlansManagerRepository_Factory(keyValuePairStorageProvider, channelManagerProvider);
  }

  // Lets callers that already hold both dependencies build a repository directly, without going
  // through any Provider.
  public static PlansManagerRepository newInstance(KeyValuePairStorage keyValuePairStorage,
      ChannelManager channelManager) {
    return new PlansManagerRepository(keyValuePairStorage, channelManager);
  }
}
