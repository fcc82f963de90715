/*
 * Supplies RecordEventUseCase objects to Dagger. create wraps a MediaRepository provider, and each
 * get call fetches a repository from it and passes it to newInstance, which runs the constructor.
 * Only the provider is stored.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordEventUseCase_Factory implements Factory<RecordEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public RecordEventUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public RecordEventUseCase get() {
    // One use case per call; whether the repository is shared depends on the provider.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static RecordEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new RecordEventUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static RecordEventUseCase newInstance(MediaRepository mediaRepository) {
    return new RecordEventUseCase(mediaRepository);
  }
}
