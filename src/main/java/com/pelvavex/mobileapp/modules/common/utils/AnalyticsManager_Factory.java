/*
 * Produces AnalyticsManager objects from an application Context, a PlatformProvider and a Logger.
 * get() resolves the three providers on each call and constructs a new manager. newInstance()
 * accepts the values directly.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Holds a Provider<PlatformProvider>: this factory field supplies the PlatformProvider
   * dependency, which is the second constructor argument.
   */
  private final Provider<PlatformProvider> platformProvider;

  private final Provider<Logger> loggerProvider;

  public AnalyticsManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PlatformProvider> platformProvider, Provider<Logger> loggerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves context, platform provider and logger in that order, matching the constructor, and
   * returns a fresh AnalyticsManager each time.
   */
  @Override
  public AnalyticsManager get() {
    return new AnalyticsManager(applicationContextProvider.get(), platformProvider.get(), loggerProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<PlatformProvider> platformProvider, Provider<Logger> loggerProvider) {
    return new AnalyticsManager_Factory(applicationContextProvider, platformProvider, loggerProvider);
  }

  public static AnalyticsManager newInstance(Context applicationContext,
      PlatformProvider platformProvider, Logger logger) {
    return new AnalyticsManager(applicationContext, platformProvider, logger);
  }
}
