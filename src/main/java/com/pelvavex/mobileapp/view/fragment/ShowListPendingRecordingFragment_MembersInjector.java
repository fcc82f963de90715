/*
 * Dagger members injector for ShowListPendingRecordingFragment, which has no injected fields of
 * its own. create wraps the presenter and image loader providers. injectMembers pulls one value
 * from each provider and assigns it to the inherited fields through the static setters of
 * ShowListFragment_MembersInjector. The presenter has to be in place before onCreateView registers
 * the view with it.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowListPendingRecordingFragment_MembersInjector implements MembersInjector<ShowListPendingRecordingFragment> {
  private final Provider<ShowListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowListPendingRecordingFragment_MembersInjector(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowListPendingRecordingFragment> create(
      Provider<ShowListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowListPendingRecordingFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowListPendingRecordingFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShowListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
