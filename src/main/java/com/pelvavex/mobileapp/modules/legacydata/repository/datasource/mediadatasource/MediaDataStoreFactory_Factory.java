package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource;

import android.content.Context;

import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Factory that provides instances of {@link MediaDataStoreFactory}.</p>
 * This class is created by Dagger2.
 */
public final class MediaDataStoreFactory_Factory implements Factory<MediaDataStoreFactory> {

    /**
     * {@link MediaService} for network requests.
     */
    private final Provider<MediaService> mediaServiceProvider;

    /**
     * {@link MediaCache} for cache requests.
     */
    private final Provider<MediaCache> mediaCacheProvider;

    /**
     * Context got from Dagger 2 injection
     */
    private final Provider<Context> contextProvider;

    /**
     * Default constructor
     *
     * @param mediaServiceProvider Injection of {@link MediaService}
     * @param mediaCacheProvider   Injection of {@link MediaCache}
     * @param contextProvider      Injection of {@link Context}
     */
    public MediaDataStoreFactory_Factory(final Provider<MediaService> mediaServiceProvider,
            final Provider<MediaCache> mediaCacheProvider, final Provider<Context> contextProvider) {
        // The providers are kept as given. Resolving them here would fix the instances before
        // get() is ever called.
        this.mediaServiceProvider = mediaServiceProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaDataStoreFactory get() {
        return new MediaDataStoreFactory(mediaServiceProvider.get(), mediaCacheProvider.get(),
                contextProvider.get());
    }

    /**
     * Only stores the providers. None of them is read until get() is called.
     */
    public static MediaDataStoreFactory_Factory create(final Provider<MediaService> mediaServiceProvider,
            final Provider<MediaCache> mediaCacheProvider, final Provider<Context> contextProvider) {
        return new MediaDataStoreFactory_Factory(mediaServiceProvider, mediaCacheProvider, contextProvider);
    }

    /**
     * Builds the factory straight from ready values, without going through any provider.
     */
    public static MediaDataStoreFactory newInstance(final MediaService mediaService,
            final MediaCache mediaCache, final Context context) {
        return new MediaDataStoreFactory(mediaService, mediaCache, context);
    }
}
