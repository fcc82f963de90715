/*
 * Supplies GetGenreByIdUseCase instances for Dagger from one MediaInfoRepository provider. Each
 * get() call fetches a repository and passes it to newInstance(), which constructs the use case.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenreByIdUseCase_Factory implements Factory<GetGenreByIdUseCase> {
  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetGenreByIdUseCase_Factory(Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetGenreByIdUseCase get() {
    // The provider is queried on every call, and nothing is cached, so each call returns a new
    // object.
    return newInstance(mediaInfoRepositoryProvider.get());
  }

  public static GetGenreByIdUseCase_Factory create(
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetGenreByIdUseCase_Factory(mediaInfoRepositoryProvider);
  }

  public static GetGenreByIdUseCase newInstance(MediaInfoRepository mediaInfoRepository) {
    return new GetGenreByIdUseCase(mediaInfoRepository);
  }
}
