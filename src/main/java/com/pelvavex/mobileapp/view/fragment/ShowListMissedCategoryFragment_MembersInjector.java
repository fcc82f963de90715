/*
 * Dagger members injector for ShowListMissedCategoryFragment. That class declares no injected
 * fields of its own, so injectMembers fills only the inherited presenter and image loader. It
 * takes one value from each provider and assigns it through the static setters of
 * ShowListFragment_MembersInjector. create simply wraps the two providers in a new injector.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListMissedCategoryFragment_MembersInjector implements MembersInjector<ShowListMissedCategoryFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListMissedCategoryFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListMissedCategoryFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListMissedCategoryFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowListMissedCategoryFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
