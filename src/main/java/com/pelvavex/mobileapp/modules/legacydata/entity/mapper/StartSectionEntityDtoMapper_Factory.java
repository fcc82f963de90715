/*
 * Dagger factory for StartSectionEntityDtoMapper: get() and newInstance() each construct a new
 * mapper, and create() returns one factory that is shared across callers and built lazily through
 * InstanceHolder.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies StartSectionEntityDtoMapper, which takes no dependencies.
 */
public final class StartSectionEntityDtoMapper_Factory implements Factory<StartSectionEntityDtoMapper> {
  @Override
  public StartSectionEntityDtoMapper get() {
    return new StartSectionEntityDtoMapper();
  }

  public static StartSectionEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartSectionEntityDtoMapper newInstance() {
    return new StartSectionEntityDtoMapper();
  }

  /**
   * Loaded on the first create() call, so the factory is not built sooner.
   */
  private static final class InstanceHolder {
    private static final StartSectionEntityDtoMapper_Factory INSTANCE = new StartSectionEntityDtoMapper_Factory();
  }
}
