/*
 * Fills the injectable fields of a PlayerDialChannelsFragment that already exists. injectMembers
 * pulls an AnalyticsManager and a GlobalViewModelFactory from the stored providers and writes them
 * through the two static helpers, which assign the fragment's fields directly, so those fields
 * must be reachable from this package.
 */
package com.pelvavex.mobileapp.view.fragment.player.options;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDialChannelsFragment_MembersInjector implements MembersInjector<PlayerDialChannelsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public PlayerDialChannelsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerDialChannelsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new PlayerDialChannelsFragment_MembersInjector(analyticsManagerProvider, globalViewModelFactoryProvider);
  }

  /**
   * Resolves the analytics manager before the view model factory. Each call fetches values from
   * the providers again and overwrites whatever the fields held, so calling it twice replaces both
   * references.
   */
  @Override
  public void injectMembers(PlayerDialChannelsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  public static void injectAnalyticsManager(PlayerDialChannelsFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field write with no null check; the helper can also be called on its own to set just
    // this one field.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectGlobalViewModelFactory(PlayerDialChannelsFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // Same pattern as the analytics helper: the factory reference is assigned as given, replacing
    // any earlier value.
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
