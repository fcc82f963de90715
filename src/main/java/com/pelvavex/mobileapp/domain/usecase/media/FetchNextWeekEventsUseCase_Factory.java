/*
 * Builds FetchNextWeekEventsUseCase objects from three providers, a UserRepository, a CdnSync and
 * an EventsDao. They are held as final fields from construction and resolved only inside get,
 * which passes them to newInstance in the constructor's parameter order. The same three dependency
 * types feed FetchTodaysEpgUseCase_Factory.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNextWeekEventsUseCase_Factory implements Factory<FetchNextWeekEventsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  public FetchNextWeekEventsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<EventsDao> eventsDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public FetchNextWeekEventsUseCase get() {
    // Resolves the user repository, then the CdnSync, then the DAO, and then constructs a new use
    // case, with no instance cached between calls.
    return newInstance(userRepositoryProvider.get(), cdnSyncProvider.get(), eventsDaoProvider.get());
  }

  public static FetchNextWeekEventsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<EventsDao> eventsDaoProvider) {
    return new FetchNextWeekEventsUseCase_Factory(userRepositoryProvider, cdnSyncProvider, eventsDaoProvider);
  }

  public static FetchNextWeekEventsUseCase newInstance(UserRepository userRepository,
      CdnSync cdnSync, EventsDao eventsDao) {
    return new FetchNextWeekEventsUseCase(userRepository, cdnSync, eventsDao);
  }
}
