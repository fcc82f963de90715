/*
 * Fills the three injectable fields of a LoginFragment from Dagger providers. The constructor or
 * create keeps one provider per dependency, and injectMembers pulls a value from each and hands it
 * to the matching static setter. The static setters write straight into package-visible fields, so
 * other code can also set one dependency at a time.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.view.fragment.login.LoginFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginFragmentPresenter> presenterProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginFragment_MembersInjector(Provider<LoginFragmentPresenter> presenterProvider,
      Provider<CmpManager> cmpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cmpManagerProvider = cmpManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginFragmentPresenter> presenterProvider, Provider<CmpManager> cmpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, cmpManagerProvider, analyticsManagerProvider);
  }

  /**
   * Order is presenter, CMP manager, then analytics manager. Each provider's get runs once per
   * call, so whether instances are shared between fragments depends only on how each provider was
   * bound.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCmpManager(instance, cmpManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCmpManager(LoginFragment instance, CmpManager cmpManager) {
    instance.cmpManager = cmpManager;
  }

  public static void injectAnalyticsManager(LoginFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
