/*
 * Dagger Factory that produces ChannelTypeModelDataMapper instances and exposes a single shared
 * factory object.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ChannelTypeModelDataMapper_Factory implements Factory<ChannelTypeModelDataMapper> {
  private static final ChannelTypeModelDataMapper_Factory INSTANCE = new ChannelTypeModelDataMapper_Factory();

  @Override
  public ChannelTypeModelDataMapper get() {
    return new ChannelTypeModelDataMapper();
  }

  public static ChannelTypeModelDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly without going through a factory, giving the same result as calling
   * get on one.
   */
  public static ChannelTypeModelDataMapper newInstance() {
    return new ChannelTypeModelDataMapper();
  }
}
