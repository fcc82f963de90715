/*
 * Sets the presenter field of a NavHeaderFragment from a Dagger provider. injectMembers calls the
 * provider's get once per injection and passes the result to the static injectPresenter, which can
 * also be called on its own.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.view.fragment.navheader.NavHeaderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavHeaderFragment_MembersInjector implements MembersInjector<NavHeaderFragment> {
  private final Provider<NavHeaderFragmentPresenter> presenterProvider;

  public NavHeaderFragment_MembersInjector(Provider<NavHeaderFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavHeaderFragment> create(
      Provider<NavHeaderFragmentPresenter> presenterProvider) {
    return new NavHeaderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavHeaderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NavHeaderFragment instance,
      NavHeaderFragmentPresenter presenter) {
    // Writes the package-visible field directly, so no setter on the fragment is involved.
    instance.presenter = presenter;
  }
}
