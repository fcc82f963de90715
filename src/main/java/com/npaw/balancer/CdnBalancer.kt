package com.npaw.balancer

import android.content.Context

import com.npaw.balancer.interceptors.OkHttpInterceptor
import com.npaw.balancer.loaders.CdnLoader
import com.npaw.balancer.loaders.P2PLoader
import com.npaw.balancer.loaders.p2p.PeerManager
import com.npaw.balancer.loaders.p2p.PeersManager
import com.npaw.balancer.manifest.ManifestPart
import com.npaw.balancer.models.BalancerStats
import com.npaw.balancer.models.api.BalancerResponse
import com.npaw.balancer.models.api.CdnInfo
import com.npaw.balancer.models.api.P2P
import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.SegmentInfo
import com.npaw.balancer.retrofit.ApiInterface
import com.npaw.balancer.stats.BalancerStatsListener
import com.npaw.balancer.stats.StatsCollector
import com.npaw.balancer.utils.BalancerOptions
import com.npaw.balancer.utils.Util
import com.npaw.utils.Log

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.webrtc.PeerConnectionFactory

import retrofit2.Call
import retrofit2.Callback

/**
 * Balancer main class
 *
 * @param accountCode user account code
 * @param context application context
 * @param options options from [BalancerOptions]
 * @param okHttpClient okHttpClient customized (optional)
 */
open class CdnBalancer(
    private val accountCode: String,
    context: Context,
    private val options: BalancerOptions,
    val okHttpClient: OkHttpClient = OkHttpClient(),
) {

    /**
     * Must be initialised before p2pLoader, which receives it. Property initialisers run top to
     * bottom.
     */
    val webrtcAvailable: Boolean = isWebRTCAvailable()

    /**
     * getVersion() calls the open getBalancerVersion() during construction, before a subclass's
     * own fields are set. Overrides should return a constant.
     */
    val statsCollector: StatsCollector = StatsCollector(context, getVersion())
    /**
     * Receives this while the balancer is still being constructed.
     */
    val cdnLoader = CdnLoader(this, statsCollector)
    val p2pLoader: P2PLoader = P2PLoader(context, statsCollector, webrtcAvailable)

    val apiInterface: ApiInterface = Util.getBalancerInterface(okHttpClient)
    var destroyed = false
    /**
     * Both loaders keep their own copy, so they must be written through this setter.
     */
    internal var resource: String = ""
        set(value) {
            field = value
            cdnLoader.currentResource = value
            p2pLoader.currentResource = value
        }

    /**
     * Intercept an URL into the stream flow using the
     * [com.npaw.balancer.interceptors.OkHttpInterceptor] added to the OkHttpClient
     *
     * @param chain from OkHttp3 Interceptor.Chain
     * @return a {@link okhttp3.Response} object to keep on the flow
     */
    @Throws(IOException::class)
    fun request(chain: Interceptor.Chain): Response {
        // avoid crashes when destroyed
        if (options.uncrashMethodCallAfterDestroyed == true && destroyed) {
            // Only an explicit true option enables this bypass. The request then skips CDN
            // balancing and goes straight down the chain.
            return chain.proceed(chain.request())
        }

        return cdnLoader.requestCdn(chain)
    }

    /**
     * Call to get the list of CDNs for a resource
     *
     * @param resource resource string (e.g. url/manifest.m3u8)
     * @param blocking stay waiting for response in the same thread
     */
    fun getCdnList(resource: String, blocking: Boolean? = false) {
        // avoid crashes when destroyed
        if (options.uncrashMethodCallAfterDestroyed == true && destroyed) {
            return
        }
        // Overwrites the options account code so cdnListResponse passes the constructor's value to
        // p2pLoader.
        options.accountCode = accountCode

        // A null blocking value selects the shared interface here but still runs synchronously
        // below, because only an exact false enqueues.
        val blockingInterface = if (blocking == true) {
            // A separate interface is built for each blocking call; the shared apiInterface is
            // left untouched.
            Util.getBalancerInterface(okHttpClient, 2, 5)
        } else {
            apiInterface
        }

        // A non-null profileName selects the overload that sends it; otherwise the profile
        // argument is omitted.
        val call = options.profileName?.let {
            blockingInterface.getCdnList(
                accountCode, it, resource, options.isLive.toString(),
                options.bucketName, options.userAgent, options.protocol,
                options.token, options.nva, options.nvb, options.dynamicRules,
                version = getVersion()
            )
        }
            ?:
            blockingInterface.getCdnList(
                accountCode, resource, options.isLive.toString(),
                options.bucketName, options.userAgent, options.protocol,
                options.token, options.nva, options.nvb, options.dynamicRules,
                version = getVersion()
            )

        if (blocking == false) {
            call.enqueue(object : Callback<BalancerResponse> {
                override fun onResponse(
                    call: Call<BalancerResponse>,
                    response: retrofit2.Response<BalancerResponse>
                ) {
                    cdnListResponse(call, response)
                }

                // Failures are only printed, so the loaders keep whatever settings they already
                // had.
                override fun onFailure(call: Call<BalancerResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        } else {
            // Every exception is caught, so a blocking caller never sees a failure.
            try {
                val response = call.execute()
                cdnListResponse(call, response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun cdnListResponse(
        call: Call<BalancerResponse>,
        response: retrofit2.Response<BalancerResponse>
    ) {
        // The body is null for unsuccessful responses. Every setting below then becomes null,
        // fallback becomes "default", and both loaders are still updated.
        val responseBody: BalancerResponse? = response.body()
        val url: HttpUrl = call.request().url
        Log.debug("Balancer: Got response ${response.code()} from $url")

        statsCollector.responseUUID = responseBody?.UUID
        val providers: MutableList<CdnInfo>? = responseBody?.providers?.toMutableList()
        val discarded: MutableList<CdnInfo>? = responseBody?.discarded?.toMutableList()
        val bandwidthThreshold: Int? = responseBody?.bandwidthThreshold
        val activeSwitching: String? = responseBody?.activeSwitching
        val fallback: String = responseBody?.fallback ?: "default"
        val p2p: P2P? = responseBody?.p2p
        // Set before setSettings so the P2P setup sees the current profile.
        p2pLoader.profileName = options.profileName
        cdnLoader.setSettings(providers, discarded, bandwidthThreshold, activeSwitching, fallback)
        p2pLoader.setSettings(p2p, options.accountCode, options.videoId)
        Log.notice(
            "BalancerAdapter ${getVersion()} is ready.\n" +
                " CdnConfig: uuid: ${statsCollector.responseUUID}, activeSwitching: $activeSwitching, fallback: $fallback\n" +
                " P2pConfig: enabled: ${p2p?.enabled}, consumeOnly: ${p2p?.consumeOnly}, segmentCache: ${p2p?.cachedSegmentsCount}" +
                ", segmentExpiration: ${p2p?.cachedSegmentExpiration}, offersPerAnnounce: ${p2p?.peerRequestsPerAnnounce}" +
                ", tracker: ${p2p?.trackerAnnounce}"
        )
    }

    /**
     * Assign an id for RequestType.DATA
     */
    fun assignId(): DataSourceId {
        // Without WebRTC, every data source shares id 0.
        return if (webrtcAvailable) {
            PeersManager.assignId()
        } else {
            DataSourceId(0)
        }
    }

    /**
     * Set the manifest content
     *
     * @param m is a [ManifestPart] object which has the url and the data of the manifest
     *
     * @return true for success parsing manifest
     */
    fun addManifest(m: ManifestPart): Boolean {
        return cdnLoader.addManifest(m)
    }

    /**
     * Looks for a peer that has the given segment
     *
     * @param dataSpecKey uri of the MediaItem
     * @return {@link PeerManager} with a segment, null otherwise
     */
    fun hasP2PSegment(dataSpecKey: String): PeerManager? {
        // Banned peers are removed first so the lookup cannot return one of them.
        p2pLoader.peersManager?.banAndDeletePeers()
        return p2pLoader.peersManager?.hasSegment(dataSpecKey)
    }

    /**
     * Passes a manifest to the peers manager
     *
     * @param data of the manifest
     */
    fun parseManifest(data: ByteArray) {
        // Kotlin's String(ByteArray) decodes as UTF-8.
        p2pLoader.peersManager?.parseManifest(String(data))
    }

    /**
     * Stores a segment in the cache when there is enough heap available
     *
     * @param segmentInfo info of the segment
     */
    fun cacheSegment(segmentInfo: SegmentInfo) {
        // Integer division in decimal megabytes, so anything under 1,000,000 bytes counts as 0.
        // For example, 3,400,000 bytes gives sizeMB 3, which needs 7.5 free, but the 64 floor
        // dominates until sizeMB exceeds 25. With no peers manager, availableRam is 0, so nothing
        // is cached.
        val sizeMB = segmentInfo.data.size / 1000000
        val availableRam = p2pLoader.peersManager?.availableHeap() ?: 0L
        if (availableRam < sizeMB * 2.5 || availableRam < 64) {
            return
        }

        // Reported in decimal megabytes, with a fraction, for the log only.
        val segmentCacheSizeMB = (p2pLoader.peersManager?.segmentCacheSize() ?: 0L) / 1000000.0
        val segmentCacheEntries = p2pLoader.peersManager?.segmentCacheEntries() ?: 0
        Log.debug(
            "Storing new segment to cache ${segmentInfo.id} -  " +
                    "Segment ${segmentInfo.data.size / 1000000.0}MB\n" +
                    "Cached segments ->  $segmentCacheSizeMB" +
                    "MB / $segmentCacheEntries files\n" +
                    p2pLoader.peersManager?.memoryInfo()
        )
        p2pLoader.peersManager?.cacheSegment(segmentInfo)
    }

    /**
     * Sends the segment keys to peers
     */
    @Deprecated(
        "Now only one segment at a time is reported",
        ReplaceWith("sendNewSegmentToPeers")
    )
    fun sendKeysToPeers() {
        p2pLoader.peersManager?.sendKeys()
    }

    /**
     * Reports a new segment to peers
     */
    fun sendNewSegmentToPeers(s: SegmentInfo) {
        p2pLoader.peersManager?.sendNewSegment(s.id, s.size, s.createdAt)
    }

    /**
     * Reads segment data received from peers
     *
     * @param buffer
     * @param offset
     * @param length
     * @param identifier of the DataSource that call the method
     * @param dataSpecKey uri of the segment
     * @return a number of bytes read or -1
     */
    @Throws(IOException::class)
    fun readP2P(buffer: ByteArray, offset: Int, length: Int, identifier: DataSourceId, dataSpecKey: String): Int {
        // -1 is also returned when no peers manager exists, so callers treat it as no data.
        return p2pLoader.peersManager?.read(buffer, offset, length, identifier, dataSpecKey) ?: -1
    }

    /**
     * Requests a segment from a peer
     *
     * @param peer from which do the request
     * @param dataSpecKey uri of the segment
     * @param dataSourceId of the DataSource that call the method
     * @return a number of bytes available of the resource, or -1
     */
    fun requestP2PSegment(peer: PeerManager, dataSpecKey: String, dataSourceId: DataSourceId): Long {
        // -1 is also returned when no peers manager exists.
        return p2pLoader.peersManager?.requestSegment(peer, dataSpecKey, dataSourceId) ?: -1L
    }

    /**
     * Closes a download from peers
     *
     * @param dataSourceId of the DataSource that call the method
     * @param dataSpecKey uri of the segment
     */
    fun closeP2PDownload(dataSourceId: DataSourceId, dataSpecKey: String) {
        p2pLoader.peersManager?.closeDownload(dataSourceId, dataSpecKey)
    }

    /**
     * Removes the reference to a DataSource
     *
     * @param identifier of the DataSource to remove
     */
    fun removeDataSource(identifier: DataSourceId) {
        p2pLoader.peersManager?.removeDataSource(identifier)
    }

    // region getters
    /**
     * Get a [BalancerStats] with all info of current session
     */
    fun getStats() = statsCollector.stats

    /**
     * Add a listener for update metrics of Balancer
     *
     * @param balancerStatsListener the callbacks of the class [BalancerStatsListener]
     */
    fun addStatsListener(balancerStatsListener: BalancerStatsListener) {
        statsCollector.addStatsListener(balancerStatsListener)
    }

    /**
     * Remove a listener for not receiving metrics of Balancer
     *
     * @param balancerStatsListener the callbacks of the class [BalancerStatsListener]
     */
    fun removeStatsListener(balancerStatsListener: BalancerStatsListener) {
        statsCollector.removeStatsListener(balancerStatsListener)
    }
    // endregion getters

    /**
     * Destroy the Balancer instance
     */
    fun destroy() {
        // Repeated calls do nothing.
        if (destroyed) return

        Log.notice("CdnBalancer instance destroyed through destroy()")
        // Set before the loaders are torn down, so concurrent calls already see the destroyed
        // state.
        destroyed = true
        p2pLoader.destroy()
        cdnLoader.destroy()
    }

    open fun getAdapterName(): String? {
        return null
    }

    /**
     * Version of the adapter
     */
    open fun getBalancerVersion(): String {
        return "generic-android"
    }

    fun getVersion(): String {
        // For example, "generic-android-1.5.6". The same string is sent with CDN list requests.
        return "${getBalancerVersion()}-1.5.6"
    }

    /**
     * Returns the [okhttp3.Interceptor] for intercept the
     * segments request in the stream flow
     */
    open fun getInterceptor(): Interceptor {
        // Each call creates a new interceptor bound to this balancer.
        return OkHttpInterceptor(this)
    }

    private fun isWebRTCAvailable(): Boolean {
        return try {
            // Fails with NoClassDefFoundError when WebRTC is not on the classpath
            PeerConnectionFactory.Options()
            Log.verbose("CdnBalancer: webrtc available")
            true
        } catch (e: NoClassDefFoundError) {
            Log.verbose("CdnBalancer: webrtc not available")
            false
        }
    }
}
