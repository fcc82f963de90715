/*
 * Supplies GetUserWatchLaterUseCase objects to Dagger. create wraps a MediaRepository provider,
 * and each get call pulls a repository from that provider and hands it to newInstance, which runs
 * the constructor. Only the provider reference is stored.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserWatchLaterUseCase_Factory implements Factory<GetUserWatchLaterUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetUserWatchLaterUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetUserWatchLaterUseCase get() {
    // Each call builds another use case; the repository instance comes from whatever the provider
    // returns at that moment.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetUserWatchLaterUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetUserWatchLaterUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * This lets callers construct the use case directly from an existing repository.
   */
  public static GetUserWatchLaterUseCase newInstance(MediaRepository mediaRepository) {
    return new GetUserWatchLaterUseCase(mediaRepository);
  }
}
