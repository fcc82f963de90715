/*
 * Supplies CancelWatchLaterUseCase instances to Dagger from a MediaRepository provider. create
 * only wraps the provider, and get resolves it and delegates to newInstance, which invokes the
 * constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelWatchLaterUseCase_Factory implements Factory<CancelWatchLaterUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CancelWatchLaterUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CancelWatchLaterUseCase get() {
    // Every call constructs a separate use case because the factory holds no instance of its own.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CancelWatchLaterUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CancelWatchLaterUseCase_Factory(mediaRepositoryProvider);
  }

  public static CancelWatchLaterUseCase newInstance(MediaRepository mediaRepository) {
    return new CancelWatchLaterUseCase(mediaRepository);
  }
}
