/*
 * Fills four fields of a DetailFragment from Dagger providers. create or the constructor stores
 * one provider per dependency. injectMembers then asks each provider for a value and passes it to
 * a static setter that writes the field directly, so those fields must be visible from this
 * package rather than private.
 */
package com.pelvavex.mobileapp.view.fragment.details;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Holds the providers without resolving them, so no dependency is requested until injectMembers
   * runs.
   */
  public DetailFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new DetailFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider, analyticsManagerProvider, mediaManagerProvider);
  }

  /**
   * Resolves and assigns in a fixed order, view model factory first and media manager last; if a
   * provider throws, the fields already set keep their new values and the later ones are left as
   * they were.
   */
  @Override
  public void injectMembers(DetailFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  /**
   * Each static setter only assigns one field, with no null check, so it can be called on its own,
   * for example to set a single dependency on a fragment without building any providers.
   */
  public static void injectGlobalViewModelFactory(DetailFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(DetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsManager(DetailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMediaManager(DetailFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
