/*
 * Supplies Dagger with CleanupEventsWork.Factory objects. Unlike the worker factory, get() does
 * not resolve its three providers. It passes the Provider objects themselves through newInstance
 * into the Factory constructor, so the use case, scheduler and logger are obtained only when that
 * Factory calls get() on them. Context and WorkerParameters are not among its inputs.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.CleanUpEventsOlderThanSevenDaysUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanupEventsWork_Factory_Factory implements Factory<CleanupEventsWork.Factory> {
  private final Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public CleanupEventsWork_Factory_Factory(
      Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    this.cleanUpEventsOlderThanSevenDaysUseCaseProvider = cleanUpEventsOlderThanSevenDaysUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CleanupEventsWork.Factory get() {
    // No provider is resolved here, so building a Factory creates no use case, scheduler or
    // logger. The Factory constructor takes the Provider types, not the values.
    return newInstance(
        cleanUpEventsOlderThanSevenDaysUseCaseProvider,
        schedulerProvider,
        loggerProvider);
  }

  public static CleanupEventsWork_Factory_Factory create(
      Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    return new CleanupEventsWork_Factory_Factory(cleanUpEventsOlderThanSevenDaysUseCaseProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Each call returns a new Factory wrapping the same three provider objects, so all such
   * factories draw from identical bindings.
   */
  public static CleanupEventsWork.Factory newInstance(
      Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    return new CleanupEventsWork.Factory(cleanUpEventsOlderThanSevenDaysUseCaseProvider, schedulerProvider, loggerProvider);
  }
}
