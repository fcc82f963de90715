/*
 * Builds GetChannelListOnceUseCase objects from two providers, one for the user repository and one
 * for the channel repository. get() reads the user repository first and the channel repository
 * second, matching the constructor's argument order, and passes both to newInstance; create only
 * bundles the two providers into a factory.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelListOnceUseCase_Factory implements Factory<GetChannelListOnceUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelListOnceUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call returns a new use case.
   */
  @Override
  public GetChannelListOnceUseCase get() {
    return newInstance(userRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetChannelListOnceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelListOnceUseCase_Factory(userRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Argument order is user repository then channel repository; swapping them would not compile
   * since the types differ.
   */
  public static GetChannelListOnceUseCase newInstance(UserRepository userRepository,
      ChannelRepository channelRepository) {
    return new GetChannelListOnceUseCase(userRepository, channelRepository);
  }
}
