/*
 * Dagger Factory that builds a new DeleteRecordEventUseCase on each get(), passing in the
 * MediaRepository that its provider returns at that moment.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecordEventUseCase_Factory implements Factory<DeleteRecordEventUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public DeleteRecordEventUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public DeleteRecordEventUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static DeleteRecordEventUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new DeleteRecordEventUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, with no provider; get() goes through here.
   */
  public static DeleteRecordEventUseCase newInstance(MediaRepository mediaRepository) {
    return new DeleteRecordEventUseCase(mediaRepository);
  }
}
