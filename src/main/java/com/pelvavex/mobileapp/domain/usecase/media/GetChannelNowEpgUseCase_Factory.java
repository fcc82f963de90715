/*
 * Produces GetChannelNowEpgUseCase objects for Dagger from a MediaRepository provider and a
 * ChannelRepository provider. create() only stores both providers. Each get() fetches one value
 * from each provider, media repository first, and passes them to newInstance(), which calls the
 * two-argument constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelNowEpgUseCase_Factory implements Factory<GetChannelNowEpgUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelNowEpgUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelNowEpgUseCase get() {
    // No instance is cached, so each call yields a new use case built from freshly requested
    // dependencies, in the order that newInstance() expects.
    return newInstance(mediaRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetChannelNowEpgUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelNowEpgUseCase_Factory(mediaRepositoryProvider, channelRepositoryProvider);
  }

  public static GetChannelNowEpgUseCase newInstance(MediaRepository mediaRepository,
      ChannelRepository channelRepository) {
    return new GetChannelNowEpgUseCase(mediaRepository, channelRepository);
  }
}
