/*
 * Builds GetMinimalSourceInfoByEvent objects from two providers, one for the channel repository
 * and one for AppsDao. get() takes the channel repository first and the AppsDao second, then
 * passes both to newInstance, and create wraps the two providers into the factory.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinimalSourceInfoByEvent_Factory implements Factory<GetMinimalSourceInfoByEvent> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<AppsDao> appsDaoProvider;

  public GetMinimalSourceInfoByEvent_Factory(
      Provider<ChannelRepository> channelRepositoryProvider, Provider<AppsDao> appsDaoProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.appsDaoProvider = appsDaoProvider;
  }

  /**
   * A fresh use case per call; both dependencies are requested again every time.
   */
  @Override
  public GetMinimalSourceInfoByEvent get() {
    return newInstance(channelRepositoryProvider.get(), appsDaoProvider.get());
  }

  public static GetMinimalSourceInfoByEvent_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider, Provider<AppsDao> appsDaoProvider) {
    return new GetMinimalSourceInfoByEvent_Factory(channelRepositoryProvider, appsDaoProvider);
  }

  public static GetMinimalSourceInfoByEvent newInstance(ChannelRepository channelRepository,
      AppsDao appsDao) {
    return new GetMinimalSourceInfoByEvent(channelRepository, appsDao);
  }
}
