/*
 * Dagger Factory supplying UserPlanFeaturesModelDataMapper objects and sharing a single factory
 * instance among all callers.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class UserPlanFeaturesModelDataMapper_Factory implements Factory<UserPlanFeaturesModelDataMapper> {
  private static final UserPlanFeaturesModelDataMapper_Factory INSTANCE = new UserPlanFeaturesModelDataMapper_Factory();

  /**
   * Constructs a brand-new mapper on every call, so get never hands out a cached object.
   */
  @Override
  public UserPlanFeaturesModelDataMapper get() {
    return new UserPlanFeaturesModelDataMapper();
  }

  public static UserPlanFeaturesModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static UserPlanFeaturesModelDataMapper newInstance() {
    return new UserPlanFeaturesModelDataMapper();
  }
}
