/*
 * Supplies GetNextShowInByChannelUseCase objects that need only a media repository. get() resolves
 * the provider and passes the result to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextShowInByChannelUseCase_Factory implements Factory<GetNextShowInByChannelUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetNextShowInByChannelUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetNextShowInByChannelUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  /**
   * Static form of the constructor. It stores the provider without calling it, so no repository is
   * fetched until get() runs.
   */
  public static GetNextShowInByChannelUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetNextShowInByChannelUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetNextShowInByChannelUseCase newInstance(MediaRepository mediaRepository) {
    return new GetNextShowInByChannelUseCase(mediaRepository);
  }
}
