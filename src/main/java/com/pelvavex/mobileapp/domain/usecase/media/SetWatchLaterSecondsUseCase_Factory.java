/*
 * Produces SetWatchLaterSecondsUseCase objects for Dagger from a single media repository provider.
 * get() resolves that provider on every call before delegating construction to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWatchLaterSecondsUseCase_Factory implements Factory<SetWatchLaterSecondsUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SetWatchLaterSecondsUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SetWatchLaterSecondsUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SetWatchLaterSecondsUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SetWatchLaterSecondsUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Static, so callers already holding a MediaRepository can build the use case without a provider
   * or a factory instance.
   */
  public static SetWatchLaterSecondsUseCase newInstance(MediaRepository mediaRepository) {
    return new SetWatchLaterSecondsUseCase(mediaRepository);
  }
}
