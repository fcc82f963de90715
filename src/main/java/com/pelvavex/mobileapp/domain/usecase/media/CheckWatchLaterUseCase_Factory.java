/*
 * Creates CheckWatchLaterUseCase objects for Dagger's Factory contract from one MediaRepository
 * provider, which get resolves and newInstance forwards to the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWatchLaterUseCase_Factory implements Factory<CheckWatchLaterUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CheckWatchLaterUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CheckWatchLaterUseCase get() {
    // Each call produces a new use case, and nothing is reused between calls.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CheckWatchLaterUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CheckWatchLaterUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this and bypass the providers.
   */
  public static CheckWatchLaterUseCase newInstance(MediaRepository mediaRepository) {
    return new CheckWatchLaterUseCase(mediaRepository);
  }
}
