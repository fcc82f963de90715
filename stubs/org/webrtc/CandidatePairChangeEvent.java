// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

public class CandidatePairChangeEvent {
}
