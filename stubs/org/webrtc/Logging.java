// Stand-in for WebRTC's Logging (org.webrtc, which can't load here; see PeerConnectionFactory).
package org.webrtc;

public class Logging {
    public enum Severity { LS_ERROR }
}
