/*
 * Holds one CDN's counters for Gson, where several JSON keys differ from the property names, for
 * example downloaded_bytes maps to downloadBytes and time maps to downloadTime.
 */
package com.npaw.balancer.models.cdn

import com.google.gson.annotations.SerializedName

/**
 * The class is open so it can be subclassed, and every property is a val, so values are fixed once
 * the object is built.
 */
open class CdnStats(
    @SerializedName("name") val name: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("downloaded_bytes") val downloadBytes: Long,
    @SerializedName("downloaded_chunks") val downloadChunks: Int,
    @SerializedName("time") val downloadTime: Long,
    @SerializedName("errors") val errors: Int,
    @SerializedName("max_bandwidth") val maxBandwidth: Long,
    @SerializedName("min_bandwidth") val minBandwidth: Long,
    @SerializedName("banned") val banned: Int,
    @SerializedName("unbanned") val unbanned: Int,
    @SerializedName("avg_ping_time") val avgPingTime: Long,
    @SerializedName("min_ping_time") val minPingTime: Long,
    @SerializedName("max_ping_time") val maxPingTime: Long,
    @SerializedName("is_banned") val isBanned: Boolean,
    @SerializedName("is_active") val isActive: Boolean,
)
