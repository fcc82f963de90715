/*
 * Supplies FetchTodaysEpgUseCase objects from providers of UserRepository, CdnSync and EventsDao,
 * built the same way as FetchNextWeekEventsUseCase_Factory. create and the constructor only store
 * the providers, and get resolves them while newInstance hands them to the use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTodaysEpgUseCase_Factory implements Factory<FetchTodaysEpgUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  public FetchTodaysEpgUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<EventsDao> eventsDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public FetchTodaysEpgUseCase get() {
    // Left-to-right evaluation resolves the user repository first, then the CdnSync, then the DAO,
    // and each call builds a separate use case.
    return newInstance(userRepositoryProvider.get(), cdnSyncProvider.get(), eventsDaoProvider.get());
  }

  public static FetchTodaysEpgUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<EventsDao> eventsDaoProvider) {
    return new FetchTodaysEpgUseCase_Factory(userRepositoryProvider, cdnSyncProvider, eventsDaoProvider);
  }

  /**
   * Constructs the use case directly, skipping the providers, when all three dependencies are
   * already available.
   */
  public static FetchTodaysEpgUseCase newInstance(UserRepository userRepository,
      CdnSync cdnSync, EventsDao eventsDao) {
    return new FetchTodaysEpgUseCase(userRepository, cdnSync, eventsDao);
  }
}
