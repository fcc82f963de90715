/*
 * Supplies GetUserRecordingsUseCase objects to Dagger. create wraps a MediaRepository provider,
 * and each get call pulls a repository from that provider and passes it to newInstance, which runs
 * the use case constructor. The factory holds nothing but the provider reference.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserRecordingsUseCase_Factory implements Factory<GetUserRecordingsUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetUserRecordingsUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetUserRecordingsUseCase get() {
    // Every call builds a separate use case; whether the repository inside is shared across calls
    // is up to the binding behind the provider.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetUserRecordingsUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetUserRecordingsUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * This lets callers build the use case directly from a repository, with no provider involved.
   */
  public static GetUserRecordingsUseCase newInstance(MediaRepository mediaRepository) {
    return new GetUserRecordingsUseCase(mediaRepository);
  }
}
