/*
 * Dagger factory for TvEventManagerHandler, combining a GetCurrentEpgEventForChannelUseCase, a
 * GetNextEventUseCase and a Logger. The providers are held until get resolves all three and passes
 * them to newInstance, which builds a new handler per call. TvEventManager_Factory in this package
 * takes a Provider of this handler, which this factory can serve.
 */
package com.pelvavex.mobileapp.modules.common.playback.event;

import com.pelvavex.mobileapp.domain.usecase.media.GetCurrentEpgEventForChannelUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvEventManagerHandler_Factory implements Factory<TvEventManagerHandler> {
  private final Provider<GetCurrentEpgEventForChannelUseCase> getCurrentEpgEventForChannelUseCaseProvider;

  private final Provider<GetNextEventUseCase> getNextEventUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public TvEventManagerHandler_Factory(
      Provider<GetCurrentEpgEventForChannelUseCase> getCurrentEpgEventForChannelUseCaseProvider,
      Provider<GetNextEventUseCase> getNextEventUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.getCurrentEpgEventForChannelUseCaseProvider = getCurrentEpgEventForChannelUseCaseProvider;
    this.getNextEventUseCaseProvider = getNextEventUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TvEventManagerHandler get() {
    // No instance is cached here. Two get calls give two handlers, each holding whatever the
    // providers return at that moment.
    return newInstance(getCurrentEpgEventForChannelUseCaseProvider.get(), getNextEventUseCaseProvider.get(), loggerProvider.get()
        );
  }

  public static TvEventManagerHandler_Factory create(
      Provider<GetCurrentEpgEventForChannelUseCase> getCurrentEpgEventForChannelUseCaseProvider,
      Provider<GetNextEventUseCase> getNextEventUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new TvEventManagerHandler_Factory(getCurrentEpgEventForChannelUseCaseProvider, getNextEventUseCaseProvider, loggerProvider);
  }

  // Static, so callers holding the three dependencies can build a handler without constructing a
  // factory.
  public static TvEventManagerHandler newInstance(
      GetCurrentEpgEventForChannelUseCase getCurrentEpgEventForChannelUseCase,
      GetNextEventUseCase getNextEventUseCase, Logger logger) {
    return new TvEventManagerHandler(getCurrentEpgEventForChannelUseCase, getNextEventUseCase, logger);
  }
}
