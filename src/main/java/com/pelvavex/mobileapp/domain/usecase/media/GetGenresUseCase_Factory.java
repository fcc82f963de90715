/*
 * Creates GetGenresUseCase objects for Dagger from one MediaInfoRepository provider. create() only
 * wraps the provider; get() resolves it and builds a use case through newInstance().
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenresUseCase_Factory implements Factory<GetGenresUseCase> {
  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetGenresUseCase_Factory(Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetGenresUseCase get() {
    // Each call fetches a repository again and returns a separate use case instance.
    return newInstance(mediaInfoRepositoryProvider.get());
  }

  public static GetGenresUseCase_Factory create(
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetGenresUseCase_Factory(mediaInfoRepositoryProvider);
  }

  public static GetGenresUseCase newInstance(MediaInfoRepository mediaInfoRepository) {
    return new GetGenresUseCase(mediaInfoRepository);
  }
}
