package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetSearchUseCase. Apart from GetSectionFirstPageUseCase, it is the only
 * factory here that injects AppRepository.
 */
public final class GetSearchUseCase_Factory implements Factory<GetSearchUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetSearchUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetSearchUseCase get() {
    // Each call builds a new use case. Lookups run left to right: user, media, app, then channel
    // repository.
    return newInstance(userRepositoryProvider.get(), mediaRepositoryProvider.get(), appRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored, not resolved.
   */
  public static GetSearchUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetSearchUseCase_Factory(userRepositoryProvider, mediaRepositoryProvider, appRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Builds from instances already in hand. Parameter order matches the use case constructor.
   */
  public static GetSearchUseCase newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, AppRepository appRepository,
      ChannelRepository channelRepository) {
    return new GetSearchUseCase(userRepository, mediaRepository, appRepository, channelRepository);
  }
}
