/*
 * Sets the recordings fragment's presenter and image loader, in that order, by passing values from
 * two held providers to the base list fragment's injector helpers. Every injectMembers call asks
 * each provider again. Whether the fragment receives a shared or a new instance therefore depends
 * on how that provider is scoped.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListRecordsCategoryFragment_MembersInjector implements MembersInjector<ShowListRecordsCategoryFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListRecordsCategoryFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListRecordsCategoryFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListRecordsCategoryFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  /**
   * The fragment must already exist; this only assigns its fields and does not create or attach
   * it.
   */
  @Override
  public void injectMembers(ShowListRecordsCategoryFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
