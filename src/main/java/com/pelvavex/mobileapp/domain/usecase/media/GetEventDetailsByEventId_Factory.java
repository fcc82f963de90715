/*
 * Produces GetEventDetailsByEventId objects for Dagger from an AppRepository provider and a
 * MediaRepository provider. create() stores both providers without resolving them. Each get()
 * fetches a value from each provider and hands them, app repository first, to newInstance(), which
 * invokes the two-argument constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventDetailsByEventId_Factory implements Factory<GetEventDetailsByEventId> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetEventDetailsByEventId_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetEventDetailsByEventId get() {
    // Both dependencies are requested anew on every call, and the factory keeps no built instance,
    // so repeated calls give distinct objects.
    return newInstance(appRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static GetEventDetailsByEventId_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetEventDetailsByEventId_Factory(appRepositoryProvider, mediaRepositoryProvider);
  }

  public static GetEventDetailsByEventId newInstance(AppRepository appRepository,
      MediaRepository mediaRepository) {
    return new GetEventDetailsByEventId(appRepository, mediaRepository);
  }
}
