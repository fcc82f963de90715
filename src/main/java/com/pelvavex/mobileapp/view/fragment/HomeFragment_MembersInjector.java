/*
 * Fills four fields of HomeFragment: globalViewModelFactory, imageLoader, analyticsManager and
 * cmpManager. Each value comes from its own Provider, passed to the constructor or to create.
 * injectMembers asks each provider for a value in a fixed order (view-model factory, image loader,
 * analytics manager, consent manager) and assigns it through the matching static helper. Each
 * helper writes one field directly, so the fields must be reachable from this package. The helpers
 * can also be called one at a time. Whether the values are shared between fragments depends only
 * on how each provider is bound, since nothing is cached here.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<CmpManager> cmpManagerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cmpManagerProvider = cmpManagerProvider;
  }

  /**
   * Same as the constructor; the four providers must be given in the constructor's parameter
   * order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CmpManager> cmpManagerProvider) {
    return new HomeFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider, analyticsManagerProvider, cmpManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A provider that throws in get() stops injection at that point, leaving the later fields
    // unset.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCmpManager(instance, cmpManagerProvider.get());
  }

  public static void injectGlobalViewModelFactory(HomeFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCmpManager(HomeFragment instance, CmpManager cmpManager) {
    instance.cmpManager = cmpManager;
  }
}
