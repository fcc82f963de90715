/*
 * Sets the single injectable field of a PlayerOptionsFragment: injectMembers asks the stored
 * provider for a GlobalViewModelFactory and assigns it through the static helper.
 */
package com.pelvavex.mobileapp.view.fragment.player.options;

import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerOptionsFragment_MembersInjector implements MembersInjector<PlayerOptionsFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public PlayerOptionsFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerOptionsFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new PlayerOptionsFragment_MembersInjector(globalViewModelFactoryProvider);
  }

  /**
   * Each call reads the provider again and overwrites the field, so the fragment holds whatever
   * the provider returned most recently.
   */
  @Override
  public void injectMembers(PlayerOptionsFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  public static void injectGlobalViewModelFactory(PlayerOptionsFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // Assigns the field directly, so it must stay non-private and visible from this package; no
    // null check is made.
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
