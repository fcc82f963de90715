/*
 * Assembles AdsManager objects from six dependencies: the application Context,
 * KeyValuePairStorage, UserDataManager, MediaManager, ChannelManager and CmpManager. The factory
 * holds one provider per dependency and does no work until get(). get() pulls a value from every
 * provider and passes them by position to the AdsManager constructor. newInstance() offers the
 * same construction for callers holding resolved values.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  /**
   * CmpManager comes from the data.ad package, unlike the other dependencies. It is always the
   * sixth and last constructor argument.
   */
  private final Provider<CmpManager> cmpManagerProvider;

  public AdsManager_Factory(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ChannelManager> channelManagerProvider, Provider<CmpManager> cmpManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.cmpManagerProvider = cmpManagerProvider;
  }

  /**
   * Calls the six providers once each, left to right in constructor order, and produces a new
   * AdsManager per call. A provider that fails here stops construction before any later provider
   * is asked.
   */
  @Override
  public AdsManager get() {
    return new AdsManager(applicationContextProvider.get(), keyValuePairStorageProvider.get(), userDataManagerProvider.get(), mediaManagerProvider.get(), channelManagerProvider.get(), cmpManagerProvider.get());
  }

  /**
   * Stores the providers without resolving them. A factory built here can be held and asked for
   * managers as often as needed.
   */
  public static AdsManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ChannelManager> channelManagerProvider, Provider<CmpManager> cmpManagerProvider) {
    return new AdsManager_Factory(applicationContextProvider, keyValuePairStorageProvider, userDataManagerProvider, mediaManagerProvider, channelManagerProvider, cmpManagerProvider);
  }

  public static AdsManager newInstance(Context applicationContext,
      KeyValuePairStorage keyValuePairStorage, UserDataManager userDataManager,
      MediaManager mediaManager, ChannelManager channelManager, CmpManager cmpManager) {
    return new AdsManager(applicationContext, keyValuePairStorage, userDataManager, mediaManager, channelManager, cmpManager);
  }
}
