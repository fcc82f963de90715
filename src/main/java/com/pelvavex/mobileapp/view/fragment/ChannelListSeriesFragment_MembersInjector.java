/*
 * Fills a ChannelListSeriesFragment's injected fields from three providers. The EPG presenter and
 * image loader go through EpgListFragment's static setters, and the analytics manager through this
 * class's own setter. The analytics field is therefore set on the series fragment itself rather
 * than through a base-class injector.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelListSeriesFragment_MembersInjector implements MembersInjector<ChannelListSeriesFragment> {
    private final Provider<EpgListFragmentPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ChannelListSeriesFragment_MembersInjector(Provider<EpgListFragmentPresenter> presenterProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AnalyticsManager> analyticsManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<ChannelListSeriesFragment> create(
            Provider<EpgListFragmentPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new ChannelListSeriesFragment_MembersInjector(
                presenterProvider,
                imageLoaderProvider,
                analyticsManagerProvider);
    }

    @Override
    public void injectMembers(ChannelListSeriesFragment instance) {
        // The base-class fields come first, and the analytics field specific to the series
        // fragment is written last.
        EpgListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        EpgListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // analyticsManagerProvider is read once per injectMembers call, unlike the records and
        // search injectors, which read it twice.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Writes instance.analyticsManager as resolved from ChannelListSeriesFragment's type, which is
     * the only analytics assignment this injector makes.
     */
    public static void injectAnalyticsManager(
            ChannelListSeriesFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
