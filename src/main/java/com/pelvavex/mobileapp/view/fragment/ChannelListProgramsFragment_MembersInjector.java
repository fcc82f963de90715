/*
 * Fills a ChannelListProgramsFragment's two injected fields, the EPG presenter and the image
 * loader, using EpgListFragment's static setters. The programs fragment declares no injected
 * fields of its own.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelListProgramsFragment_MembersInjector implements MembersInjector<ChannelListProgramsFragment> {
    private final Provider<EpgListFragmentPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ChannelListProgramsFragment_MembersInjector(Provider<EpgListFragmentPresenter> presenterProvider,
                                                       Provider<ImageLoader> imageLoaderProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ChannelListProgramsFragment> create(
            Provider<EpgListFragmentPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ChannelListProgramsFragment_MembersInjector(presenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ChannelListProgramsFragment instance) {
        // get() runs once per provider here, and the presenter is set before the image loader.
        EpgListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        EpgListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }
}
