/*
 * Dagger factory for SearchSectionEntityDtoMapper: each get() or newInstance() call constructs a
 * separate mapper, and create() returns one factory object, created lazily the first time it is
 * needed.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper;

import dagger.internal.Factory;

/**
 * Supplies SearchSectionEntityDtoMapper, which takes no dependencies.
 */
public final class SearchSectionEntityDtoMapper_Factory implements Factory<SearchSectionEntityDtoMapper> {
  @Override
  public SearchSectionEntityDtoMapper get() {
    return new SearchSectionEntityDtoMapper();
  }

  public static SearchSectionEntityDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSectionEntityDtoMapper newInstance() {
    return new SearchSectionEntityDtoMapper();
  }

  /**
   * Class loading of this holder, triggered by create(), is what builds the single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SearchSectionEntityDtoMapper_Factory INSTANCE = new SearchSectionEntityDtoMapper_Factory();
  }
}
