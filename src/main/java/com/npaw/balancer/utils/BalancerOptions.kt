package com.npaw.balancer.utils

import com.npaw.balancer.models.api.DynamicRules

/**
 * Settings sent with the decision request. bucketName goes as originCode; CdnBalancer overwrites
 * accountCode with its own.
 */
class BalancerOptions(
    var accountCode: String = "",
    var profileName: String? = null,
    var bucketName: String? = null,
    var userAgent: String? = null,
    var protocol: String? = null,
    var token: String? = null,
    var videoId: String? = null,
    var isLive: Boolean? = null,
    var nva: Long? = null,
    var nvb: Long? = null,
    var dynamicRules: DynamicRules? = null,
    var uncrashMethodCallAfterDestroyed: Boolean? = null,
)
