/*
 * Dagger Factory that produces LastShowMapper instances.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class LastShowMapper_Factory implements Factory<LastShowMapper> {
  /**
   * Shared single instance returned by create; its only job is to construct mappers.
   */
  private static final LastShowMapper_Factory INSTANCE = new LastShowMapper_Factory();

  @Override
  public LastShowMapper get() {
    return new LastShowMapper();
  }

  public static LastShowMapper_Factory create() {
    return INSTANCE;
  }

  public static LastShowMapper newInstance() {
    return new LastShowMapper();
  }
}
