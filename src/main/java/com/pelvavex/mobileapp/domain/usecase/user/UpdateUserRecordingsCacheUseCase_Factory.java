/*
 * Supplies UpdateUserRecordingsCacheUseCase objects to Dagger. create wraps a MediaRepository
 * provider; each get call fetches a repository from it and passes it to newInstance, which calls
 * the constructor. The provider reference is the only field.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserRecordingsCacheUseCase_Factory implements Factory<UpdateUserRecordingsCacheUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public UpdateUserRecordingsCacheUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public UpdateUserRecordingsCacheUseCase get() {
    // One use case per call; whether the repository is shared is up to the provider.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static UpdateUserRecordingsCacheUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    // The provider is stored, not queried, until get runs.
    return new UpdateUserRecordingsCacheUseCase_Factory(mediaRepositoryProvider);
  }

  public static UpdateUserRecordingsCacheUseCase newInstance(MediaRepository mediaRepository) {
    // Direct construction from an existing repository.
    return new UpdateUserRecordingsCacheUseCase(mediaRepository);
  }
}
