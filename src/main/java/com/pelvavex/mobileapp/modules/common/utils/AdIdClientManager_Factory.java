/*
 * Produces AdIdClientManager objects from an application Context, KeyValuePairStorage and a
 * Logger. The three providers are stored and left untouched until get(), which resolves each one
 * and builds a new manager. newInstance() builds the same manager from values the caller already
 * has.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdIdClientManager_Factory implements Factory<AdIdClientManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<Logger> loggerProvider;

  public AdIdClientManager_Factory(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<Logger> loggerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the providers in the order context, storage, logger, which matches the constructor
   * parameters, and returns a new AdIdClientManager on every call.
   */
  @Override
  public AdIdClientManager get() {
    return new AdIdClientManager(applicationContextProvider.get(), keyValuePairStorageProvider.get(), loggerProvider.get());
  }

  public static AdIdClientManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider, Provider<Logger> loggerProvider) {
    return new AdIdClientManager_Factory(applicationContextProvider, keyValuePairStorageProvider, loggerProvider);
  }

  /**
   * Direct construction with resolved values, in the same parameter order get() uses.
   */
  public static AdIdClientManager newInstance(Context applicationContext,
      KeyValuePairStorage keyValuePairStorage, Logger logger) {
    return new AdIdClientManager(applicationContext, keyValuePairStorage, logger);
  }
}
