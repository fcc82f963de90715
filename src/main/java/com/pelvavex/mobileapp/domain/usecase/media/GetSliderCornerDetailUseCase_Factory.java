/*
 * Assembles a GetSliderCornerDetailUseCase from four repositories supplied through Dagger
 * providers. create() and the constructor only store the providers, and nothing is resolved until
 * get(). get() pulls one value from each provider on every call and passes them to newInstance.
 * newInstance can also be called directly when the four repositories are already at hand.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSliderCornerDetailUseCase_Factory implements Factory<GetSliderCornerDetailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  public GetSliderCornerDetailUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetSliderCornerDetailUseCase get() {
    // Providers are queried in user, channel, media, media-info order on each call. Two get()
    // calls therefore yield two use case objects, each built from whatever the providers return at
    // that time.
    return newInstance(userRepositoryProvider.get(), channelRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaInfoRepositoryProvider.get());
  }

  public static GetSliderCornerDetailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetSliderCornerDetailUseCase_Factory(userRepositoryProvider, channelRepositoryProvider, mediaRepositoryProvider, mediaInfoRepositoryProvider);
  }

  public static GetSliderCornerDetailUseCase newInstance(UserRepository userRepository,
      ChannelRepository channelRepository, MediaRepository mediaRepository,
      MediaInfoRepository mediaInfoRepository) {
    // Argument order must match the use case constructor parameters. All four types differ here,
    // so a mismatch would fail to compile.
    return new GetSliderCornerDetailUseCase(userRepository, channelRepository, mediaRepository, mediaInfoRepository);
  }
}
