/*
 * Produces GoogleManager objects from an application Context and KeyValuePairStorage. get()
 * resolves both providers on each call and builds a new manager. newInstance() takes both values
 * directly.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleManager_Factory implements Factory<GoogleManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public GoogleManager_Factory(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  /**
   * Asks the context provider and then the storage provider, matching the constructor order, and
   * returns a fresh GoogleManager.
   */
  @Override
  public GoogleManager get() {
    return new GoogleManager(applicationContextProvider.get(), keyValuePairStorageProvider.get());
  }

  public static GoogleManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new GoogleManager_Factory(applicationContextProvider, keyValuePairStorageProvider);
  }

  /**
   * Construction without providers, using the same argument order as get().
   */
  public static GoogleManager newInstance(Context applicationContext,
      KeyValuePairStorage keyValuePairStorage) {
    return new GoogleManager(applicationContext, keyValuePairStorage);
  }
}
