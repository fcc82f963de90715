/*
 * Creates GetMinimalChannelInfoById objects from a channel repository provider; create wraps the
 * provider and get() draws one repository per call and hands it to newInstance, the only
 * constructor call here.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinimalChannelInfoById_Factory implements Factory<GetMinimalChannelInfoById> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetMinimalChannelInfoById_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Each call gives a new object, since the factory stores only the provider.
   */
  @Override
  public GetMinimalChannelInfoById get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetMinimalChannelInfoById_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetMinimalChannelInfoById_Factory(channelRepositoryProvider);
  }

  public static GetMinimalChannelInfoById newInstance(ChannelRepository channelRepository) {
    return new GetMinimalChannelInfoById(channelRepository);
  }
}
