/*
 * Dagger members injector for ChangePwdFragment: it keeps a presenter provider and writes
 * provider.get() into the fragment's package-private presenter field on each injectMembers call.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.view.fragment.change_pwd.ChangePwdFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdFragment_MembersInjector implements MembersInjector<ChangePwdFragment> {
  private final Provider<ChangePwdFragmentPresenter> presenterProvider;

  public ChangePwdFragment_MembersInjector(Provider<ChangePwdFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePwdFragment> create(
      Provider<ChangePwdFragmentPresenter> presenterProvider) {
    return new ChangePwdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It can reach the field only
   * because it shares the fragment's package.
   */
  public static void injectPresenter(ChangePwdFragment instance,
      ChangePwdFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
