/*
 * Open holder of mutable P2P settings; the numeric limits default to 40, 4 and 15, and the rest to
 * null or empty.
 */
package com.npaw.balancer.p2p.utils

open class P2pOptions {
    var maxConnectedPeers: Int = 40
    var offersPerAnnounce: Int = 4
    var offerTimeout: Int = 15
    var token: String? = null
    var trackerUrl: String? = null
    var videoId: String? = null
    var accountCode: String = ""
}
