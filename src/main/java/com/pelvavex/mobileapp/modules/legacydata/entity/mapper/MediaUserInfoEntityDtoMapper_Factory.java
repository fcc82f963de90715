/*
 * create always yields the one factory stored in InstanceHolder, initialised by the JVM on first
 * use. get and newInstance ignore that sharing and construct a new MediaUserInfoEntityDtoMapper
 * per call.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies MediaUserInfoEntityDtoMapper, which takes no dependencies.
 */
public final class MediaUserInfoEntityDtoMapper_Factory implements Factory<MediaUserInfoEntityDtoMapper> {
  @Override
  public MediaUserInfoEntityDtoMapper get() {
    return new MediaUserInfoEntityDtoMapper();
  }

  public static MediaUserInfoEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaUserInfoEntityDtoMapper newInstance() {
    return new MediaUserInfoEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final MediaUserInfoEntityDtoMapper_Factory INSTANCE = new MediaUserInfoEntityDtoMapper_Factory();
  }
}
