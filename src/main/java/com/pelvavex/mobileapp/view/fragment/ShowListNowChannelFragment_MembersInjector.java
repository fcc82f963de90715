/*
 * Dagger members injector for ShowListNowChannelFragment, which declares its own image loader
 * field besides the inherited one. injectMembers fills the inherited presenter and image loader
 * through ShowListFragment_MembersInjector, then sets the subclass field with its own static
 * setter. The image loader provider is asked once for each of the two fields, so whether they hold
 * the same object depends on that provider.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListNowChannelFragment_MembersInjector implements MembersInjector<ShowListNowChannelFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListNowChannelFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListNowChannelFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListNowChannelFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowListNowChannelFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ShowListNowChannelFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
