/*
 * Holds one CDN's identity plus running statistics fed by stats(). Each finished request adds to
 * the chunk, byte and time totals. A successful video request also yields a bandwidth in bytes per
 * second, which updates a running average, a global Queue and a per-level Queue, each Queue
 * created with 20. The weighted getters read only the per-level queues, blending the whole queue
 * with its lastn(4) window. The ban flag is private and changes only through ban() and unban(),
 * and each call is counted.
 */
package com.npaw.balancer.loaders

import com.npaw.balancer.manifest.ManifestSegment
import com.npaw.balancer.manifest.MediaType
import com.npaw.balancer.utils.Queue
import com.npaw.balancer.utils.Util
import com.npaw.utils.Log
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.truncate
import okhttp3.HttpUrl

open class Cdn constructor(
    val provider: String,
    val host: String = "",
    val url: String,
    val name: String,
    val hostPath: String,
    val originalHostPath: String?,
    var score: Double,
    val relScore: Double,
    val original: Boolean = false,
    val discarded: Boolean = false
) {
    var active = true
    var usedOnce = false
    var minPingTime = 0L
    var avgPingTime = 0L
    var maxPingTime = 0L
    var activeRequest = 0

    var bannedCount = 0
    var unbannedCount = 0
    var failed = 0
    // 9000000000000 marks "no bandwidth measured yet"
    var accumBandwidth = 9000000000000
    var minBandwidth = 0L
    var maxBandwidth = 0L
    var bytes = 0L
    var millis = 0L
    var chunks = 0

    var bandwidthQueue = Queue<Long>(20)
    var bandwidthLevelMap: MutableMap<Int, Queue<Long>> = ConcurrentHashMap()

    private var banned = false

    /**
     * A failed call marks the CDN as used and counts the failure, but its length and time still go
     * into the totals. Bandwidth changes only on success for video, meaning a VIDEO type or, for
     * UNKNOWN, a last path segment that Util.isVideoExtension accepts.
     */
    fun stats(length: Long, time: Long, httpUrl: HttpUrl?, mediaType: MediaType = MediaType.UNKNOWN, manifestSegment: ManifestSegment? = null, success: Boolean= false, range: String?) {
        if(!success) {
            usedOnce = true
            failed++
        }
        chunks++
        bytes += length
        millis += time

        if(mediaType == MediaType.VIDEO || (mediaType == MediaType.UNKNOWN && httpUrl?.pathSegments?.lastOrNull()?.let { Util.isVideoExtension(it) } == true)) {
            usedOnce = true
            // Segments without manifest data are grouped under level -1.
            val level = manifestSegment?.level ?: -1
            if (success) {
                if (length > 0 && time > 0) {
                    // Example: 500000 bytes in 250 ms gives 500000 / 0.25 = 2000000 per second.
                    val bandwidth = (length/(time/1000.0)).toLong()
                    if (bandwidth > maxBandwidth) {
                        maxBandwidth = bandwidth
                    }
                    minBandwidth.let {
                        if (it == 0L || bandwidth < minBandwidth) {
                            minBandwidth = bandwidth
                        }
                    }
                    // Averaging with the previous value favours recent samples: 1000000 followed
                    // by 2000000 gives 1500000.
                    accumBandwidth = if (accumBandwidth != 9000000000000) {
                        truncate((accumBandwidth + bandwidth)/2.0).toLong()
                    } else {
                        bandwidth
                    }

                    putBwIfAbsent(level).add(bandwidth)
                    bandwidthQueue.add(bandwidth)
                    Log.debug("Cdn $name: Request took ${time}ms -> $httpUrl $range")
                    // (x/10000).toInt()/100.0 keeps two decimals, so 2345678 prints as 2.34.
                    Log.debug("Cdn $name: Updated bandwidth at level $level to ${(getWeightedBandwidth(level)/10000).toInt()/100.0}Mbps (after $httpUrl at ${(bandwidth/10000).toInt()/100.0}Mbps / ${length/1000}kb in ${time}ms)")
                } else {
                    Log.debug("Cdn: Zero length/time for request $httpUrl -> $length/$time")
                }
            }
        }
    }

    val bandwidth: Long
        get() = accumBandwidth

    /**
     * Returns 0.0 when the level has no queue or the queue is empty.
     */
    fun getAvgBandwidth(level: Int): Double {
        val list = bandwidthLevelMap[level]?.copyArray() ?: listOf()
        var avg = 0.0
        var i = 0
        list.forEach {
            i++
            avg += it
        }

        return if (i > 0) {
            avg/i
        } else {
            avg
        }
    }

    fun getAvgRecentBandwidth(level: Int): Double {
        val list = bandwidthLevelMap[level]?.lastn(4) ?: listOf()
        var avg = 0.0
        var i = 0
        list.forEach {
            i++
            avg += it
        }

        return if (i > 0) {
            avg/i
        } else {
            avg
        }
    }

    /**
     * Example: a full average of 1000000 and a recent average of 2000000 give 450000 + 1100000 =
     * 1550000.
     */
    fun getWeightedBandwidth(level: Int): Double {
        val avg = getAvgBandwidth(level) * 0.45
        val recentAvg = getAvgRecentBandwidth(level) * 0.55
        return avg + recentAvg
    }

    fun resetBandwidth() {
        // With the sentinel back in place, the next successful sample replaces the average instead
        // of being blended into it.
        accumBandwidth = 9000000000000
    }

    /**
     * The unlocked read serves the common case. On a miss the map is locked and checked again, so
     * two threads cannot install separate queues for one level.
     */
    fun putBwIfAbsent(level: Int): Queue<Long> = bandwidthLevelMap[level] ?: synchronized(bandwidthLevelMap) {
        bandwidthLevelMap[level] ?: Queue<Long>(20).also { bandwidthLevelMap[level] = it }
    }

    fun ban() {
        banned = true
        bannedCount++
    }

    fun unban() {
        banned = false
        unbannedCount++
    }

    val isBanned get() = banned
}
