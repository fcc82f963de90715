package com.npaw.balancer.p2p.webrtc

/**
 * The fields of an ICE candidate line.
 */
class Candidate(
    val foundation: String?,
    val component: Int,
    val protocol: String?,
    val priority: Long,
    val ip: String?,
    val port: Int,
    val type: String?,
    val relatedAddress: String?,
    val relatedPort: Int,
    val generation: Int,
)
