/*
 * Builds GetSearchUseCase instances from five repository providers: user, media, app, channel and
 * media info. The factory stores them unresolved. get() draws one object from each and forwards
 * them through newInstance to the use case constructor. In this package, AppRepository is wired
 * only here and in GetSectionFirstPageUseCase_Factory.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchUseCase_Factory implements Factory<GetSearchUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  /**
   * Only stores the five providers. None is called here, so a provider that fails will only
   * surface when get() runs.
   */
  public GetSearchUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
  }

  @Override
  public GetSearchUseCase get() {
    // Each call builds a new use case. Lookups run left to right: user, media, app, channel, then
    // media info repository.
    return newInstance(userRepositoryProvider.get(), mediaRepositoryProvider.get(), appRepositoryProvider.get(), channelRepositoryProvider.get(), mediaInfoRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same five-provider order. Nothing is resolved
   * until get() runs.
   */
  public static GetSearchUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider) {
    return new GetSearchUseCase_Factory(userRepositoryProvider, mediaRepositoryProvider, appRepositoryProvider, channelRepositoryProvider, mediaInfoRepositoryProvider);
  }

  /**
   * If a provider throws inside get(), this method is never reached. Calling it directly requires
   * all five repositories already resolved, in the order user, media, app, channel, media info.
   */
  public static GetSearchUseCase newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, AppRepository appRepository,
      ChannelRepository channelRepository, MediaInfoRepository mediaInfoRepository) {
    return new GetSearchUseCase(userRepository, mediaRepository, appRepository, channelRepository, mediaInfoRepository);
  }
}
