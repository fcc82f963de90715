/*
 * Dagger Factory that creates ConditionsModelDataMapper objects on demand through the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ConditionsModelDataMapper_Factory implements Factory<ConditionsModelDataMapper> {
  private static final ConditionsModelDataMapper_Factory INSTANCE = new ConditionsModelDataMapper_Factory();

  @Override
  public ConditionsModelDataMapper get() {
    return new ConditionsModelDataMapper();
  }

  /**
   * Returns the same singleton factory each time, which is sound because the factory keeps no
   * per-use state.
   */
  public static ConditionsModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ConditionsModelDataMapper newInstance() {
    return new ConditionsModelDataMapper();
  }
}
