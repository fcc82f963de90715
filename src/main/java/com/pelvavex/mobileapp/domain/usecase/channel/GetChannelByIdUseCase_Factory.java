/*
 * Turns a channel repository provider into GetChannelByIdUseCase objects: each get() asks the
 * provider for a repository once and builds a fresh use case from it via newInstance, and create
 * is the static way to obtain the factory.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelByIdUseCase_Factory implements Factory<GetChannelByIdUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelByIdUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelByIdUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelByIdUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelByIdUseCase_Factory(channelRepositoryProvider);
  }

  /**
   * The single place this factory calls the use case constructor.
   */
  public static GetChannelByIdUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelByIdUseCase(channelRepository);
  }
}
