/*
 * Fills EpgListFragment's presenter and imageLoader fields, each from its own Provider.
 * injectMembers sets the presenter first and then the image loader, taking one value from each
 * provider on every call. The static helpers write the package-private fields directly, so they
 * require this package and can be called on their own. EpgListFragment is abstract, so the
 * instances passed in are always concrete subclasses.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgListFragment_MembersInjector implements MembersInjector<EpgListFragment> {
  private final Provider<EpgListFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EpgListFragment_MembersInjector(Provider<EpgListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EpgListFragment> create(
      Provider<EpgListFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new EpgListFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EpgListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(EpgListFragment instance,
      EpgListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(EpgListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
