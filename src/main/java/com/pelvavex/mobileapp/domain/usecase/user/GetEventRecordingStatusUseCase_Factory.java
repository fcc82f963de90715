/*
 * Dagger Factory that returns a new GetEventRecordingStatusUseCase on each get(), built around the
 * MediaRepository that its provider supplies at that call.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventRecordingStatusUseCase_Factory implements Factory<GetEventRecordingStatusUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetEventRecordingStatusUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetEventRecordingStatusUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetEventRecordingStatusUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetEventRecordingStatusUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Takes the repository as given and constructs the use case; get() supplies the repository from
   * the provider.
   */
  public static GetEventRecordingStatusUseCase newInstance(MediaRepository mediaRepository) {
    return new GetEventRecordingStatusUseCase(mediaRepository);
  }
}
