/*
 * Builds GetChannelL7dFastUseCase objects for Dagger from one ChannelRepository provider. Each
 * get() call fetches the repository and passes it to newInstance(), which constructs the use case.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelL7dFastUseCase_Factory implements Factory<GetChannelL7dFastUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelL7dFastUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelL7dFastUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  /**
   * Performs no lookup; it only pairs a new factory with the provider, so the repository is
   * fetched later, once per get() call.
   */
  public static GetChannelL7dFastUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelL7dFastUseCase_Factory(channelRepositoryProvider);
  }

  public static GetChannelL7dFastUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelL7dFastUseCase(channelRepository);
  }
}
