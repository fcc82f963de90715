/*
 * Injects the watch-later fragment by fetching a presenter and an image loader from its providers
 * on each injectMembers call. It hands them, presenter first, to the base list fragment's helpers,
 * which set the inherited fields. The static create method is an alternative to calling the
 * constructor directly.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListWatchLaterFragment_MembersInjector implements MembersInjector<ShowListWatchLaterFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListWatchLaterFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListWatchLaterFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListWatchLaterFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  /**
   * Nothing is cached between calls, so each injection reflects what the providers supply at that
   * moment.
   */
  @Override
  public void injectMembers(ShowListWatchLaterFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
