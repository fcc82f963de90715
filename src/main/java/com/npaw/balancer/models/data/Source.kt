/*
 * Module-internal enum with exactly two values, P2P and HTTP.
 */
package com.npaw.balancer.models.data

internal enum class Source {
    P2P,
    HTTP
}
