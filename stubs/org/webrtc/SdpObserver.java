// Stand-in for WebRTC's SdpObserver (org.webrtc, which can't load here; see
// PeerConnectionFactory).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
