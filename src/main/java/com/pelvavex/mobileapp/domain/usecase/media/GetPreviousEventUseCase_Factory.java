/*
 * Supplies GetPreviousEventUseCase objects from a single media repository provider. The provider
 * is resolved afresh on each get() call and its result is passed to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousEventUseCase_Factory implements Factory<GetPreviousEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetPreviousEventUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetPreviousEventUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetPreviousEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetPreviousEventUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Builds the use case straight from a media repository, skipping the Provider.
   */
  public static GetPreviousEventUseCase newInstance(MediaRepository mediaRepository) {
    return new GetPreviousEventUseCase(mediaRepository);
  }
}
