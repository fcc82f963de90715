package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource;

import android.content.Context;

import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;
import com.pelvavex.mobileapp.modules.legacydata.utils.NetUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p>Factory that creates different implementations of {@link MediaDataStore}.</p>
 * This class is created by Dagger2.
 */
@Singleton
public class MediaDataStoreFactory {

    /**
     * {@link MediaService} for network requests.
     */
    private final MediaService mediaService;

    /**
     * {@link MediaCache} for cache requests.
     */
    private final MediaCache mediaCache;

    /**
     * Context got from Dagger 2 injection
     */
    private final Context context;

    /**
     * Default constructor
     *
     * @param mediaService Injection of {@link MediaService}
     * @param mediaCache   Injection of {@link MediaCache}
     * @param context      Context used to know if there is internet access, provided by Dagger2
     */
    @Inject
    public MediaDataStoreFactory(final MediaService mediaService, final MediaCache mediaCache, final Context context) {
        this.mediaService = mediaService;
        this.mediaCache = mediaCache;
        this.context = context;
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the slider
     * of the catalog.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForSlider() {
        // The network is checked first. When offline, the disk store is always used, even if the
        // slider cache is expired or invalid. The cloud store is chosen only when online and the
        // cache is expired or not valid.
        if (NetUtils.isNetworkAvailable(context)
                && (mediaCache.isExpiredSlider() || !mediaCache.isValidSlider())) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for getting the shows
     * of one element of the catalog slider.</p>
     *
     * @param eventId Id of one element of the slider to get its shows
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForSliderShow(String eventId) {
        // Only expiry decides here; unlike the slider, there is no validity check. An unexpired
        // slider-show cache is read from disk whatever its content.
        if (NetUtils.isNetworkAvailable(context)
                && mediaCache.isExpiredSliderShow(eventId)) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the start section
     * of the catalog.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForStart() {
        // Same rule as the slider: online and either expired or invalid goes to the cloud,
        // otherwise disk.
        if (NetUtils.isNetworkAvailable(context)
                && (mediaCache.isExpiredStart() || !mediaCache.isValidStart())) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the now catalog.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForNow() {
        // Same rule as the slider: online and either expired or invalid goes to the cloud,
        // otherwise disk.
        if (NetUtils.isNetworkAvailable(context)
                && (mediaCache.isExpiredNow() || !mediaCache.isValidNow())) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the cloud implementation of {@link MediaDataStore} for the season pages.</p>
     *
     * @return The {@link MediaCloudDataStore} to handle the network request
     */
    public MediaDataStore createForSeason() {
        // No network or cache check is made. The cloud store is returned even when offline.
        return createMediaCloudDataStore();
    }

    /**
     * Creates the cloud implementation of {@link MediaDataStore} for the now screen there is a page
     * @return The {@link MediaCloudDataStore} to handle the network request
     */
    public MediaDataStore createForNowByPage() {
        // No network or cache check is made. The cloud store is returned even when offline.
        return createMediaCloudDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the now catalog
     * of the player.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForNowPlayer() {
        // Only expiry is checked, with no validity check. Offline always gives the disk store.
        if (NetUtils.isNetworkAvailable(context)
                && mediaCache.isExpiredNowPlayer()) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for show details.</p>
     *
     * @param showId ID of the show to get the details
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForShow(String showId) {
        // The condition is written the other way round. Disk is used when the show is fake, when
        // offline, or when its cache is not expired. A fake show is never fetched from the
        // network, even online with an expired cache. isFakeShow is evaluated before the network
        // check.
        if (mediaCache.isFakeShow(showId) || !NetUtils.isNetworkAvailable(context)
                || !mediaCache.isExpiredShow(showId)) {
            return createMediaDiskDataStore();
        }
        return createMediaCloudDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the missed catalog.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForMissed() {
        // Only expiry is checked. Offline always gives the disk store.
        if (NetUtils.isNetworkAvailable(context)
                && mediaCache.isExpiredMissed()) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the cloud implementation of {@link MediaDataStore} for the missed category pages.</p>
     *
     * @return The {@link MediaCloudDataStore} to handle the network request
     */
    public MediaDataStore createForMissedByPage() {
        // No network or cache check is made. The cloud store is returned even when offline.
        return createMediaCloudDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the records catalog.</p>
     *
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForRecords() {
        // Only expiry is checked. Offline always gives the disk store.
        if (NetUtils.isNetworkAvailable(context)
                && mediaCache.isExpiredRecords()) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the correct implementation of {@link MediaDataStore} used for the search page in
     * the catalog where media is going to be filtered.</p>
     *
     * @param searchText Text that is going to be used to filter the media result
     * @return The {@link MediaDataStore} that should be used based on the network status and the cache
     * expiration date
     */
    public MediaDataStore createForSearch(String searchText) {
        // Expiry is tracked per search text, so each distinct text has its own cache decision.
        if (NetUtils.isNetworkAvailable(context)
                && mediaCache.isExpiredSearch(searchText)) {
            return createMediaCloudDataStore();
        }
        return createMediaDiskDataStore();
    }

    /**
     * <p>Creates the cloud implementation of {@link MediaDataStore} for apps.</p>
     *
     * @return The {@link MediaCloudDataStore} to handle the network request
     */
    public MediaDataStore createForApps() {
        // No network or cache check is made. The cloud store is returned even when offline.
        return createMediaCloudDataStore();
    }

    /**
     * <p>Creates the cloud implementation of {@link MediaDataStore}.</p>
     * <p>Used in case of you always want to avoid using the cache and get the data
     * directly from network.</p>
     *
     * @return The {@link MediaCloudDataStore} to handle the network request
     */
    public MediaDataStore createCloudOnly() {
        return createMediaCloudDataStore();
    }

    /**
     * <p>Creates the cache implementation of {@link MediaDataStore}.</p>
     * <p>Used in case of you always want to avoid using the network and get the data
     * directly from cache.</p>
     *
     * @return The {@link MediaDiskDataStore} to handle the cache request
     */
    public MediaDataStore createCacheOnly() {
        return createMediaDiskDataStore();
    }

    /**
     * Generate the {@link MediaDataStore} implementation to get data from cloud
     *
     * @return the implementation of {@link MediaDataStore}
     */
    private MediaDataStore createMediaCloudDataStore() {
        // A new store is made on every call. The cloud store also receives the cache, the same
        // instance the disk store reads.
        return new MediaCloudDataStore(mediaService, mediaCache);
    }

    /**
     * Generate the {@link MediaDataStore} implementation to get data from cache
     *
     * @return the implementation of {@link MediaDataStore}
     */
    private MediaDataStore createMediaDiskDataStore() {
        // A new store is made on every call, sharing this factory's single mediaCache.
        return new MediaDiskDataStore(mediaCache);
    }

    /**
     * Remove all cached media info
     */
    public void clearCache() {
        // The constructor does not reject a null cache. In that case clearing does nothing instead
        // of throwing.
        if (mediaCache == null) {
            return;
        }
        mediaCache.deleteAll();
    }
}
