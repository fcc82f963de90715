/*
 * Dagger Factory that builds UserPlanModelDataMapper instances through the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class UserPlanModelDataMapper_Factory implements Factory<UserPlanModelDataMapper> {
  private static final UserPlanModelDataMapper_Factory INSTANCE = new UserPlanModelDataMapper_Factory();

  @Override
  public UserPlanModelDataMapper get() {
    return new UserPlanModelDataMapper();
  }

  public static UserPlanModelDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction path that skips the factory yet yields the same object type as get.
   */
  public static UserPlanModelDataMapper newInstance() {
    return new UserPlanModelDataMapper();
  }
}
