/*
 * Dagger factory for QuotaEntityDtoMapper: get() and newInstance() construct a new mapper on every
 * call, so nothing is cached, while create() gives every caller the same factory.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies QuotaEntityDtoMapper, which takes no dependencies.
 */
public final class QuotaEntityDtoMapper_Factory implements Factory<QuotaEntityDtoMapper> {
  @Override
  public QuotaEntityDtoMapper get() {
    return new QuotaEntityDtoMapper();
  }

  public static QuotaEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuotaEntityDtoMapper newInstance() {
    return new QuotaEntityDtoMapper();
  }

  /**
   * INSTANCE is built lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final QuotaEntityDtoMapper_Factory INSTANCE = new QuotaEntityDtoMapper_Factory();
  }
}
