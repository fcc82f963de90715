/*
 * Dagger Factory handing out ChannelModelDataMapper objects built with the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class ChannelModelDataMapper_Factory implements Factory<ChannelModelDataMapper> {
  private static final ChannelModelDataMapper_Factory INSTANCE = new ChannelModelDataMapper_Factory();

  /**
   * Returns a new mapper on every call; nothing is cached here, so any sharing has to come from
   * the caller.
   */
  @Override
  public ChannelModelDataMapper get() {
    return new ChannelModelDataMapper();
  }

  public static ChannelModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ChannelModelDataMapper newInstance() {
    return new ChannelModelDataMapper();
  }
}
