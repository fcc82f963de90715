package com.npaw.balancer.models.api

/**
 * Rules sent with the decision request. Retrofit sends toString() as the dynamicRules query value.
 */
class DynamicRules(private val rules: String) {
    override fun toString() = rules
}
