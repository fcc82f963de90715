/*
 * Builds GetEventByChannelName objects for Dagger from a MediaRepository provider and a
 * ChannelRepository provider. create() stores the two providers without calling them. Each get()
 * resolves both providers and passes the results to newInstance(), which invokes the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventByChannelName_Factory implements Factory<GetEventByChannelName> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetEventByChannelName_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetEventByChannelName get() {
    // Media repository first, channel repository second, matching the parameter order of
    // newInstance(). Each call makes a new object.
    return newInstance(mediaRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetEventByChannelName_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetEventByChannelName_Factory(mediaRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no provider involved.
   */
  public static GetEventByChannelName newInstance(MediaRepository mediaRepository,
      ChannelRepository channelRepository) {
    return new GetEventByChannelName(mediaRepository, channelRepository);
  }
}
