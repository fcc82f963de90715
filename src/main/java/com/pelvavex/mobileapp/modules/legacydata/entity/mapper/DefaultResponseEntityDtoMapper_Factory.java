/*
 * Every get or newInstance call returns a separate mapper. create returns one factory instance
 * kept in InstanceHolder, which the JVM initialises lazily and exactly once, so concurrent first
 * calls still receive the same factory.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies DefaultResponseEntityDtoMapper, which takes no dependencies.
 */
public final class DefaultResponseEntityDtoMapper_Factory implements Factory<DefaultResponseEntityDtoMapper> {
  @Override
  public DefaultResponseEntityDtoMapper get() {
    return new DefaultResponseEntityDtoMapper();
  }

  public static DefaultResponseEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultResponseEntityDtoMapper newInstance() {
    return new DefaultResponseEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultResponseEntityDtoMapper_Factory INSTANCE = new DefaultResponseEntityDtoMapper_Factory();
  }
}
