/*
 * Supplies GetCategoryByIdUseCase instances for Dagger. The factory keeps one MediaInfoRepository
 * provider, and each get() call draws a repository from it and builds a new use case through
 * newInstance().
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryByIdUseCase_Factory implements Factory<GetCategoryByIdUseCase> {
  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetCategoryByIdUseCase_Factory(Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetCategoryByIdUseCase get() {
    return newInstance(mediaInfoRepositoryProvider.get());
  }

  public static GetCategoryByIdUseCase_Factory create(
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetCategoryByIdUseCase_Factory(mediaInfoRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a MediaInfoRepository build the use case without going
   * through any provider.
   */
  public static GetCategoryByIdUseCase newInstance(MediaInfoRepository mediaInfoRepository) {
    return new GetCategoryByIdUseCase(mediaInfoRepository);
  }
}
