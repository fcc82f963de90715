/*
 * Builds AmazonManager objects, each from the application Context that the stored provider
 * supplies.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonManager_Factory implements Factory<AmazonManager> {
  private final Provider<Context> applicationContextProvider;

  public AmazonManager_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Asks the context provider again on each call and returns a new AmazonManager wrapping that
   * value.
   */
  @Override
  public AmazonManager get() {
    return new AmazonManager(applicationContextProvider.get());
  }

  public static AmazonManager_Factory create(Provider<Context> applicationContextProvider) {
    return new AmazonManager_Factory(applicationContextProvider);
  }

  public static AmazonManager newInstance(Context applicationContext) {
    return new AmazonManager(applicationContext);
  }
}
