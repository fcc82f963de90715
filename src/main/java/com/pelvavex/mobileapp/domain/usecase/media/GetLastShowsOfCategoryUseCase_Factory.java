/*
 * Supplies GetLastShowsOfCategoryUseCase instances from media, channel and user repository
 * providers. get() resolves the three providers and passes them through newInstance to the use
 * case constructor. create is a static alternative to the public constructor and stores the same
 * providers. Unlike GetLastShowsOfCategoryL7DUseCase_Factory, no media info repository is
 * involved.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastShowsOfCategoryUseCase_Factory implements Factory<GetLastShowsOfCategoryUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetLastShowsOfCategoryUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLastShowsOfCategoryUseCase get() {
    // The order here is media, channel, user, which differs from the L7D factory's media, media
    // info, user, channel. Keep it aligned with newInstance's parameter list.
    return newInstance(mediaRepositoryProvider.get(), channelRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetLastShowsOfCategoryUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetLastShowsOfCategoryUseCase_Factory(mediaRepositoryProvider, channelRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved repositories, so other code can build the use case without any
   * Provider.
   */
  public static GetLastShowsOfCategoryUseCase newInstance(MediaRepository mediaRepository,
      ChannelRepository channelRepository, UserRepository userRepository) {
    return new GetLastShowsOfCategoryUseCase(mediaRepository, channelRepository, userRepository);
  }
}
