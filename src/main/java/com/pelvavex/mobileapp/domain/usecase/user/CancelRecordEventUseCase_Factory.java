/*
 * Constructs CancelRecordEventUseCase objects for Dagger. It holds one media repository provider
 * that get() queries on each call before handing the repository to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRecordEventUseCase_Factory implements Factory<CancelRecordEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CancelRecordEventUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CancelRecordEventUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CancelRecordEventUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CancelRecordEventUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Invokes the use case constructor directly; get() routes through here, so both paths build the
   * object the same way.
   */
  public static CancelRecordEventUseCase newInstance(MediaRepository mediaRepository) {
    return new CancelRecordEventUseCase(mediaRepository);
  }
}
