/*
 * Gson-serialized snapshot that bundles CDN and P2P loader stats with segment duration, version
 * and an optional profile name, under the keys fixed by the annotations.
 */
package com.npaw.balancer.models

import com.google.gson.annotations.SerializedName
import com.npaw.balancer.models.cdn.CdnLoaderStats
import com.npaw.balancer.models.p2p.P2PStats

data class BalancerStats(
        @SerializedName(value = "profileName") val profileName: String? = null,
        @SerializedName(value = "cdnStats") val cdnStats: CdnLoaderStats,
        @SerializedName(value = "p2pStats") val p2pStats: P2PStats,
        @SerializedName(value = "segmentDuration") val segmentDuration: Long,
        @SerializedName(value = "version") val version: String,
)
