// Stand-in for WebRTC's DataChannel (org.webrtc, which can't load here; see
// PeerConnectionFactory): no channel is ever made.
package org.webrtc;

import java.nio.ByteBuffer;

public abstract class DataChannel {
    public static class Init {}

    public static class Buffer {
        public final ByteBuffer data;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
        }
    }

    public enum State { OPEN, CLOSED }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public abstract void registerObserver(Observer observer);

    public abstract State state();

    public abstract boolean send(Buffer buffer);

    public abstract void close();

    public abstract void dispose();
}
