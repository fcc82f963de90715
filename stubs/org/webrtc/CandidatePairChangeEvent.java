// Stand-in for WebRTC's CandidatePairChangeEvent (org.webrtc, which can't load here; see PeerConnectionFactory):
// none is ever made.
package org.webrtc;

public final class CandidatePairChangeEvent {
    private CandidatePairChangeEvent() {}
}
