/*
 * Holds one playlist's type, URL, quality figures and its segments. The setters fill in bitrate,
 * size, level, total levels and duration after construction, and those values stay 0 until set. A
 * segment copies type, level, bitrate, width and height from here through
 * inheritPlaylistProperties, so it gets the values set at that moment.
 */
package com.npaw.balancer.manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * One HLS variant or rendition, or one DASH representation (whose url is null), with its segments
 * keyed by segment URL.
 */
public class Playlist implements ManifestPart {
    private final MediaType type;
    private final String url;
    private final Map<String, ManifestSegment> segments = new HashMap<>();
    private long bitrate;
    private int width;
    private int height;
    /**
     * Stays -1 until setLevel runs, so a segment that inherits before then also gets -1.
     */
    private int level = -1;
    private int totalLevels;
    private long durationUs;

    public Playlist(MediaType type, String url) {
        this.type = type;
        this.url = url;
    }

    public MediaType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getBitrate() {
        return bitrate;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTotalLevels(int totalLevels) {
        this.totalLevels = totalLevels;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    /**
     * Returns the live map, not a copy, so a caller that changes it changes this playlist.
     */
    public Map<String, ManifestSegment> getSegments() {
        return segments;
    }

    public void addSegment(ManifestSegment segment) {
        // Keyed by segment URL, so a second segment with the same URL replaces the first.
        segments.put(segment.getUrl(), segment);
    }
}
