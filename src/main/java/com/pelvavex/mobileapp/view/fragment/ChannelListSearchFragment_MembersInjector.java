/*
 * Fills a ChannelListSearchFragment's injected fields from four providers. The presenter, image
 * loader and analytics manager go through ChannelListFragment's setters. This class's own setters
 * then write the search presenter and the analytics manager declared on the search fragment
 * itself. Both analytics fields are filled, each from its own get() on the same provider.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.search.SearchFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelListSearchFragment_MembersInjector implements MembersInjector<ChannelListSearchFragment> {
    private final Provider<ChannelListFragmentPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<SearchFragmentPresenter> searchPresenterProvider;

    public ChannelListSearchFragment_MembersInjector(Provider<ChannelListFragmentPresenter> presenterProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AnalyticsManager> analyticsManagerProvider,
                                                     Provider<SearchFragmentPresenter> searchPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.searchPresenterProvider = searchPresenterProvider;
    }

    public static MembersInjector<ChannelListSearchFragment> create(
            Provider<ChannelListFragmentPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SearchFragmentPresenter> searchPresenterProvider) {
        return new ChannelListSearchFragment_MembersInjector(
                presenterProvider,
                imageLoaderProvider,
                analyticsManagerProvider,
                searchPresenterProvider);
    }

    @Override
    public void injectMembers(ChannelListSearchFragment instance) {
        ChannelListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        ChannelListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        // The search presenter is set before this fragment's own analytics field, and both come
        // after the base-class fields.
        injectSearchPresenter(instance, searchPresenterProvider.get());
        // Fills the analyticsManager declared in ChannelListSearchFragment, the one onResume uses.
        // The earlier call fills ChannelListFragment's field of the same name.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * A static setter that can be called on its own. It writes the package-visible field directly.
     */
    public static void injectSearchPresenter(
            ChannelListSearchFragment instance,
            SearchFragmentPresenter searchPresenter) {
        instance.searchPresenter = searchPresenter;
    }

    public static void injectAnalyticsManager(
            ChannelListSearchFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
