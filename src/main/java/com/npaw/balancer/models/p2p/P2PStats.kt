package com.npaw.balancer.models.p2p

import com.google.gson.annotations.SerializedName

/**
 * P2P counters of the current session, as StatsCollector keeps them.
 */
data class P2PStats(
    @SerializedName("downloaded_bytes") val downloadedBytes: Long,
    @SerializedName("downloaded_time") val downloadedTime: Long,
    @SerializedName("uploaded_bytes") val uploadedBytes: Long,
    @SerializedName("uploaded_time") val uploadedTime: Long,
    @SerializedName("discarded_uploaded_bytes") val discardedUploadedBytes: Long,
    @SerializedName("discarded_downloaded_bytes") val discardedDownloadedBytes: Long,
    @SerializedName("failed_requests") val failedRequests: FailedRequest,
    @SerializedName("peers") val peers: Int,
)
