/*
 * Supplies GetEventById objects for Dagger from an AppRepository provider and a MediaRepository
 * provider. create() only wraps the providers. get() resolves both, app repository first, and
 * builds a new use case through newInstance().
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventById_Factory implements Factory<GetEventById> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetEventById_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetEventById get() {
    // The argument order matches newInstance(): the app repository goes before the media
    // repository. No result is reused between calls.
    return newInstance(appRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static GetEventById_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetEventById_Factory(appRepositoryProvider, mediaRepositoryProvider);
  }

  public static GetEventById newInstance(AppRepository appRepository,
      MediaRepository mediaRepository) {
    return new GetEventById(appRepository, mediaRepository);
  }
}
