/*
 * Takes CDN figures from onCdnListUpdated, P2P counters from the peer and chunk callbacks, and the
 * segment duration from onNewManifest; the stats getter assembles them into a new BalancerStats. A
 * daemon Timer starts in the constructor and, 10 s after that and every 10 s from then on, reads
 * one snapshot and passes it to each listener until shutdown. The on* methods, resetValues and the
 * getter share the object's lock, so a snapshot sees each update whole.
 */
package com.npaw.balancer.stats

import android.content.Context
import com.npaw.balancer.loaders.Cdn
import com.npaw.balancer.models.BalancerStats
import com.npaw.balancer.models.ManifestMetadata
import com.npaw.balancer.models.api.P2P
import com.npaw.balancer.models.cdn.CdnLoaderStats
import com.npaw.balancer.models.cdn.CdnStats
import com.npaw.balancer.models.p2p.FailedRequest
import com.npaw.balancer.models.p2p.FailedRequestType
import com.npaw.balancer.models.p2p.P2PStats
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the session's CDN and P2P figures and hands them to the listeners every 10 seconds.
 */
class StatsCollector(context: Context, private val version: String) {

    var responseUUID: String? = null

    /**
     * Copy-on-write, so listeners can be added or removed while the timer iterates, and adding one
     * listener twice keeps a single entry.
     */
    private val listeners = CopyOnWriteArraySet<BalancerStatsListener>()
    private var activeSwitching: String? = null
    private var fallback: String? = null
    private var resource: String? = null
    private var profileName: String? = null
    private var p2pSettings: P2P? = null
    private var cdns: List<CdnStats> = emptyList()
    private var manifestMetadata = ManifestMetadata()

    private var peers = 0
    private var p2pDownloadedBytes = 0L
    private var p2pDownloadedTime = 0L
    private var p2pUploadedBytes = 0L
    private var p2pUploadedTime = 0L
    private var p2pDiscardedUploadedBytes = 0L
    private var p2pDiscardedDownloadedBytes = 0L
    private var failedRequests = FailedRequest(0, 0, 0, 0)

    private val timer = Timer("StatsCollectorTimer", true).apply {
        scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // One snapshot per tick, so every listener gets the same object; the listeners run
                // after the lock is released.
                val stats = stats
                listeners.forEach { it.onStatsUpdated(stats) }
            }
        }, 10000, 10000)
    }

    val stats: BalancerStats
        /**
         * Builds a new object on each read. CDN bytes are summed over cdns (1000 and 2500 give
         * 3500, an empty list gives 0). failedRequests is copied, so later increments do not reach
         * a snapshot already handed out. A missing segment duration reports 0.
         */
        @Synchronized get() = BalancerStats(
            profileName,
            CdnLoaderStats(responseUUID, cdns.sumOf { it.downloadBytes }, cdns),
            P2PStats(
                p2pDownloadedBytes, p2pDownloadedTime, p2pUploadedBytes, p2pUploadedTime,
                p2pDiscardedUploadedBytes, p2pDiscardedDownloadedBytes, failedRequests.copy(), peers
            ),
            manifestMetadata.segmentDuration ?: 0L,
            version
        )

    fun addStatsListener(listener: BalancerStatsListener) {
        listeners.add(listener)
    }

    fun removeStatsListener(listener: BalancerStatsListener) {
        listeners.remove(listener)
    }

    fun setActiveSwitching(activeSwitching: String?) {
        this.activeSwitching = activeSwitching
    }

    fun setFallback(fallback: String?) {
        this.fallback = fallback
    }

    fun setResource(resource: String?) {
        this.resource = resource
    }

    fun setProfileName(profileName: String?) {
        this.profileName = profileName
    }

    fun setP2pSettings(p2pSettings: P2P?) {
        this.p2pSettings = p2pSettings
    }

    @Synchronized
    fun onCdnListUpdated(cdnList: List<Cdn>) {
        // Replaces the whole list, copying each Cdn's counters as they stand at this call.
        cdns = cdnList.map {
            CdnStats(
                it.name, it.provider, it.bytes, it.chunks, it.millis, it.failed, it.maxBandwidth,
                it.minBandwidth, it.bannedCount, it.unbannedCount, it.avgPingTime, it.minPingTime,
                it.maxPingTime, it.isBanned, it.active
            )
        }
    }

    @Synchronized
    fun onPeerConnected(id: String, count: Int) {
        // count is the caller's total, not an increment; id is not kept.
        peers = count
    }

    @Synchronized
    fun onPeerDisconnected(count: Int) {
        peers = count
    }

    @Synchronized
    fun onP2pChunkDownloaded(bytes: Long, millis: Long) {
        p2pDownloadedBytes += bytes
        p2pDownloadedTime += millis
    }

    @Synchronized
    fun onP2pChunkUploaded(bytes: Long, millis: Long) {
        p2pUploadedBytes += bytes
        p2pUploadedTime += millis
    }

    @Synchronized
    fun onP2pUploadDiscarded(bytes: Long) {
        p2pDiscardedUploadedBytes += bytes
    }

    @Synchronized
    fun onP2pFailedRequest(type: FailedRequestType, bytes: Long) {
        // A TIMEOUT of 500 bytes adds 500 discarded bytes and raises timeout and total by one
        // each.
        p2pDiscardedDownloadedBytes += bytes
        when (type) {
            FailedRequestType.ERROR -> failedRequests.error++
            FailedRequestType.ABSENT -> failedRequests.absent++
            FailedRequestType.TIMEOUT -> failedRequests.timeout++
        }
        failedRequests.total++
    }

    /**
     * Clears the P2P figures.
     */
    @Synchronized
    fun resetValues() {
        peers = 0
        p2pDownloadedBytes = 0
        p2pDownloadedTime = 0
        p2pUploadedBytes = 0
        p2pUploadedTime = 0
        p2pDiscardedUploadedBytes = 0
        p2pDiscardedDownloadedBytes = 0
        failedRequests = FailedRequest(0, 0, 0, 0)
    }

    /**
     * Reads the segment duration, in ms, from an HLS target duration or a DASH maxSegmentDuration.
     */
    @Synchronized
    fun onNewManifest(manifest: String) {
        // Whole seconds: "#EXT-X-TARGETDURATION:6" gives hls with 6000 ms. Only the first match is
        // used.
        Regex("#EXT-X-TARGETDURATION:(\\d+)").find(manifest)?.let {
            manifestMetadata = ManifestMetadata("hls", it.groupValues[1].toLong() * 1000)
        }
        // Runs after the HLS check, so text matching both ends up as dash; PT2.5S gives 2500 ms.
        // Text matching neither keeps the previous metadata.
        Regex("maxSegmentDuration=\"PT([\\d.]+)S\"").find(manifest)?.let {
            manifestMetadata = ManifestMetadata("dash", (it.groupValues[1].toDouble() * 1000).toLong())
        }
    }

    fun shutdown() {
        // The timer is created only in the constructor, so no further updates are sent after this.
        timer.cancel()
    }
}
