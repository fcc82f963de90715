/*
 * Turns ICE candidates from signalling data into objects. A JSON object with sdpMid, sdpMLineIndex
 * and sdp fields becomes a WebRTC IceCandidate. A candidate SDP line is matched against a regex,
 * and only its port and related port are passed to Candidate, with every other argument null or
 * zero.
 */
package com.npaw.balancer.p2p.utils

import com.google.gson.JsonObject
import com.npaw.balancer.p2p.webrtc.Candidate
import java.util.regex.Pattern
import org.webrtc.IceCandidate

object IceCandidateUtil {

    private const val ICE_CANDIDATE_REGEX =
        "(?:a=)?candidate:([a-zA-Z0-9+/]+)\\s([0-9]{1,5})\\s([0-9a-zA-Z\\-.!%*_+`'~]+)\\s([0-9]{1,10})\\s([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}|:?(?:[0-9a-fA-F]{0,4}:?)+)\\s([0-9]{1,5})\\styp\\s([0-9a-zA-Z\\-.!%*_+`'~]+)(?:\\sraddr\\s([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}|:?(?:[0-9a-fA-F]{0,4}:?)+)\\srport\\s([0-9]{1,5}))?(?:\\sgeneration\\s(\\d+))?"
    private val ICE_CANDIDATE_PATTERN: Pattern = Pattern.compile(ICE_CANDIDATE_REGEX)

    fun parse(json: JsonObject): IceCandidate {
        // Gson's get returns null for a missing key, so an absent field fails here with a
        // NullPointerException rather than a default.
        val sdpMid = json.get("sdpMid").asString
        val sdpMLineIndex = json.get("sdpMLineIndex").asInt
        val sdp = json.get("sdp").asString
        return IceCandidate(sdpMid, sdpMLineIndex, sdp)
    }

    fun parse(iceCandidate: String): Candidate? {
        val matcher = ICE_CANDIDATE_PATTERN.matcher(iceCandidate)
        // find() matches anywhere in the string, so an "a=" prefix or trailing fields are
        // accepted.
        if (matcher.find()) {
            val portStr = matcher.group(6)
            // Group 9 is null when no raddr/rport pair is present, which gives relPort 0.
            val relPortStr = matcher.group(9)

            val port = portStr?.toIntOrNull() ?: 0
            val relPort = relPortStr?.toIntOrNull() ?: 0

            return Candidate(null, 0, null, 0, null, port, null, null, relPort, 0)
        }
        return null
    }
}
