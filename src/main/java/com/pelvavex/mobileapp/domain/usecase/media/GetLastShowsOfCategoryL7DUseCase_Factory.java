/*
 * Builds GetLastShowsOfCategoryL7DUseCase objects for Dagger from four repository providers:
 * media, media info, user and channel. The constructor, or the static create, only stores the
 * providers. Each get() then resolves all four in that order and hands them to newInstance, which
 * calls the use case constructor. Callers that already hold the repositories can call newInstance
 * directly and skip the providers.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastShowsOfCategoryL7DUseCase_Factory implements Factory<GetLastShowsOfCategoryL7DUseCase> {
  /**
   * Fields hold providers, not repositories, so nothing is fetched until get() runs. The factory
   * keeps no other state.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetLastShowsOfCategoryL7DUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetLastShowsOfCategoryL7DUseCase get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no use case is built.
    return newInstance(mediaRepositoryProvider.get(), mediaInfoRepositoryProvider.get(), userRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetLastShowsOfCategoryL7DUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetLastShowsOfCategoryL7DUseCase_Factory(mediaRepositoryProvider, mediaInfoRepositoryProvider, userRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Parameter order must match the use case constructor: media, media info, user, channel.
   */
  public static GetLastShowsOfCategoryL7DUseCase newInstance(MediaRepository mediaRepository,
      MediaInfoRepository mediaInfoRepository, UserRepository userRepository,
      ChannelRepository channelRepository) {
    return new GetLastShowsOfCategoryL7DUseCase(mediaRepository, mediaInfoRepository, userRepository, channelRepository);
  }
}
