/*
 * Dagger factory for ShowEntityDtoMapper: get() and newInstance() build a new mapper per call, and
 * create() hands out one shared factory.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies ShowEntityDtoMapper, which takes no dependencies.
 */
public final class ShowEntityDtoMapper_Factory implements Factory<ShowEntityDtoMapper> {
  @Override
  public ShowEntityDtoMapper get() {
    return new ShowEntityDtoMapper();
  }

  public static ShowEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowEntityDtoMapper newInstance() {
    return new ShowEntityDtoMapper();
  }

  /**
   * INSTANCE exists only after create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final ShowEntityDtoMapper_Factory INSTANCE = new ShowEntityDtoMapper_Factory();
  }
}
