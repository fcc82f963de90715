/*
 * Holds a balancer reply, and only bandwidthThreshold can be reassigned after construction.
 */
package com.npaw.balancer.models.api

data class BalancerResponse(
    val UUID: String,
    val activeSwitching: String?,
    var bandwidthThreshold: Int?,
    val fallback: String?,
    val providers: List<CdnInfo>,
    val discarded: List<CdnInfo>,
    val p2p: P2P?
)
