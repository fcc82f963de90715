/*
 * Supplies Dagger with FetchAppsWork.Factory objects built from three providers: the
 * FetchAppsUseCase, the RxScheduler and the Logger. get() forwards the Provider objects unresolved
 * through newInstance to the Factory constructor, so none of them is asked for a value while the
 * Factory is created. create builds this class from the same three providers.
 */
package com.pelvavex.mobileapp.modules.common.playback.event.work;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.user.FetchAppsUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAppsWork_Factory_Factory implements Factory<FetchAppsWork.Factory> {
  private final Provider<FetchAppsUseCase> useCaseProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public FetchAppsWork_Factory_Factory(Provider<FetchAppsUseCase> useCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FetchAppsWork.Factory get() {
    // Each call yields a new FetchAppsWork.Factory, and all of them share the providers captured
    // at construction rather than resolved instances.
    return newInstance(useCaseProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchAppsWork_Factory_Factory create(Provider<FetchAppsUseCase> useCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider, Provider<Logger> loggerProvider) {
    return new FetchAppsWork_Factory_Factory(useCaseProvider, rxSchedulerProvider, loggerProvider);
  }

  public static FetchAppsWork.Factory newInstance(
      Provider<FetchAppsUseCase> useCaseProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new FetchAppsWork.Factory(useCaseProvider, rxSchedulerProvider, loggerProvider);
  }
}
