/*
 * Bundles optional ExoPlayer media-source options into one object, which only the nested Builder
 * can create because the constructor is private. Each option defaults to null and stays null
 * unless the builder sets it. The builder's setters record values and return the same builder, so
 * calls chain, and build() copies the current values into a new settings object. Fields declared
 * var in the settings object can still be reassigned after build.
 */
package com.npaw.balancer.exoplayer

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Generic media source settings class, created through [Builder].
 *
 */
class MediaSourceSettings private constructor(
    var adsLoaderProviderDeprecated: DefaultMediaSourceFactory.AdsLoaderProvider? = null,
    var adsLoaderProvider: AdsLoader.Provider? = null,
    val adViewProvider: AdViewProvider? = null,
    val loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null,
    var drmSessionManagerProvider: DrmSessionManagerProvider? = null,
    val liveTargetOffsetMs: Long? = null,
    val liveMinOffsetMs: Long? = null,
    val liveMaxOffsetMs: Long? = null,
    val liveMinSpeed: Float? = null,
    val liveMaxSpeed: Float? = null,
    val useProgressiveMediaSourceForSubtitles: Boolean? = null,
    var serverSideAdInsertionMediaSourceFactory: MediaSource.Factory? = null
) {

    /**
     * As a data class, Builder gets equals, hashCode, toString and copy over all twelve
     * properties. Its properties are public vars, so callers can assign them directly as well as
     * through the chained setters below.
     */
    data class Builder(
        var adsLoaderProviderDeprecated: DefaultMediaSourceFactory.AdsLoaderProvider? = null,
        var adsLoaderProvider: AdsLoader.Provider? = null,
        var adViewProvider: AdViewProvider? = null,
        var loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null,
        var drmSessionManagerProvider: DrmSessionManagerProvider? = null,
        var liveTargetOffsetMs: Long? = null,
        var liveMinOffsetMs: Long? = null,
        var liveMaxOffsetMs: Long? = null,
        var liveMinSpeed: Float? = null,
        var liveMaxSpeed: Float? = null,
        var useProgressiveMediaSourceForSubtitles: Boolean? = null,
        var serverSideAdInsertionMediaSourceFactory: MediaSource.Factory? = null
    ) {
        /**
         * Setters with a nullable parameter, like this one, can clear an earlier value by passing
         * null.
         */
        fun adsLoaderProviderDeprecated(adsLoaderProviderDeprecated: DefaultMediaSourceFactory.AdsLoaderProvider?) =
            apply { this.adsLoaderProviderDeprecated = adsLoaderProviderDeprecated }

        fun adsLoaderProvider(adsLoaderProvider: AdsLoader.Provider?) =
            apply { this.adsLoaderProvider = adsLoaderProvider }


        fun adViewProvider(adViewProvider: AdViewProvider?) =
            apply { this.adViewProvider = adViewProvider }


        fun loadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy?) =
            apply { this.loadErrorHandlingPolicy = loadErrorHandlingPolicy }


        fun drmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider?) =
            apply { this.drmSessionManagerProvider = drmSessionManagerProvider }


        /**
         * The live setters take non-null Long or Float, so they cannot reset a value to null; only
         * direct property assignment can. No check keeps min, target and max offsets in order.
         */
        fun liveTargetOffsetMs(liveTargetOffsetMs: Long) =
            apply { this.liveTargetOffsetMs = liveTargetOffsetMs }


        fun liveMinOffsetMs(liveMinOffsetMs: Long) =
            apply { this.liveMinOffsetMs = liveMinOffsetMs }


        fun liveMaxOffsetMs(liveMaxOffsetMs: Long) =
            apply { this.liveMaxOffsetMs = liveMaxOffsetMs }


        /**
         * Speeds are stored as given, with no check that min is at most max.
         */
        fun liveMinSpeed(liveMinSpeed: Float) =
            apply { this.liveMinSpeed = liveMinSpeed }


        fun liveMaxSpeed(liveMaxSpeed: Float) =
            apply { this.liveMaxSpeed = liveMaxSpeed }


        /**
         * The method name differs from the property it sets,
         * useProgressiveMediaSourceForSubtitles.
         */
        fun experimentalUseProgressiveMediaSourceForSubtitles(useProgressiveMediaSourceForSubtitles: Boolean) =
            apply { this.useProgressiveMediaSourceForSubtitles = useProgressiveMediaSourceForSubtitles }


        fun serverSideAdInsertionMediaSourceFactory(serverSideAdInsertionMediaSourceFactory: MediaSource.Factory?) =
            apply { this.serverSideAdInsertionMediaSourceFactory = serverSideAdInsertionMediaSourceFactory }


        /**
         * Arguments are passed by position and must follow the constructor order. Swapping two of
         * the same type, such as the Long offsets or the Float speeds, would still compile but mix
         * up the values. Each call builds a new object holding the builder's current references,
         * so the builder can be changed and reused.
         */
        fun build() = MediaSourceSettings(
            adsLoaderProviderDeprecated, adsLoaderProvider, adViewProvider,
            loadErrorHandlingPolicy, drmSessionManagerProvider, liveTargetOffsetMs,
            liveMinOffsetMs, liveMaxOffsetMs, liveMinSpeed, liveMaxSpeed,
            useProgressiveMediaSourceForSubtitles, serverSideAdInsertionMediaSourceFactory
        )
    }
}
