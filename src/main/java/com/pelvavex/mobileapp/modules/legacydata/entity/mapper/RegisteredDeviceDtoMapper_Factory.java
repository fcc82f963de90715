/*
 * Dagger factory for RegisteredDeviceDtoMapper: get() and newInstance() both return a newly
 * constructed mapper on each call, and create() always returns the single factory kept in
 * InstanceHolder.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies RegisteredDeviceDtoMapper, which takes no dependencies.
 */
public final class RegisteredDeviceDtoMapper_Factory implements Factory<RegisteredDeviceDtoMapper> {
  @Override
  public RegisteredDeviceDtoMapper get() {
    return new RegisteredDeviceDtoMapper();
  }

  public static RegisteredDeviceDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisteredDeviceDtoMapper newInstance() {
    return new RegisteredDeviceDtoMapper();
  }

  /**
   * The nested class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RegisteredDeviceDtoMapper_Factory INSTANCE = new RegisteredDeviceDtoMapper_Factory();
  }
}
