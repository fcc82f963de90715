/*
 * Dagger members injector for ChannelListCineFragment: it keeps providers for the list presenter
 * and the image loader, and each injectMembers call takes one value from each and writes it into
 * the fragment.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListCineFragment_MembersInjector
    implements MembersInjector<ChannelListCineFragment> {
  private final Provider<EpgListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ChannelListCineFragment_MembersInjector(
      Provider<EpgListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChannelListCineFragment> create(
      Provider<EpgListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ChannelListCineFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChannelListCineFragment instance) {
    // Uses EpgListFragment_MembersInjector's static setters because ChannelListCineFragment
    // declares neither field. Each Provider.get() runs once per injection.
    EpgListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EpgListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
