/*
 * Supplies GetNextEventInChannelUseCase objects from media and channel repository providers. The
 * constructor or create stores the providers. Each get() resolves the media repository, then the
 * channel repository, before calling newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextEventInChannelUseCase_Factory implements Factory<GetNextEventInChannelUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetNextEventInChannelUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetNextEventInChannelUseCase get() {
    // There is no caching here: two calls return two distinct use case objects, whatever the
    // providers return.
    return newInstance(mediaRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetNextEventInChannelUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetNextEventInChannelUseCase_Factory(mediaRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Use this when both repositories are already at hand; the order is media, then channel.
   */
  public static GetNextEventInChannelUseCase newInstance(MediaRepository mediaRepository,
      ChannelRepository channelRepository) {
    return new GetNextEventInChannelUseCase(mediaRepository, channelRepository);
  }
}
