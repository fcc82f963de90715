/*
 * Whole-manifest view that looks up playlists, segments and media types by URL.
 */
package com.npaw.balancer.manifest;

public interface Manifest extends ManifestPart {
    String getUrl();
    MediaType getMediaType(String mediaUrl);
    ManifestSegment getSegment(String segmentUrl);
    Playlist getPlaylist(String playlistUrl);
    Playlist getSegmentPlaylist(String segmentUrl);
}
