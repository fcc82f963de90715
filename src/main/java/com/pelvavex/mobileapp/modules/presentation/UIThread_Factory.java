/*
 * Dagger factory for UIThread: get() and newInstance() each build a new UIThread, and create()
 * returns one factory shared through the lazily loaded InstanceHolder.
 */
package com.pelvavex.mobileapp.modules.presentation;

import dagger.internal.Factory;

/**
 * Supplies UIThread, which takes no dependencies.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
