/*
 * Produces CastManager objects from the same three dependencies AnalyticsManager uses: application
 * Context, PlatformProvider and Logger. get() resolves them on each call, and newInstance() takes
 * them already resolved.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastManager_Factory implements Factory<CastManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlatformProvider> platformProvider;

  private final Provider<Logger> loggerProvider;

  public CastManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PlatformProvider> platformProvider, Provider<Logger> loggerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.platformProvider = platformProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls each provider once, in constructor order context, platform provider, logger, and returns
   * a new CastManager per call.
   */
  @Override
  public CastManager get() {
    return new CastManager(applicationContextProvider.get(), platformProvider.get(), loggerProvider.get());
  }

  public static CastManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<PlatformProvider> platformProvider, Provider<Logger> loggerProvider) {
    return new CastManager_Factory(applicationContextProvider, platformProvider, loggerProvider);
  }

  /**
   * Same construction without providers; the argument order must match get().
   */
  public static CastManager newInstance(Context applicationContext,
      PlatformProvider platformProvider, Logger logger) {
    return new CastManager(applicationContext, platformProvider, logger);
  }
}
