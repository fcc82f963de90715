/*
 * Mutable Gson-mapped Int counters for failed requests: error, absent, timeout and total.
 */
package com.npaw.balancer.models.p2p

import com.google.gson.annotations.SerializedName

data class FailedRequest(
    @SerializedName("error") var error: Int,
    @SerializedName("absent") var absent: Int,
    @SerializedName("timeout") var timeout: Int,
    @SerializedName("total") var total: Int,
)
