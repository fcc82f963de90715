/*
 * get and newInstance each return a new mapper. create always returns the one factory held by
 * InstanceHolder, which the JVM builds on first use of create, so wiring code shares a single
 * factory but never a single mapper.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies CategoriesAppEntityDtoMapper, which takes no dependencies.
 */
public final class CategoriesAppEntityDtoMapper_Factory implements Factory<CategoriesAppEntityDtoMapper> {
  @Override
  public CategoriesAppEntityDtoMapper get() {
    return new CategoriesAppEntityDtoMapper();
  }

  public static CategoriesAppEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesAppEntityDtoMapper newInstance() {
    return new CategoriesAppEntityDtoMapper();
  }

  private static final class InstanceHolder {
    private static final CategoriesAppEntityDtoMapper_Factory INSTANCE = new CategoriesAppEntityDtoMapper_Factory();
  }
}
