/*
 * Builds CleanupEventsWork instances for Dagger through its Factory interface, using five
 * javax.inject Providers that are stored at construction. get() asks every provider for a value on
 * each call and hands the values to newInstance, which calls the worker constructor with them.
 * create and newInstance let wiring code build the factory or the worker directly without going
 * through get().
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.CleanUpEventsOlderThanSevenDaysUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanupEventsWork_Factory implements Factory<CleanupEventsWork> {
  /**
   * The providers are only stored, not resolved, so no context, parameters, use case, scheduler or
   * logger is obtained until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public CleanupEventsWork_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.cleanUpEventsOlderThanSevenDaysUseCaseProvider = cleanUpEventsOlderThanSevenDaysUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CleanupEventsWork get() {
    // Providers are resolved left to right in constructor order: context, worker parameters, use
    // case, scheduler, logger. Whether each call returns a fresh object or a shared one depends on
    // that provider's binding, not on this class.
    return newInstance(contextProvider.get(), workerParamsProvider.get(), cleanUpEventsOlderThanSevenDaysUseCaseProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static CleanupEventsWork_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    return new CleanupEventsWork_Factory(contextProvider, workerParamsProvider, cleanUpEventsOlderThanSevenDaysUseCaseProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Argument order must match the CleanupEventsWork constructor, because the five values are
   * passed through unchanged and in the same order.
   */
  public static CleanupEventsWork newInstance(Context context, WorkerParameters workerParams,
      CleanUpEventsOlderThanSevenDaysUseCase cleanUpEventsOlderThanSevenDaysUseCase,
      RxScheduler scheduler, Logger logger) {
    return new CleanupEventsWork(context, workerParams, cleanUpEventsOlderThanSevenDaysUseCase, scheduler, logger);
  }
}
