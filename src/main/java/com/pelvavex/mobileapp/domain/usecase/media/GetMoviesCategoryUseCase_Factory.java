/*
 * Supplies GetMoviesCategoryUseCase objects that depend only on the media and media info
 * repositories. get() resolves both providers, media first, and passes them to newInstance. create
 * wraps the providers without resolving them.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoviesCategoryUseCase_Factory implements Factory<GetMoviesCategoryUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetMoviesCategoryUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetMoviesCategoryUseCase get() {
    // A new use case is built on every call; this factory caches nothing.
    return newInstance(mediaRepositoryProvider.get(), mediaInfoRepositoryProvider.get());
  }

  public static GetMoviesCategoryUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetMoviesCategoryUseCase_Factory(mediaRepositoryProvider, mediaInfoRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories, given media first.
   */
  public static GetMoviesCategoryUseCase newInstance(MediaRepository mediaRepository,
      MediaInfoRepository mediaInfoRepository) {
    return new GetMoviesCategoryUseCase(mediaRepository, mediaInfoRepository);
  }
}
