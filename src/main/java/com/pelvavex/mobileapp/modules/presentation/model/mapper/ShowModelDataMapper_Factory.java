/*
 * Dagger Factory that builds ShowModelDataMapper objects through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ShowModelDataMapper_Factory implements Factory<ShowModelDataMapper> {
  private static final ShowModelDataMapper_Factory INSTANCE = new ShowModelDataMapper_Factory();

  @Override
  public ShowModelDataMapper get() {
    return new ShowModelDataMapper();
  }

  /**
   * Hands back the single shared factory, since that factory keeps no state of its own.
   */
  public static ShowModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ShowModelDataMapper newInstance() {
    return new ShowModelDataMapper();
  }
}
