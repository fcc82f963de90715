package com.npaw.balancer.p2p.webrtc

/**
 * A local offer, sent to the tracker under its id.
 */
class Offer(val id: String, val sdp: String)
