package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource;

import android.content.Context;

import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache;
import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Factory that provides instances of {@link ChannelDataStoreFactory}.</p>
 * This class is created by Dagger2.
 */
public final class ChannelDataStoreFactory_Factory implements Factory<ChannelDataStoreFactory> {

    /**
     * {@link ChannelService} for network requests.
     */
    private final Provider<ChannelService> channelServiceProvider;

    /**
     * {@link ChannelCache} for cache requests.
     */
    private final Provider<ChannelCache> channelCacheProvider;

    /**
     * Context got from Dagger 2 injection
     */
    private final Provider<Context> contextProvider;

    /**
     * Default constructor
     *
     * @param channelServiceProvider Injection of {@link ChannelService}
     * @param channelCacheProvider   Injection of {@link ChannelCache}
     * @param contextProvider        Injection of {@link Context}
     */
    public ChannelDataStoreFactory_Factory(final Provider<ChannelService> channelServiceProvider,
            final Provider<ChannelCache> channelCacheProvider, final Provider<Context> contextProvider) {
        // The providers are kept as given. Resolving them here would fix the instances before
        // get() is ever called.
        this.channelServiceProvider = channelServiceProvider;
        this.channelCacheProvider = channelCacheProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call reads all three providers and builds a new ChannelDataStoreFactory. Whether
     * callers share one instance depends on how Dagger scopes this binding, not on this class.
     */
    @Override
    public ChannelDataStoreFactory get() {
        return new ChannelDataStoreFactory(channelServiceProvider.get(), channelCacheProvider.get(),
                contextProvider.get());
    }

    /**
     * Only stores the providers. None of them is read until get() is called.
     */
    public static ChannelDataStoreFactory_Factory create(final Provider<ChannelService> channelServiceProvider,
            final Provider<ChannelCache> channelCacheProvider, final Provider<Context> contextProvider) {
        return new ChannelDataStoreFactory_Factory(channelServiceProvider, channelCacheProvider, contextProvider);
    }

    /**
     * Builds the factory straight from ready values, without going through any provider.
     */
    public static ChannelDataStoreFactory newInstance(final ChannelService channelService,
            final ChannelCache channelCache, final Context context) {
        return new ChannelDataStoreFactory(channelService, channelCache, context);
    }
}
