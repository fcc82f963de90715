// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

import android.content.Context;

public abstract class PeerConnectionFactory {
    private static UnsatisfiedLinkError cantLoad() {
        return new UnsatisfiedLinkError("WebRTC's native library can't load on this host");
    }

    public static void initialize(InitializationOptions options) {
        throw cantLoad();
    }

    public static Builder builder() {
        return new Builder();
    }

    public abstract PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer);

    public static class Options {
    }

    public static class InitializationOptions {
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
            throw cantLoad();
        }
    }
}
