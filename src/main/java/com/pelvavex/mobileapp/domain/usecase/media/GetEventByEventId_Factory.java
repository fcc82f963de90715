/*
 * Creates GetEventByEventId objects for Dagger from an AppRepository provider and a
 * MediaRepository provider. The providers are stored once. Each get() call fetches one value from
 * each provider and passes them, app repository first, to newInstance(), which calls the
 * constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventByEventId_Factory implements Factory<GetEventByEventId> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetEventByEventId_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetEventByEventId get() {
    // Both providers are resolved on every call and nothing is kept between calls, so each result
    // is a separate instance.
    return newInstance(appRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static GetEventByEventId_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetEventByEventId_Factory(appRepositoryProvider, mediaRepositoryProvider);
  }

  public static GetEventByEventId newInstance(AppRepository appRepository,
      MediaRepository mediaRepository) {
    return new GetEventByEventId(appRepository, mediaRepository);
  }
}
