/*
 * Builds UserCapabilitiesControllerProvider objects for Dagger from a ChannelManager provider and
 * a PlansManager provider. get() resolves both providers on every call and passes the resulting
 * managers to newInstance, which calls the constructor. create builds this factory from the two
 * providers.
 */
package com.pelvavex.mobileapp.modules.common.provider;

import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.PlansManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCapabilitiesControllerProvider_Factory implements Factory<UserCapabilitiesControllerProvider> {
  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<PlansManager> plansManagerProvider;

  public UserCapabilitiesControllerProvider_Factory(
      Provider<ChannelManager> channelManagerProvider,
      Provider<PlansManager> plansManagerProvider) {
    this.channelManagerProvider = channelManagerProvider;
    this.plansManagerProvider = plansManagerProvider;
  }

  @Override
  public UserCapabilitiesControllerProvider get() {
    // The channel manager is resolved before the plans manager, and a new object is built on each
    // call. Whether the managers themselves are shared between calls depends on their bindings.
    return newInstance(channelManagerProvider.get(), plansManagerProvider.get());
  }

  public static UserCapabilitiesControllerProvider_Factory create(
      Provider<ChannelManager> channelManagerProvider,
      Provider<PlansManager> plansManagerProvider) {
    return new UserCapabilitiesControllerProvider_Factory(channelManagerProvider, plansManagerProvider);
  }

  /**
   * Argument order must match the UserCapabilitiesControllerProvider constructor, with the channel
   * manager first and the plans manager second.
   */
  public static UserCapabilitiesControllerProvider newInstance(ChannelManager channelManager,
      PlansManager plansManager) {
    return new UserCapabilitiesControllerProvider(channelManager, plansManager);
  }
}
