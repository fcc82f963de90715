/*
 * Dagger Factory that creates RecordingModelDataMapper instances through the no-argument
 * constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class RecordingModelDataMapper_Factory implements Factory<RecordingModelDataMapper> {
  private static final RecordingModelDataMapper_Factory INSTANCE = new RecordingModelDataMapper_Factory();

  @Override
  public RecordingModelDataMapper get() {
    return new RecordingModelDataMapper();
  }

  /**
   * Always returns the same preallocated factory, because it carries no fields beyond that
   * instance.
   */
  public static RecordingModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static RecordingModelDataMapper newInstance() {
    return new RecordingModelDataMapper();
  }
}
