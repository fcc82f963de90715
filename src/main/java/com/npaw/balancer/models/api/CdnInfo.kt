package com.npaw.balancer.models.api

/**
 * One entry of the decision's providers or discarded lists. The last three fields are filled in by
 * CdnLoader, not read from the JSON.
 */
class CdnInfo(
    val provider: String? = null,
    val name: String? = null,
    val url: String? = null,
    val score: Double? = null,
    var discarded: Boolean? = null,
    var hostPath: String? = null,
    var originalHostPath: String? = null,
)
