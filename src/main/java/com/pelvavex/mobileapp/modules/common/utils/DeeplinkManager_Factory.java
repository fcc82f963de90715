/*
 * Creates DeeplinkManager objects from KeyValuePairStorage, an RxScheduler and three use cases:
 * GetEventByEventId, GetEventById and GetChannelByCodeUseCase. Until get() is called the factory
 * only holds their providers. On each get() the providers are resolved in constructor order and a
 * new manager is built. newInstance() performs the same construction for callers that already hold
 * all five values.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByCodeUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkManager_Factory implements Factory<DeeplinkManager> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  /**
   * GetEventByEventId and GetEventById are separate types filling the third and fourth constructor
   * slots. Each has its own provider, so neither value can be passed in the other's place.
   */
  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  private final Provider<GetChannelByCodeUseCase> getChannelByCodeUseCaseProvider;

  public DeeplinkManager_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetEventById> getEventByIdProvider,
      Provider<GetChannelByCodeUseCase> getChannelByCodeUseCaseProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.getEventByIdProvider = getEventByIdProvider;
    this.getChannelByCodeUseCaseProvider = getChannelByCodeUseCaseProvider;
  }

  /**
   * Resolves storage, scheduler, the two event use cases and the channel use case, left to right,
   * one get() each. Every call returns a new DeeplinkManager.
   */
  @Override
  public DeeplinkManager get() {
    return new DeeplinkManager(keyValuePairStorageProvider.get(), rxSchedulerProvider.get(), getEventByEventIdProvider.get(), getEventByIdProvider.get(), getChannelByCodeUseCaseProvider.get());
  }

  /**
   * Only stores the five providers; none of them is called until get().
   */
  public static DeeplinkManager_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetEventById> getEventByIdProvider,
      Provider<GetChannelByCodeUseCase> getChannelByCodeUseCaseProvider) {
    return new DeeplinkManager_Factory(keyValuePairStorageProvider, rxSchedulerProvider, getEventByEventIdProvider, getEventByIdProvider, getChannelByCodeUseCaseProvider);
  }

  /**
   * Constructs directly from resolved values, passed in the same order as the constructor
   * parameters.
   */
  public static DeeplinkManager newInstance(KeyValuePairStorage keyValuePairStorage,
      RxScheduler rxScheduler, GetEventByEventId getEventByEventId, GetEventById getEventById,
      GetChannelByCodeUseCase getChannelByCodeUseCase) {
    return new DeeplinkManager(keyValuePairStorage, rxScheduler, getEventByEventId, getEventById, getChannelByCodeUseCase);
  }
}
