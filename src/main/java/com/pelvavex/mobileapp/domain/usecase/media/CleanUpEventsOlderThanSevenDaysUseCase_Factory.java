/*
 * Produces CleanUpEventsOlderThanSevenDaysUseCase objects from a MediaRepository provider. The
 * provider is stored once at construction, and get resolves it while newInstance passes the
 * repository to the use case constructor, so this factory never touches event data itself.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanUpEventsOlderThanSevenDaysUseCase_Factory implements
    Factory<CleanUpEventsOlderThanSevenDaysUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CleanUpEventsOlderThanSevenDaysUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CleanUpEventsOlderThanSevenDaysUseCase get() {
    // Each call resolves the provider again and returns a new use case.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CleanUpEventsOlderThanSevenDaysUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CleanUpEventsOlderThanSevenDaysUseCase_Factory(mediaRepositoryProvider);
  }

  public static CleanUpEventsOlderThanSevenDaysUseCase newInstance(
      MediaRepository mediaRepository) {
    return new CleanUpEventsOlderThanSevenDaysUseCase(mediaRepository);
  }
}
