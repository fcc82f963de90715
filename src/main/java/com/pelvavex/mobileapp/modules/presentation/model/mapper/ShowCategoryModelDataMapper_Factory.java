/*
 * Dagger Factory producing ShowCategoryModelDataMapper instances through the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ShowCategoryModelDataMapper_Factory implements Factory<ShowCategoryModelDataMapper> {
  private static final ShowCategoryModelDataMapper_Factory INSTANCE = new ShowCategoryModelDataMapper_Factory();

  @Override
  public ShowCategoryModelDataMapper get() {
    return new ShowCategoryModelDataMapper();
  }

  public static ShowCategoryModelDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs a mapper directly, bypassing the factory, and yields the same kind of object as
   * get.
   */
  public static ShowCategoryModelDataMapper newInstance() {
    return new ShowCategoryModelDataMapper();
  }
}
