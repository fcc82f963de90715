/*
 * Dagger factory for AppDisposableHandler, which needs no dependencies. create hands out the
 * single static INSTANCE, and get delegates to newInstance, so each call yields a separate
 * AppDisposableHandler.
 */
package com.pelvavex.mobileapp.modules.common.lifecycle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDisposableHandler_Factory implements Factory<AppDisposableHandler> {
  private static final AppDisposableHandler_Factory INSTANCE = new AppDisposableHandler_Factory();

  @Override
  public AppDisposableHandler get() {
    return newInstance();
  }

  public static AppDisposableHandler_Factory create() {
    return INSTANCE;
  }

  public static AppDisposableHandler newInstance() {
    return new AppDisposableHandler();
  }
}
