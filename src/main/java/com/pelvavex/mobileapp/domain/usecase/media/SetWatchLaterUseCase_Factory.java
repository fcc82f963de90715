/*
 * Creates SetWatchLaterUseCase objects for Dagger. The stored media repository provider is
 * resolved inside get() each time, and newInstance performs the actual constructor call.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWatchLaterUseCase_Factory implements Factory<SetWatchLaterUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SetWatchLaterUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SetWatchLaterUseCase get() {
    // No instance is cached in this class, so every get() call returns a distinct use case object,
    // even though the provider may hand back the same repository each time.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SetWatchLaterUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SetWatchLaterUseCase_Factory(mediaRepositoryProvider);
  }

  public static SetWatchLaterUseCase newInstance(MediaRepository mediaRepository) {
    return new SetWatchLaterUseCase(mediaRepository);
  }
}
