/*
 * Dagger factory for PlayEntityDtoMapper: get() and newInstance() each build a new mapper on every
 * call, while create() returns one shared factory object.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies PlayEntityDtoMapper, which takes no dependencies.
 */
public final class PlayEntityDtoMapper_Factory implements Factory<PlayEntityDtoMapper> {
  @Override
  public PlayEntityDtoMapper get() {
    return new PlayEntityDtoMapper();
  }

  public static PlayEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayEntityDtoMapper newInstance() {
    return new PlayEntityDtoMapper();
  }

  /**
   * The JVM loads this holder, and so builds INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PlayEntityDtoMapper_Factory INSTANCE = new PlayEntityDtoMapper_Factory();
  }
}
