/*
 * Dagger members injector for ChannelListFragment: it keeps providers for the presenter, the image
 * loader and the analytics manager. Each injectMembers call takes one value from each provider and
 * writes it into the fragment's package-private @Inject field. It can reach those fields directly
 * because it shares the fragment's package.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  private final Provider<ChannelListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChannelListFragment_MembersInjector(
      Provider<ChannelListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChannelListFragment> create(
      Provider<ChannelListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChannelListFragment_MembersInjector(presenterProvider, imageLoaderProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChannelListFragment instance) {
    // Fields are set in provider order, and each Provider.get() runs once per injection. Whether
    // get() returns a new or a shared object depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public static setters let a field be set on a given fragment without building an injector.
   */
  public static void injectPresenter(ChannelListFragment instance,
      ChannelListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ChannelListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsManager(ChannelListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
