/*
 * Supplies GetChannelsUseCase objects built from a user repository and a channel repository, each
 * drawn from its own provider. The static create keeps both providers; get() then asks each
 * provider once per call and forwards the pair to newInstance, which is also callable directly
 * when both repositories are already available.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Yields a separate use case per call; whether the repositories themselves are shared depends on
   * the providers.
   */
  @Override
  public GetChannelsUseCase get() {
    return newInstance(userRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelsUseCase_Factory(userRepositoryProvider, channelRepositoryProvider);
  }

  public static GetChannelsUseCase newInstance(UserRepository userRepository,
      ChannelRepository channelRepository) {
    return new GetChannelsUseCase(userRepository, channelRepository);
  }
}
