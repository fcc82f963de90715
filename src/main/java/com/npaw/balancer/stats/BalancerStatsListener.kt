/*
 * Callback contract for receiving balancer statistics updates, which may be null.
 */
package com.npaw.balancer.stats

import com.npaw.balancer.models.BalancerStats

interface BalancerStatsListener {
    fun onStatsUpdated(balancerStats: BalancerStats?)
}
