/*
 * Builds ParentalControlRepository objects for Dagger from four Providers. The constructor or the
 * static create stores the Providers. Each get() takes one value from every Provider and passes
 * them to newInstance, which calls the repository constructor. No instance is kept here, so every
 * get() call yields a new repository; whether its dependencies are shared depends only on the
 * Providers passed in.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentalControlRepository_Factory implements Factory<ParentalControlRepository> {
  // Providers are stored without null checks, so a null one fails with a NullPointerException only
  // when get() calls it.
  private final Provider<Context> applicationContextProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public ParentalControlRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public ParentalControlRepository get() {
    // Java evaluates arguments left to right, so the Context Provider is asked first and the
    // UserDataManager Provider last. If one of them throws, the later ones are not called and no
    // repository is built.
    return newInstance(applicationContextProvider.get(), keyValuePairStorageProvider.get(), channelManagerProvider.get(), userDataManagerProvider.get());
  }

  public static ParentalControlRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new ParentalControlRepository_Factory(applicationContextProvider, keyValuePairStorageProvider, channelManagerProvider, userDataManagerProvider);
  }

  public static ParentalControlRepository newInstance(Context applicationContext,
      KeyValuePairStorage keyValuePairStorage, ChannelManager channelManager,
      UserDataManager userDataManager) {
    return new ParentalControlRepository(applicationContext, keyValuePairStorage, channelManager, userDataManager);
  }
}
