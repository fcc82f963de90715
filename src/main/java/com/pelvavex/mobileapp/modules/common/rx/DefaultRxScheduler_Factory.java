/*
 * Supplies DefaultRxScheduler objects, which take no dependencies, through one factory object that
 * create() shares with every caller.
 */
package com.pelvavex.mobileapp.modules.common.rx;

import dagger.internal.Factory;

public final class DefaultRxScheduler_Factory implements Factory<DefaultRxScheduler> {
  @Override
  public DefaultRxScheduler get() {
    return new DefaultRxScheduler();
  }

  public static DefaultRxScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRxScheduler newInstance() {
    return new DefaultRxScheduler();
  }

  /**
   * The JVM initializes this holder class on the first read of INSTANCE, so create() returns the
   * same factory every time without any locking.
   */
  private static final class InstanceHolder {
    private static final DefaultRxScheduler_Factory INSTANCE = new DefaultRxScheduler_Factory();
  }
}
