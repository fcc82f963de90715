/*
 * Creates NotificationManager objects from an application Context and a StringProvider. get()
 * resolves both providers on each call, and newInstance() accepts the two values directly.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.provider.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the StringProvider interface from the data.provider package, not a concrete
   * implementation. Which implementation arrives depends on how this provider is bound.
   */
  private final Provider<StringProvider> stringProvider;

  public NotificationManager_Factory(Provider<Context> applicationContextProvider,
      Provider<StringProvider> stringProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Resolves context and then the string provider, in constructor order, and returns a new
   * NotificationManager every call.
   */
  @Override
  public NotificationManager get() {
    return new NotificationManager(applicationContextProvider.get(), stringProvider.get());
  }

  public static NotificationManager_Factory create(
      Provider<Context> applicationContextProvider, Provider<StringProvider> stringProvider) {
    return new NotificationManager_Factory(applicationContextProvider, stringProvider);
  }

  public static NotificationManager newInstance(Context applicationContext,
      StringProvider stringProvider) {
    return new NotificationManager(applicationContext, stringProvider);
  }
}
