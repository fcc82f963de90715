/*
 * Dagger factory that builds a TvEventManager from an RxScheduler, a TvEventManagerHandler and a
 * Logger. The handler arrives through a Provider, so this factory can be chained onto a
 * TvEventManagerHandler_Factory. Nothing is resolved until get calls each provider and passes the
 * results to newInstance.
 */
package com.pelvavex.mobileapp.modules.common.playback.event;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvEventManager_Factory implements Factory<TvEventManager> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<TvEventManagerHandler> tvEventManagerHandlerProvider;

  private final Provider<Logger> loggerProvider;

  public TvEventManager_Factory(Provider<RxScheduler> schedulerProvider,
      Provider<TvEventManagerHandler> tvEventManagerHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.tvEventManagerHandlerProvider = tvEventManagerHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TvEventManager get() {
    // Each call constructs a fresh TvEventManager and asks the handler provider again. A new
    // handler is therefore created as well, unless that provider is scoped.
    return newInstance(schedulerProvider.get(), tvEventManagerHandlerProvider.get(), loggerProvider.get()
        );
  }

  public static TvEventManager_Factory create(Provider<RxScheduler> schedulerProvider,
      Provider<TvEventManagerHandler> tvEventManagerHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new TvEventManager_Factory(schedulerProvider, tvEventManagerHandlerProvider, loggerProvider);
  }

  public static TvEventManager newInstance(RxScheduler scheduler,
      TvEventManagerHandler tvEventManagerHandler, Logger logger) {
    return new TvEventManager(scheduler, tvEventManagerHandler, logger);
  }
}
