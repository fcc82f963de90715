/*
 * Dagger factory for UserEntityDtoMapper: get() and newInstance() return a new mapper on each
 * call, and create() returns a single shared factory.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies UserEntityDtoMapper, which takes no dependencies.
 */
public final class UserEntityDtoMapper_Factory implements Factory<UserEntityDtoMapper> {
  @Override
  public UserEntityDtoMapper get() {
    return new UserEntityDtoMapper();
  }

  public static UserEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEntityDtoMapper newInstance() {
    return new UserEntityDtoMapper();
  }

  /**
   * The JVM builds INSTANCE when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final UserEntityDtoMapper_Factory INSTANCE = new UserEntityDtoMapper_Factory();
  }
}
