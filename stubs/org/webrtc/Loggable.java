// Stand-in for WebRTC's Loggable (org.webrtc, which can't load here; see PeerConnectionFactory).
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
