/*
 * Supplies GetCurrentEpgEventForChannelUseCase instances for Dagger from one MediaRepository
 * provider. get() fetches the repository and hands it to newInstance(), which constructs the use
 * case.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentEpgEventForChannelUseCase_Factory implements Factory<GetCurrentEpgEventForChannelUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetCurrentEpgEventForChannelUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetCurrentEpgEventForChannelUseCase get() {
    // The provider is asked again on every call, and a distinct use case object comes back each
    // time.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetCurrentEpgEventForChannelUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetCurrentEpgEventForChannelUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetCurrentEpgEventForChannelUseCase newInstance(
      MediaRepository mediaRepository) {
    return new GetCurrentEpgEventForChannelUseCase(mediaRepository);
  }
}
