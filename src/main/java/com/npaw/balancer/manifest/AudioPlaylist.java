/*
 * Holds a base URL together with two lists of ManifestSegment, both created empty by the
 * constructor.
 */
package com.npaw.balancer.manifest;

import java.util.ArrayList;
import java.util.List;

public class AudioPlaylist {
    private final String baseUrl;
    private final List<ManifestSegment> segments;
    private final List<ManifestSegment> audioSegments;

    public AudioPlaylist(String baseUrl) {
        this.baseUrl = baseUrl;
        this.segments = new ArrayList<>();
        this.audioSegments = new ArrayList<>();
    }
}
