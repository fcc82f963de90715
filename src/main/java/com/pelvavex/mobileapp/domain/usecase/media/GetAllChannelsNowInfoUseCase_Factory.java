/*
 * Creates GetAllChannelsNowInfoUseCase objects for Dagger from one MediaRepository provider. The
 * constructor and create only keep the provider, and get resolves it and calls newInstance, which
 * runs the use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllChannelsNowInfoUseCase_Factory implements
    Factory<GetAllChannelsNowInfoUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetAllChannelsNowInfoUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetAllChannelsNowInfoUseCase get() {
    // A new use case is returned on every call because the factory stores no result.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetAllChannelsNowInfoUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetAllChannelsNowInfoUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetAllChannelsNowInfoUseCase newInstance(MediaRepository mediaRepository) {
    return new GetAllChannelsNowInfoUseCase(mediaRepository);
  }
}
