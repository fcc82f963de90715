/*
 * Dagger Factory supplying ShowPicturesModelDataMapper instances through the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ShowPicturesModelDataMapper_Factory implements Factory<ShowPicturesModelDataMapper> {
  private static final ShowPicturesModelDataMapper_Factory INSTANCE = new ShowPicturesModelDataMapper_Factory();

  /**
   * Each invocation returns a distinct new mapper, so callers holding one do not share it with
   * later callers.
   */
  @Override
  public ShowPicturesModelDataMapper get() {
    return new ShowPicturesModelDataMapper();
  }

  public static ShowPicturesModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ShowPicturesModelDataMapper newInstance() {
    return new ShowPicturesModelDataMapper();
  }
}
