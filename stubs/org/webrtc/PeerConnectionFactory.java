// Stand-in for WebRTC's PeerConnectionFactory (org.webrtc, whose native library can't load on
// this JVM). WebRTC is unusable here, so the balancer's probe, new Options(), fails with
// NoClassDefFoundError as if WebRTC were absent (CdnBalancer.isWebRTCAvailable then turns P2P
// off), and initialize and the factory builder fail with UnsatisfiedLinkError, as WebRTC does
// when its native library is missing. Every other org.webrtc stand-in is only ever reached
// through a factory, so none is ever made.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static final String NO_WEBRTC = "WebRTC's native library (jingle_peerconnection_so) can't be loaded here";

    private PeerConnectionFactory() {}

    public static class Options {
        public Options() {
            throw new NoClassDefFoundError(NO_WEBRTC);
        }
    }

    public static class InitializationOptions {
        private InitializationOptions() {}

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public Builder setInjectableLogger(Loggable logger, Logging.Severity severity) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        public PeerConnectionFactory createPeerConnectionFactory() {
            throw new UnsatisfiedLinkError(NO_WEBRTC);
        }
    }

    public static void initialize(InitializationOptions options) {
        throw new UnsatisfiedLinkError(NO_WEBRTC);
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        throw new UnsatisfiedLinkError(NO_WEBRTC);
    }

    public void dispose() {}
}
