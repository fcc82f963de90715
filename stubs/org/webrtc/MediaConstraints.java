// Stand-in for WebRTC's MediaConstraints (org.webrtc, which can't load here; see
// PeerConnectionFactory).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        public KeyValuePair(String key, String value) {}
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
