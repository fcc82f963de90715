/*
 * Dagger Factory supplying ConfigModelDataMapper objects through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ConfigModelDataMapper_Factory implements Factory<ConfigModelDataMapper> {
  private static final ConfigModelDataMapper_Factory INSTANCE = new ConfigModelDataMapper_Factory();

  /**
   * Each call constructs a separate mapper, so two gets never return the same object.
   */
  @Override
  public ConfigModelDataMapper get() {
    return new ConfigModelDataMapper();
  }

  public static ConfigModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ConfigModelDataMapper newInstance() {
    return new ConfigModelDataMapper();
  }
}
