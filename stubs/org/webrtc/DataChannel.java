// Stand-in for WebRTC, which can't load on this host; PeerConnectionFactory.initialize throws.
package org.webrtc;

import java.nio.ByteBuffer;

public abstract class DataChannel {
    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public abstract void registerObserver(Observer observer);
    public abstract State state();
    public abstract boolean send(Buffer buffer);
    public abstract void close();
}
