/*
 * Supplies NextChannelZappingUseCase objects to Dagger by holding a channel repository provider
 * and a user repository provider. On each get() it resolves both and constructs a new use case
 * through newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextChannelZappingUseCase_Factory implements Factory<NextChannelZappingUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NextChannelZappingUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NextChannelZappingUseCase get() {
    // The channel repository is resolved before the user repository, matching the parameter order
    // that newInstance and the use case constructor expect.
    return newInstance(channelRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static NextChannelZappingUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // create() does no resolution; it only wraps the two providers so they can be queried later.
    return new NextChannelZappingUseCase_Factory(channelRepositoryProvider, userRepositoryProvider);
  }

  public static NextChannelZappingUseCase newInstance(ChannelRepository channelRepository,
      UserRepository userRepository) {
    return new NextChannelZappingUseCase(channelRepository, userRepository);
  }
}
