/*
 * Dagger Factory that produces SliderModelDataMapper objects through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class SliderModelDataMapper_Factory implements Factory<SliderModelDataMapper> {
  private static final SliderModelDataMapper_Factory INSTANCE = new SliderModelDataMapper_Factory();

  @Override
  public SliderModelDataMapper get() {
    return new SliderModelDataMapper();
  }

  public static SliderModelDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly without a factory, equivalent to calling get.
   */
  public static SliderModelDataMapper newInstance() {
    return new SliderModelDataMapper();
  }
}
