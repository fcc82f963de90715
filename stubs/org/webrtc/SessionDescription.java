// Stand-in for WebRTC's SessionDescription (org.webrtc, which can't load here; see
// PeerConnectionFactory): an SDP text and its type.
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public static Type fromCanonicalForm(String canonical) {
            return valueOf(canonical.toUpperCase(Locale.US));
        }
    }

    public final String description;

    public SessionDescription(Type type, String description) {
        this.description = description;
    }
}
