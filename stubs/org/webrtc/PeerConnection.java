// Stand-in for WebRTC's PeerConnection (org.webrtc, which can't load here; see
// PeerConnectionFactory): no connection is ever made.
package org.webrtc;

import java.util.List;

public abstract class PeerConnection {
    /**
     * Empty in this stub, like the next two enums, unlike WebRTC, where each lists its states, so
     * no value of them exists.
     */
    public enum SignalingState {}

    public enum IceConnectionState {}

    public enum IceGatheringState {}

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public static class IceServer {
        private IceServer() {}

        /**
         * This stub ignores urls, while WebRTC's builder keeps them.
         */
        public static Builder builder(List<String> urls) {
            return new Builder();
        }

        public static class Builder {
            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    public static class RTCConfiguration {
        /**
         * Drops the servers, while WebRTC keeps them.
         */
        public RTCConfiguration(List<IceServer> iceServers) {}
    }

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState state) {}

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}

        default void onIceCandidateError(IceCandidateErrorEvent event) {}
    }

    public abstract DataChannel createDataChannel(String label, DataChannel.Init init);

    public abstract void createOffer(SdpObserver observer, MediaConstraints constraints);

    public abstract void createAnswer(SdpObserver observer, MediaConstraints constraints);

    public abstract void setLocalDescription(SdpObserver observer, SessionDescription sdp);

    public abstract void setRemoteDescription(SdpObserver observer, SessionDescription sdp);

    public abstract boolean addIceCandidate(IceCandidate candidate);

    public abstract SessionDescription getLocalDescription();

    public abstract SessionDescription getRemoteDescription();

    public abstract void restartIce();

    public abstract void dispose();
}
