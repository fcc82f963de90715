/*
 * Dagger members injector that fills the presenter and image loader fields of a ShowListFragment
 * from two providers. Each injectMembers call asks each provider once and assigns the result
 * through the static setters. The subclass injectors below reuse these setters for the same
 * inherited fields. The setters write the fields directly, which works because the fields are
 * protected or package-private and this class is in the same package.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListFragment_MembersInjector implements MembersInjector<ShowListFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListFragment_MembersInjector(Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(ShowListFragment instance,
      ShowListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ShowListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
