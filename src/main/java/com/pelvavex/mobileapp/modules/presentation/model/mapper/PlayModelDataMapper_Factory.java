/*
 * Dagger Factory supplying PlayModelDataMapper objects through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class PlayModelDataMapper_Factory implements Factory<PlayModelDataMapper> {
  private static final PlayModelDataMapper_Factory INSTANCE = new PlayModelDataMapper_Factory();

  /**
   * Returns a freshly constructed mapper on every call rather than caching one.
   */
  @Override
  public PlayModelDataMapper get() {
    return new PlayModelDataMapper();
  }

  public static PlayModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static PlayModelDataMapper newInstance() {
    return new PlayModelDataMapper();
  }
}
