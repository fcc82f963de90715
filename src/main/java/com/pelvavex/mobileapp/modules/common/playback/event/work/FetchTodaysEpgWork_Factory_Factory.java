/*
 * Supplies Dagger with FetchTodaysEpgWork.Factory objects. get() passes the stored
 * FetchTodaysEpgUseCase, RxScheduler and Logger providers, still unresolved, through newInstance
 * into the Factory constructor, so building a Factory obtains none of those dependencies. create
 * builds this class from the same three providers.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.FetchTodaysEpgUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTodaysEpgWork_Factory_Factory implements Factory<FetchTodaysEpgWork.Factory> {
  /**
   * Holds the FetchTodaysEpgUseCase provider, which is handed on as the Factory's first
   * constructor argument.
   */
  private final Provider<FetchTodaysEpgUseCase> providerProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public FetchTodaysEpgWork_Factory_Factory(Provider<FetchTodaysEpgUseCase> providerProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    this.providerProvider = providerProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FetchTodaysEpgWork.Factory get() {
    // A new Factory is returned on every call, but each one wraps the same provider objects, so
    // they all resolve through identical bindings.
    return newInstance(providerProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchTodaysEpgWork_Factory_Factory create(
      Provider<FetchTodaysEpgUseCase> providerProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new FetchTodaysEpgWork_Factory_Factory(providerProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchTodaysEpgWork.Factory newInstance(
      Provider<FetchTodaysEpgUseCase> providerProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new FetchTodaysEpgWork.Factory(providerProvider, rxSchedulerProvider, loggerProvider);
  }
}
