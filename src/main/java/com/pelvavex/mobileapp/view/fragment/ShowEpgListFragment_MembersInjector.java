/*
 * Injects a ShowEpgListFragment. The inherited presenter and image loader are set through
 * ShowListFragment's static setters, then this class's own imageLoader field is set. injectMembers
 * calls the image-loader provider once for each of the two fields, so they hold the same instance
 * only if the provider returns one.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowEpgListFragment_MembersInjector implements MembersInjector<ShowEpgListFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowEpgListFragment_MembersInjector(Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowEpgListFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowEpgListFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowEpgListFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Sets only the field declared in ShowEpgListFragment, which onViewCreated passes to the
   * adapter.
   */
  public static void injectImageLoader(ShowEpgListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
