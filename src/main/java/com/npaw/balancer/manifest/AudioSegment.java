/*
 * Immutable record of one audio segment's title, URL, duration and relative time, all stored as
 * the strings given, with no parsing or checking.
 */
package com.npaw.balancer.manifest;

public class AudioSegment {
    private final String title;
    private final String url;
    /**
     * Duration and relative time are text here, not numbers, so callers parse them if they need
     * arithmetic.
     */
    private final String duration;
    private final String relativeTime;

    public AudioSegment(String title,
                        String url,
                        String duration,
                        String relativeTime)
    {
        this.title = title;
        this.url = url;
        this.duration = duration;
        this.relativeTime = relativeTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    public String getRelativeTime() {
        return relativeTime;
    }
}
