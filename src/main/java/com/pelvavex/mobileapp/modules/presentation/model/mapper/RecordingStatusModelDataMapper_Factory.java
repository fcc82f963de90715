/*
 * Dagger Factory that supplies RecordingStatusModelDataMapper objects and keeps one shared factory
 * instance for all callers.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper;

import dagger.internal.Factory;

public final class RecordingStatusModelDataMapper_Factory implements Factory<RecordingStatusModelDataMapper> {
  private static final RecordingStatusModelDataMapper_Factory INSTANCE = new RecordingStatusModelDataMapper_Factory();

  /**
   * A new mapper is built per call; reuse of a single mapper, if wanted, must happen outside this
   * factory.
   */
  @Override
  public RecordingStatusModelDataMapper get() {
    return new RecordingStatusModelDataMapper();
  }

  public static RecordingStatusModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static RecordingStatusModelDataMapper newInstance() {
    return new RecordingStatusModelDataMapper();
  }
}
