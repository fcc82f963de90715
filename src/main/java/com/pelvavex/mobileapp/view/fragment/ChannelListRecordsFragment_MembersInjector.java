/*
 * Fills a ChannelListRecordsFragment's injected fields from four providers. The presenter, image
 * loader and analytics manager first go through ChannelListFragment's setters. After that, this
 * class's own setters write the view-model factory and an analytics manager on the records
 * fragment. The analytics provider is therefore read twice for every instance injected.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelListRecordsFragment_MembersInjector implements MembersInjector<ChannelListRecordsFragment> {
    private final Provider<ChannelListFragmentPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    public ChannelListRecordsFragment_MembersInjector(Provider<ChannelListFragmentPresenter> presenterProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AnalyticsManager> analyticsManagerProvider,
                                                      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    }

    public static MembersInjector<ChannelListRecordsFragment> create(
            Provider<ChannelListFragmentPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
        return new ChannelListRecordsFragment_MembersInjector(
                presenterProvider,
                imageLoaderProvider,
                analyticsManagerProvider,
                globalViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ChannelListRecordsFragment instance) {
        // The base-class fields are filled first, then the fields specific to the records
        // fragment.
        ChannelListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        ChannelListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
        // This is a second analyticsManagerProvider.get() call, separate from the one used for the
        // ChannelListFragment setter. Whether both return the same object depends on the
        // provider's scope.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * A static setter that writes the package-visible field directly. It can be called on its own,
     * without building an injector.
     */
    public static void injectGlobalViewModelFactory(
            ChannelListRecordsFragment instance,
            GlobalViewModelFactory globalViewModelFactory) {
        instance.globalViewModelFactory = globalViewModelFactory;
    }

    /**
     * Writes analyticsManager as the field is resolved from ChannelListRecordsFragment's type.
     */
    public static void injectAnalyticsManager(
            ChannelListRecordsFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
