/*
 * Dagger Factory creating StreamingModelDataMapper instances through the no-argument constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class StreamingModelDataMapper_Factory implements Factory<StreamingModelDataMapper> {
  private static final StreamingModelDataMapper_Factory INSTANCE = new StreamingModelDataMapper_Factory();

  @Override
  public StreamingModelDataMapper get() {
    return new StreamingModelDataMapper();
  }

  /**
   * Returns the one preallocated factory, which is enough because the factory has no per-call
   * state.
   */
  public static StreamingModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StreamingModelDataMapper newInstance() {
    return new StreamingModelDataMapper();
  }
}
