/*
 * Fills the two injected fields of a SubscriptionSelectionFragment, a view-model factory and an
 * image loader, from providers held by this Dagger MembersInjector. The static inject methods each
 * assign one field directly and can be called on their own. injectMembers pulls one value from
 * each provider and hands it to them.
 */
package com.pelvavex.mobileapp.view.fragment.subscriptions;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionSelectionFragment_MembersInjector implements MembersInjector<SubscriptionSelectionFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SubscriptionSelectionFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SubscriptionSelectionFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SubscriptionSelectionFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SubscriptionSelectionFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectGlobalViewModelFactory(SubscriptionSelectionFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // The field is assigned directly, so it must be visible from this package.
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(SubscriptionSelectionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
