// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
