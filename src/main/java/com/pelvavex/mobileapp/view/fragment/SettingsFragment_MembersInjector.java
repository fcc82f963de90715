/*
 * Supplies a SettingsFragment with its presenter, analytics manager and CMP manager. The
 * constructor or create keeps one Dagger provider per field. injectMembers calls each provider's
 * get and hands the result to the matching static setter, in the order presenter, analytics, CMP.
 * All three fields must be set before onResume and onCreateView, which use them without null
 * checks.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.view.fragment.settings.SettingsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsFragmentPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CmpManager> cmpManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cmpManagerProvider = cmpManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CmpManager> cmpManagerProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, analyticsManagerProvider, cmpManagerProvider);
  }

  /**
   * Each get runs once per call; a second injection overwrites all three fields with fresh results
   * from the providers.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCmpManager(instance, cmpManagerProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance,
      SettingsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(SettingsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the package-visible field directly, so the fragment's own code never sees the
    // provider.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCmpManager(SettingsFragment instance, CmpManager cmpManager) {
    instance.cmpManager = cmpManager;
  }
}
