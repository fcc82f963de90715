/*
 * Builds GetSimilarEventsUseCase objects for Dagger. The constructor or create() stores one
 * provider per dependency. Each get() call asks both providers for a value and hands them to
 * newInstance, which calls the use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimilarEventsUseCase_Factory implements Factory<GetSimilarEventsUseCase> {
  /**
   * Kept as a provider rather than a repository, so the repository is resolved only when get()
   * runs and not when the factory is built.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GetSimilarEventsUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetSimilarEventsUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static GetSimilarEventsUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetSimilarEventsUseCase_Factory(mediaRepositoryProvider, appRepositoryProvider);
  }

  public static GetSimilarEventsUseCase newInstance(MediaRepository mediaRepository,
      AppRepository appRepository) {
    return new GetSimilarEventsUseCase(mediaRepository, appRepository);
  }
}
