// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
