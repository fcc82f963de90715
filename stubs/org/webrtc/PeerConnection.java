// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

import java.util.List;

public abstract class PeerConnection {
    public enum SignalingState {}
    public enum IceConnectionState {}
    public enum IceGatheringState {}
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public static class IceServer {
        public final List<String> urls;

        IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public IceServer createIceServer() {
                return new IceServer(urls);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onConnectionChange(PeerConnectionState newState) {}
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        default void onIceCandidateError(IceCandidateErrorEvent event) {}
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
    }

    public abstract void restartIce();
    public abstract DataChannel createDataChannel(String label, DataChannel.Init init);
    public abstract void createOffer(SdpObserver observer, MediaConstraints constraints);
    public abstract void createAnswer(SdpObserver observer, MediaConstraints constraints);
    public abstract void setLocalDescription(SdpObserver observer, SessionDescription sdp);
    public abstract void setRemoteDescription(SdpObserver observer, SessionDescription sdp);
    public abstract SessionDescription getLocalDescription();
    public abstract SessionDescription getRemoteDescription();
    public abstract boolean addIceCandidate(IceCandidate candidate);
    public abstract void dispose();
}
