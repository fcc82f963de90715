/*
 * Builds GetEventChaptersUseCase instances for Dagger from one MediaRepository provider. Each
 * get() draws a repository and passes it to newInstance(), which runs the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventChaptersUseCase_Factory implements Factory<GetEventChaptersUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetEventChaptersUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetEventChaptersUseCase get() {
    // The provider is consulted on every call, and a new use case object is returned each time.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetEventChaptersUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetEventChaptersUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetEventChaptersUseCase newInstance(MediaRepository mediaRepository) {
    return new GetEventChaptersUseCase(mediaRepository);
  }
}
