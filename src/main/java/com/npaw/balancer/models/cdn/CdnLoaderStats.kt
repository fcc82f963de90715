/*
 * Gson-mapped summary holding a nullable response id, a non-null downloaded byte total and a
 * nullable list of CdnStats.
 */
package com.npaw.balancer.models.cdn

import com.google.gson.annotations.SerializedName

data class CdnLoaderStats(
    @SerializedName("responseUUID") val responseUUID: String?,
    @SerializedName("totalDownloadedBytes") val totalDownloadedBytes: Long,
    @SerializedName("cdns") val cdns: List<CdnStats>?,
)
