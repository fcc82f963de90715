/*
 * Dagger factory for SliderEntityDtoMapper: every get() or newInstance() call yields a new mapper,
 * while create() returns the same factory object each time.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies SliderEntityDtoMapper, which takes no dependencies.
 */
public final class SliderEntityDtoMapper_Factory implements Factory<SliderEntityDtoMapper> {
  @Override
  public SliderEntityDtoMapper get() {
    return new SliderEntityDtoMapper();
  }

  public static SliderEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SliderEntityDtoMapper newInstance() {
    return new SliderEntityDtoMapper();
  }

  /**
   * The holder is loaded, and INSTANCE built, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SliderEntityDtoMapper_Factory INSTANCE = new SliderEntityDtoMapper_Factory();
  }
}
