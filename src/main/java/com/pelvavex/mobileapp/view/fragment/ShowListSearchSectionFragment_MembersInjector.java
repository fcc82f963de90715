/*
 * Sets the search-section fragment's presenter, then its image loader, through the base list
 * fragment's static injector helpers. Each value comes from a provider held since construction and
 * is fetched again on every injectMembers call. create builds the injector the same way the
 * constructor does.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListSearchSectionFragment_MembersInjector implements MembersInjector<ShowListSearchSectionFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListSearchSectionFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListSearchSectionFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListSearchSectionFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  /**
   * Fields are assigned on an existing instance; calling this twice replaces both values with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(ShowListSearchSectionFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
