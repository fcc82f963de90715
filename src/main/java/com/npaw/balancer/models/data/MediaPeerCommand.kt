/*
 * Lists peer command kinds and turns free text into one of them, returning UNKNOWN when nothing
 * matches.
 */
package com.npaw.balancer.models.data

import java.util.Locale

internal enum class MediaPeerCommand {

    SEGMENT_DATA,
    SEGMENT_ABSENT,
    SEGMENTS_MAP,
    SEGMENT_REQUEST,
    CANCEL_SEGMENT_REQUEST,
    NEW_SEGMENT_AVAILABLE,
    UNKNOWN;

    /**
     * parse is a member, so it must be called on any constant; the result never depends on which
     * one.
     */
    fun parse(str: String) : MediaPeerCommand {
        if (str.isBlank()) {
            return UNKNOWN
        }

        values().forEach { command ->
            if (command.name.equals(str, true)) {
                return command
            }
            // Also matches on prefix, so "segment_request:5" becomes "SEGMENT_REQUEST:5" and
            // returns SEGMENT_REQUEST.
            if (str.uppercase(Locale.ROOT).startsWith(command.name)) {
                return command
            }
        }
        return UNKNOWN
    }
}
