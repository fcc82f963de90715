/*
 * Supplies CancelOrDeleteRecordEventUseCase objects to Dagger. The media repository provider is
 * stored at construction and resolved only when get() runs, then newInstance builds the use case
 * from it.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrDeleteRecordEventUseCase_Factory implements Factory<CancelOrDeleteRecordEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CancelOrDeleteRecordEventUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CancelOrDeleteRecordEventUseCase get() {
    // Resolving the provider here rather than in the constructor defers creating the repository
    // until a use case is actually requested.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CancelOrDeleteRecordEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CancelOrDeleteRecordEventUseCase_Factory(mediaRepositoryProvider);
  }

  public static CancelOrDeleteRecordEventUseCase newInstance(MediaRepository mediaRepository) {
    return new CancelOrDeleteRecordEventUseCase(mediaRepository);
  }
}
