/*
 * create hands back the single InstanceHolder factory, built the first time InstanceHolder is
 * touched. get and newInstance create a new ChannelTypeEntityDtoMapper on every call, so no mapper
 * state is shared.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies ChannelTypeEntityDtoMapper, which takes no dependencies.
 */
public final class ChannelTypeEntityDtoMapper_Factory implements Factory<ChannelTypeEntityDtoMapper> {
  @Override
  public ChannelTypeEntityDtoMapper get() {
    return new ChannelTypeEntityDtoMapper();
  }

  public static ChannelTypeEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelTypeEntityDtoMapper newInstance() {
    return new ChannelTypeEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final ChannelTypeEntityDtoMapper_Factory INSTANCE = new ChannelTypeEntityDtoMapper_Factory();
  }
}
