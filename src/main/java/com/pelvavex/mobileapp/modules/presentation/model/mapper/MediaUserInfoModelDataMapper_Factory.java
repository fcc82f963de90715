/*
 * Dagger Factory that builds MediaUserInfoModelDataMapper objects through the no-argument
 * constructor, exposing one shared factory.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class MediaUserInfoModelDataMapper_Factory implements Factory<MediaUserInfoModelDataMapper> {
  private static final MediaUserInfoModelDataMapper_Factory INSTANCE = new MediaUserInfoModelDataMapper_Factory();

  @Override
  public MediaUserInfoModelDataMapper get() {
    return new MediaUserInfoModelDataMapper();
  }

  public static MediaUserInfoModelDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Shortcut that skips the factory and builds the mapper directly, matching what get returns.
   */
  public static MediaUserInfoModelDataMapper newInstance() {
    return new MediaUserInfoModelDataMapper();
  }
}
