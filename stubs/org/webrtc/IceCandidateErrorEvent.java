// Stand-in for WebRTC's IceCandidateErrorEvent (org.webrtc, which can't load here; see PeerConnectionFactory):
// none is ever made.
package org.webrtc;

public final class IceCandidateErrorEvent {
    private IceCandidateErrorEvent() {}
}
