/*
 * Creates FindChannelByNameUseCase objects from a single channel repository provider: create wraps
 * the provider, and each get() asks it for a repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindChannelByNameUseCase_Factory implements Factory<FindChannelByNameUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public FindChannelByNameUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Returns a new use case every time; reuse is left to whoever holds the factory.
   */
  @Override
  public FindChannelByNameUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static FindChannelByNameUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new FindChannelByNameUseCase_Factory(channelRepositoryProvider);
  }

  public static FindChannelByNameUseCase newInstance(ChannelRepository channelRepository) {
    return new FindChannelByNameUseCase(channelRepository);
  }
}
