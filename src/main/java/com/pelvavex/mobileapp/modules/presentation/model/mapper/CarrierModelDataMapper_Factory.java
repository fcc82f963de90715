/*
 * Dagger Factory that supplies CarrierModelDataMapper objects through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class CarrierModelDataMapper_Factory implements Factory<CarrierModelDataMapper> {
  /**
   * The factory holds no state, so one shared instance serves every create call, while get still
   * builds a fresh mapper each time.
   */
  private static final CarrierModelDataMapper_Factory INSTANCE = new CarrierModelDataMapper_Factory();

  @Override
  public CarrierModelDataMapper get() {
    return new CarrierModelDataMapper();
  }

  public static CarrierModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CarrierModelDataMapper newInstance() {
    return new CarrierModelDataMapper();
  }
}
