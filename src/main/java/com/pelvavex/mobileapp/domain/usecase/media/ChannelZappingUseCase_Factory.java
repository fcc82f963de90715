/*
 * Builds ChannelZappingUseCase objects from three providers for the media, channel and user
 * repositories. The constructor stores them as final fields. get resolves each one and hands all
 * three to newInstance, whose parameter order matches the use case constructor. create is the
 * static entry point that wraps the providers without resolving any of them.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelZappingUseCase_Factory implements Factory<ChannelZappingUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChannelZappingUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChannelZappingUseCase get() {
    // Arguments are evaluated left to right, so the media provider is resolved first, then the
    // channel provider, then the user provider. A provider that throws stops the call before the
    // later ones run or any use case is made.
    return newInstance(mediaRepositoryProvider.get(), channelRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChannelZappingUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChannelZappingUseCase_Factory(mediaRepositoryProvider, channelRepositoryProvider, userRepositoryProvider);
  }

  public static ChannelZappingUseCase newInstance(MediaRepository mediaRepository,
      ChannelRepository channelRepository, UserRepository userRepository) {
    return new ChannelZappingUseCase(mediaRepository, channelRepository, userRepository);
  }
}
