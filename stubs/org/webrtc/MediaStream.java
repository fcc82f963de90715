// Stand-in for WebRTC's MediaStream (org.webrtc, which can't load here; see PeerConnectionFactory):
// none is ever made.
package org.webrtc;

public final class MediaStream {
    private MediaStream() {}
}
