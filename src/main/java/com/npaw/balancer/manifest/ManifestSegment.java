package com.npaw.balancer.manifest;

/**
 * One segment of a playlist. The level stays -1 until the segment inherits it from its playlist.
 */
public class ManifestSegment {
    private final String title;
    private final String url;
    private final long duration;
    private final long relativeStartTime;
    private MediaType type = MediaType.UNKNOWN;
    private long bitrate;
    private int width;
    private int height;
    private int level = -1;

    public ManifestSegment(String title, String url, long duration, long relativeStartTime) {
        this.title = title;
        this.url = url;
        this.duration = duration;
        this.relativeStartTime = relativeStartTime;
    }

    public String getUrl() {
        return url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Copies the playlist's type, level, bitrate and size.
     */
    public void inheritPlaylistProperties(Playlist playlist) {
        type = playlist.getType();
        level = playlist.getLevel();
        bitrate = playlist.getBitrate();
        width = playlist.getWidth();
        height = playlist.getHeight();
    }
}
