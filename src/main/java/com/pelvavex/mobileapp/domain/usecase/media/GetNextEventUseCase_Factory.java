/*
 * Supplies GetNextEventUseCase objects. Each is built around a media repository taken from the
 * stored provider when get() is called.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextEventUseCase_Factory implements Factory<GetNextEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetNextEventUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetNextEventUseCase get() {
    // The provider is consulted on every call, and a new use case object is returned each time.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetNextEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetNextEventUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetNextEventUseCase newInstance(MediaRepository mediaRepository) {
    return new GetNextEventUseCase(mediaRepository);
  }
}
