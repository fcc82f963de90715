/*
 * Supplies Dagger with FetchFutureEventsWork.Factory objects. The stored
 * FetchNextWeekEventsUseCase, RxScheduler and Logger providers go unresolved from get() through
 * newInstance into the Factory constructor, so the use case, scheduler and logger are created only
 * if that Factory asks for them. create builds this class from the same providers.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.FetchNextWeekEventsUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFutureEventsWork_Factory_Factory implements Factory<FetchFutureEventsWork.Factory> {
  /**
   * Holds the FetchNextWeekEventsUseCase provider, which is forwarded as the Factory's first
   * argument.
   */
  private final Provider<FetchNextWeekEventsUseCase> providerProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public FetchFutureEventsWork_Factory_Factory(Provider<FetchNextWeekEventsUseCase> providerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    this.providerProvider = providerProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FetchFutureEventsWork.Factory get() {
    // Argument order is use case, scheduler, logger, matching the FetchFutureEventsWork.Factory
    // constructor, and each call returns a new Factory.
    return newInstance(providerProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchFutureEventsWork_Factory_Factory create(
      Provider<FetchNextWeekEventsUseCase> providerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    return new FetchFutureEventsWork_Factory_Factory(providerProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchFutureEventsWork.Factory newInstance(
      Provider<FetchNextWeekEventsUseCase> providerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    return new FetchFutureEventsWork.Factory(providerProvider, rxSchedulerProvider, loggerProvider);
  }
}
