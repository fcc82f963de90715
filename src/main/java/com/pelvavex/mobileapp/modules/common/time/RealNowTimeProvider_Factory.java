/*
 * Supplies RealNowTimeProvider objects, which take no dependencies, through one factory object
 * that create() shares with every caller.
 */
package com.pelvavex.mobileapp.modules.common.time;

import dagger.internal.Factory;

public final class RealNowTimeProvider_Factory implements Factory<RealNowTimeProvider> {
  @Override
  public RealNowTimeProvider get() {
    return new RealNowTimeProvider();
  }

  public static RealNowTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealNowTimeProvider newInstance() {
    return new RealNowTimeProvider();
  }

  /**
   * The JVM initializes this holder class on the first read of INSTANCE, so every create() call
   * returns the same factory without any locking.
   */
  private static final class InstanceHolder {
    private static final RealNowTimeProvider_Factory INSTANCE = new RealNowTimeProvider_Factory();
  }
}
