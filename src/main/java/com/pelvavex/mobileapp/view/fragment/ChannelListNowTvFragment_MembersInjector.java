/*
 * Fills a ChannelListNowTvFragment's injected fields from three providers. The presenter, image
 * loader and analytics manager are each taken from its provider and written through
 * ChannelListFragment's static setters. The Now TV fragment adds no injected fields of its own, so
 * every assignment targets fields declared in ChannelListFragment.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelListNowTvFragment_MembersInjector implements MembersInjector<ChannelListNowTvFragment> {
    private final Provider<ChannelListFragmentPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ChannelListNowTvFragment_MembersInjector(Provider<ChannelListFragmentPresenter> presenterProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AnalyticsManager> analyticsManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<ChannelListNowTvFragment> create(
            Provider<ChannelListFragmentPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new ChannelListNowTvFragment_MembersInjector(presenterProvider,
                imageLoaderProvider, analyticsManagerProvider);
    }

    @Override
    public void injectMembers(ChannelListNowTvFragment instance) {
        // Each provider's get() is called once per injectMembers call. Whether that yields a
        // shared or a fresh object depends on how the provider is scoped.
        ChannelListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        ChannelListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
