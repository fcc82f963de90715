/*
 * Builds GetMediaEpgUseCase instances from user, media, media info and channel repositories plus
 * an Android string provider. Providers are stored at construction and resolved only when get() is
 * called, once per call, then passed to newInstance. Here the user repository comes first, unlike
 * the media-first order of several other factories in this package. Each factory's order follows
 * its own use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMediaEpgUseCase_Factory implements Factory<GetMediaEpgUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * This field is a Provider of AndroidStringProvider. get() unwraps it, so the use case receives
   * the string provider itself, not the Provider.
   */
  private final Provider<AndroidStringProvider> stringProvider;

  public GetMediaEpgUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<AndroidStringProvider> stringProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetMediaEpgUseCase get() {
    // Five lookups per call, in the order user, media, media info, channel, string provider. Each
    // call yields a separate use case object.
    return newInstance(userRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaInfoRepositoryProvider.get(), channelRepositoryProvider.get(), stringProvider.get());
  }

  public static GetMediaEpgUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<AndroidStringProvider> stringProvider) {
    return new GetMediaEpgUseCase_Factory(userRepositoryProvider, mediaRepositoryProvider, mediaInfoRepositoryProvider, channelRepositoryProvider, stringProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, given in the
   * same user-first order.
   */
  public static GetMediaEpgUseCase newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, MediaInfoRepository mediaInfoRepository,
      ChannelRepository channelRepository, AndroidStringProvider stringProvider) {
    return new GetMediaEpgUseCase(userRepository, mediaRepository, mediaInfoRepository, channelRepository, stringProvider);
  }
}
