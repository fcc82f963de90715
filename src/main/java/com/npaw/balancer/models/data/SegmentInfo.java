package com.npaw.balancer.models.data;

/**
 * A downloaded request: its cache key, URL, expected size and, once closed, its bytes. lastUsedAt
 * starts at createdAt and moves when a peer is served from it.
 */
public class SegmentInfo {
    private final String id;
    private final String url;
    private final long size;
    private final long createdAt = System.currentTimeMillis();
    private Long lastUsedAt = createdAt;
    private byte[] data = new byte[0];

    public SegmentInfo(String id, String url, long size) {
        this.id = id;
        this.url = url;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public long getSize() {
        return size;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Long getLastUsedAt() {
        return lastUsedAt;
    }

    public void setLastUsedAt(Long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
