package com.npaw.balancer.models.api

/**
 * The decision's p2p settings. cachedSegmentExpiration is in seconds; trackerAnnounce is the
 * tracker URL.
 */
class P2P(
    val enabled: Boolean? = null,
    val consumeOnly: Boolean? = null,
    val cachedSegmentsCount: Int? = null,
    val cachedSegmentExpiration: Double? = null,
    val peerRequestsPerAnnounce: Double? = null,
    val maxConnectedPeers: Double? = null,
    val trackerAnnounce: String? = null,
)
