/*
 * Builds PlayerDataManager objects for Dagger from seven Providers: UserDataManager, MediaManager,
 * ChannelManager, KeyValuePairStorage, CmpManager, PlansManager and the application Context. The
 * constructor and create store the Providers. get() pulls one value from each Provider and passes
 * them to newInstance, which calls the PlayerDataManager constructor. Nothing is cached here, so
 * each get() returns a new object.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDataManager_Factory implements Factory<PlayerDataManager> {
  // The Provider fields match the constructor parameters one to one. To add a dependency, extend
  // the fields, the constructor, create and newInstance together, keeping the same parameter order
  // in each.
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  private final Provider<PlansManager> plansManagerProvider;

  private final Provider<Context> applicationContextProvider;

  public PlayerDataManager_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<PlansManager> plansManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.cmpManagerProvider = cmpManagerProvider;
    this.plansManagerProvider = plansManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlayerDataManager get() {
    // The Providers are resolved in argument order, from userDataManagerProvider first to
    // applicationContextProvider last. An exception from any Provider stops the later ones from
    // running, and nothing is constructed.
    return newInstance(userDataManagerProvider.get(), mediaManagerProvider.get(), channelManagerProvider.get(), keyValuePairStorageProvider.get(), cmpManagerProvider.get(), plansManagerProvider.get(), applicationContextProvider.get());
  }

  public static PlayerDataManager_Factory create(
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<CmpManager> cmpManagerProvider, Provider<PlansManager> plansManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new PlayerDataManager_Factory(userDataManagerProvider, mediaManagerProvider, channelManagerProvider, keyValuePairStorageProvider, cmpManagerProvider, plansManagerProvider, applicationContextProvider);
  }

  // Arguments are positional, but all seven parameter types differ, so passing them in the wrong
  // order fails to compile instead of silently swapping dependencies.
  public static PlayerDataManager newInstance(UserDataManager userDataManager,
      MediaManager mediaManager, ChannelManager channelManager,
      KeyValuePairStorage keyValuePairStorage, CmpManager cmpManager, PlansManager plansManager,
      Context applicationContext) {
    return new PlayerDataManager(userDataManager, mediaManager, channelManager, keyValuePairStorage, cmpManager, plansManager, applicationContext);
  }
}
