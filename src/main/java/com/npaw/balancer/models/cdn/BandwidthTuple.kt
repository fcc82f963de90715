/*
 * Module-internal immutable pair of a Double and a Long, compared by value.
 */
package com.npaw.balancer.models.cdn

internal data class BandwidthTuple(
    val bw: Double,
    val ct: Long
)
