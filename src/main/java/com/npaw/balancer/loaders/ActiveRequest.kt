/*
 * Tracks one request by id, its remaining retries (six by default) and the CDNs already tried for
 * it.
 */
package com.npaw.balancer.loaders

class ActiveRequest(val id: String, var retries: Int = 6) {
    var triedCdns = mutableListOf<String>()
}
