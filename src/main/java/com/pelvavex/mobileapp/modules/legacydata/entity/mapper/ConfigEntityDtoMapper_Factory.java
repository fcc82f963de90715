/*
 * get and newInstance construct a new mapper each time. create always returns the same factory
 * from InstanceHolder, whose static field the JVM initialises once, on first access, without extra
 * locking.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies ConfigEntityDtoMapper, which takes no dependencies.
 */
public final class ConfigEntityDtoMapper_Factory implements Factory<ConfigEntityDtoMapper> {
  @Override
  public ConfigEntityDtoMapper get() {
    return new ConfigEntityDtoMapper();
  }

  public static ConfigEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigEntityDtoMapper newInstance() {
    return new ConfigEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigEntityDtoMapper_Factory INSTANCE = new ConfigEntityDtoMapper_Factory();
  }
}
