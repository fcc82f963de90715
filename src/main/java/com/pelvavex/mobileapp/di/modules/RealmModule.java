/*
 * Prepares Realm storage and binds the cache and search interfaces to their concrete classes. The
 * configuration binding initialises Realm with the application before it builds the configuration.
 * Each interface binding returns the injected implementation unchanged, so Dagger constructs the
 * implementation and exposes it under the interface type. All five bindings are @Singleton.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.domain.utils.TVupSearch;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.utils.TvupSearchable;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@dagger.Module
public class RealmModule {

    private final TVplusApplication application;

    public RealmModule(TVplusApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    RealmConfiguration provideRealmConfiguration() {
        // Realm.init has to run before a RealmConfiguration is built. Placing it here ties
        // initialisation to the first request for the configuration.
        Realm.init(application);
        // compactOnLaunch lets Realm shrink the file when it is opened.
        // deleteRealmIfMigrationNeeded deletes the stored data on a schema change instead of
        // migrating it, so cached data is lost after such a change.
        return new RealmConfiguration.Builder()
                .compactOnLaunch()
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    @Provides
    @Singleton
    ChannelCache provideChannelCache(ChannelCacheImpl channelCacheImpl) {
        return channelCacheImpl;
    }

    @Provides
    @Singleton
    MediaCache provideMediaCache(MediaCacheImpl mediaCacheImpl) {
        return mediaCacheImpl;
    }

    @Provides
    @Singleton
    TVupSearch provideTvupSearch(TvupSearchable tvupSearchable) {
        return tvupSearchable;
    }

    @Provides
    @Singleton
    UserCache provideUserCache(UserCacheImpl userCacheImpl) {
        return userCacheImpl;
    }
}
