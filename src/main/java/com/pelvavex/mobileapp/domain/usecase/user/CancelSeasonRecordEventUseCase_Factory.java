/*
 * Produces CancelSeasonRecordEventUseCase objects for Dagger by resolving a stored media
 * repository provider inside get(). The repository is then passed to newInstance, which calls the
 * use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSeasonRecordEventUseCase_Factory implements Factory<CancelSeasonRecordEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CancelSeasonRecordEventUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CancelSeasonRecordEventUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CancelSeasonRecordEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    // Only wraps the provider; a null provider would not fail here but at the first get() call.
    return new CancelSeasonRecordEventUseCase_Factory(mediaRepositoryProvider);
  }

  public static CancelSeasonRecordEventUseCase newInstance(MediaRepository mediaRepository) {
    return new CancelSeasonRecordEventUseCase(mediaRepository);
  }
}
