/*
 * Injects the presenter and CMP manager into a PlayerFragment. The providers given to the
 * constructor or create are kept, and injectMembers asks each for a value, presenter first. It
 * passes each value to the matching static setter, which assigns a package-visible field directly
 * and can be used alone.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.view.fragment.player.PlayerFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerFragmentPresenter> presenterProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  public PlayerFragment_MembersInjector(Provider<PlayerFragmentPresenter> presenterProvider,
      Provider<CmpManager> cmpManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cmpManagerProvider = cmpManagerProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerFragmentPresenter> presenterProvider, Provider<CmpManager> cmpManagerProvider) {
    return new PlayerFragment_MembersInjector(presenterProvider, cmpManagerProvider);
  }

  /**
   * Each provider's get runs once per call, so injecting the same fragment again replaces both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCmpManager(instance, cmpManagerProvider.get());
  }

  public static void injectPresenter(PlayerFragment instance, PlayerFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCmpManager(PlayerFragment instance, CmpManager cmpManager) {
    instance.cmpManager = cmpManager;
  }
}
