/*
 * Creates GetCategoriesUseCase objects for Dagger from a single MediaInfoRepository provider.
 * get() asks the provider for a repository and forwards it to newInstance(), which runs the use
 * case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetCategoriesUseCase_Factory(Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // The provider is queried on every call rather than once in the constructor, so nothing is
    // resolved until an instance is actually requested.
    return newInstance(mediaInfoRepositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetCategoriesUseCase_Factory(mediaInfoRepositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(MediaInfoRepository mediaInfoRepository) {
    return new GetCategoriesUseCase(mediaInfoRepository);
  }
}
