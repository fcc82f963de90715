/*
 * Makes GetChannelByCodeUseCase objects that need only a channel repository; create stores the
 * repository provider, and get() fetches a repository from it on each call before building the use
 * case through newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelByCodeUseCase_Factory implements Factory<GetChannelByCodeUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelByCodeUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelByCodeUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelByCodeUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelByCodeUseCase_Factory(channelRepositoryProvider);
  }

  /**
   * Direct path that takes a repository already obtained, bypassing the provider.
   */
  public static GetChannelByCodeUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelByCodeUseCase(channelRepository);
  }
}
