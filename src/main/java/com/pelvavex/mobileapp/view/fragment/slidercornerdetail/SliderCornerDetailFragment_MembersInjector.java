/*
 * Fills the two injectable fields of a SliderCornerDetailFragment, the view-model factory and the
 * image loader, from providers stored when the injector is built. injectMembers() resolves the
 * view-model factory provider first, then the image loader provider, and assigns each result
 * straight to the fragment's field. The static inject methods set one field from a value the
 * caller already holds, without any provider. Because the fields are written directly, they must
 * be non-private and visible from this package.
 */
package com.pelvavex.mobileapp.view.fragment.slidercornerdetail;

import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderCornerDetailFragment_MembersInjector implements MembersInjector<SliderCornerDetailFragment> {
    private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public SliderCornerDetailFragment_MembersInjector(
            Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<SliderCornerDetailFragment> create(
            Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new SliderCornerDetailFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider);
    }

    /**
     * This has to run before the fragment reads either field. Each call asks both providers again,
     * so injecting the same fragment twice may replace its fields with different instances,
     * depending on how each provider is bound.
     */
    @Override
    public void injectMembers(SliderCornerDetailFragment instance) {
        injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectGlobalViewModelFactory(SliderCornerDetailFragment instance,
            GlobalViewModelFactory globalViewModelFactory) {
        instance.globalViewModelFactory = globalViewModelFactory;
    }

    public static void injectImageLoader(SliderCornerDetailFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
