/*
 * Dagger factory for AndroidMobilePlatformProvider. The provider takes no dependencies, so
 * create() hands back one shared INSTANCE, while get() and newInstance() each build a fresh
 * provider on every call.
 */
package com.pelvavex.mobileapp.modules.presentation.provider;

import dagger.internal.Factory;

public final class AndroidMobilePlatformProvider_Factory implements Factory<AndroidMobilePlatformProvider> {
  private static final AndroidMobilePlatformProvider_Factory INSTANCE = new AndroidMobilePlatformProvider_Factory();

  @Override
  public AndroidMobilePlatformProvider get() {
    return new AndroidMobilePlatformProvider();
  }

  public static AndroidMobilePlatformProvider_Factory create() {
    return INSTANCE;
  }

  public static AndroidMobilePlatformProvider newInstance() {
    return new AndroidMobilePlatformProvider();
  }
}
