/*
 * Pairs a byte count with a time value in one immutable record.
 */
package com.npaw.balancer.models

internal data class BytesByTime(val time: Long, val bytes: Long)
