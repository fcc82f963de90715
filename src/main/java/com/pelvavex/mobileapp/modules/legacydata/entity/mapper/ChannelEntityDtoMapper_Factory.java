/*
 * Each get or newInstance call builds a new mapper. create returns one shared factory, created
 * lazily by the class-loading of InstanceHolder, so repeated wiring reuses that factory object.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies ChannelEntityDtoMapper, which takes no dependencies.
 */
public final class ChannelEntityDtoMapper_Factory implements Factory<ChannelEntityDtoMapper> {
  @Override
  public ChannelEntityDtoMapper get() {
    return new ChannelEntityDtoMapper();
  }

  public static ChannelEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelEntityDtoMapper newInstance() {
    return new ChannelEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final ChannelEntityDtoMapper_Factory INSTANCE = new ChannelEntityDtoMapper_Factory();
  }
}
