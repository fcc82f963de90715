/*
 * Fills two fields on an already-constructed SeriesRecordingActionsFragment. injectMembers
 * resolves each provider and writes the global view model factory first, then the image loader.
 * The static inject methods also let callers set either field directly.
 */
package com.pelvavex.mobileapp.view.fragment.recording;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesRecordingActionsFragment_MembersInjector implements MembersInjector<SeriesRecordingActionsFragment> {
    private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public SeriesRecordingActionsFragment_MembersInjector(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
                                                          Provider<ImageLoader> imageLoaderProvider) {
        this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(SeriesRecordingActionsFragment instance) {
        injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static MembersInjector<SeriesRecordingActionsFragment> create(
            Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new SeriesRecordingActionsFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider);
    }

    public static void injectGlobalViewModelFactory(SeriesRecordingActionsFragment instance,
                                                    GlobalViewModelFactory globalViewModelFactory) {
        // Writes the field directly, which requires it to be visible from this package rather than
        // private.
        instance.globalViewModelFactory = globalViewModelFactory;
    }

    public static void injectImageLoader(SeriesRecordingActionsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
