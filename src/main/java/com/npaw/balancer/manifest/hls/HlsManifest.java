/*
 * Keeps the video, audio and subtitle playlists of an HLS manifest, keyed by their own URLs, and
 * classifies any request URL against them. The manifest URL and known playlist URLs count as
 * manifest requests, and segment URLs take the type of the playlist that lists them. Video
 * bitrates are also collected in a list. After sortLevels and setPlaylistLevels, each video
 * playlist knows its position among all video bitrates and how many there are. Lookups search
 * video, then audio, then subtitle playlists and stop at the first match.
 */
package com.npaw.balancer.manifest.hls;

import com.npaw.balancer.manifest.Manifest;
import com.npaw.balancer.manifest.ManifestSegment;
import com.npaw.balancer.manifest.MediaType;
import com.npaw.balancer.manifest.Playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HlsManifest implements Manifest {

    private final String url;

    /**
     * Keyed by playlist URL; adding a playlist whose URL is already present replaces the earlier
     * one.
     */
    private final Map<String, Playlist> videoPlaylistMap;
    private final Map<String, Playlist> audioPlaylistMap;
    private final Map<String, Playlist> subtitlePlaylistMap;

    /**
     * Holds one bitrate per added video playlist, in insertion order until sortLevels sorts them
     * ascending.
     */
    private final List<Long> levels;

    public HlsManifest(String url) {
        this.url = url;
        videoPlaylistMap = new HashMap<>();
        audioPlaylistMap = new HashMap<>();
        subtitlePlaylistMap = new HashMap<>();
        levels = new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Playlist getPlaylist(String playlistUrl) {
        Playlist playlist;

        // Look in video playlists first, then audio, then subtitles

        playlist = videoPlaylistMap.get(playlistUrl);
        if (playlist != null) {
            return playlist;
        }

        playlist = audioPlaylistMap.get(playlistUrl);
        if (playlist != null) {
            return playlist;
        }

        return subtitlePlaylistMap.get(playlistUrl);
    }

    @Override
    public Playlist getSegmentPlaylist(String segmentUrl) {
        // Check video segments
        for (Playlist playlist : videoPlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist;
            }
        }

        // Check audio segments
        for (Playlist playlist : audioPlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist;
            }
        }

        // Check subtitle segments
        for (Playlist playlist : subtitlePlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist;
            }
        }

        return null;
    }

    /**
     * Checks run from cheapest to most costly: the manifest's own URL, then a direct playlist
     * lookup, and only then a scan of every playlist's segment map.
     */
    @Override
    public MediaType getMediaType(String requestUrl) {
        if (requestUrl == null) {
            return MediaType.UNKNOWN;
        } else if (requestUrl.equals(url)) {
            return MediaType.MANIFEST;
        }

        // Known playlist url
        if (getPlaylist(requestUrl) != null) {
            return MediaType.MANIFEST;
        }

        // A URL that is neither the manifest nor a playlist is matched against the segment maps,
        // so a segment listed in an audio playlist yields that playlist's type.
        Playlist segmentPlaylist = getSegmentPlaylist(requestUrl);
        if (segmentPlaylist != null) {
            return segmentPlaylist.getType();
        } else {
            return MediaType.UNKNOWN;
        }

    }

    @Override
    public ManifestSegment getSegment(String segmentUrl) {
        // Check video segments
        for (Playlist playlist : videoPlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist.getSegments().get(segmentUrl);
            }
        }

        // Check audio segments
        for (Playlist playlist : audioPlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist.getSegments().get(segmentUrl);
            }
        }

        // Check subtitle segments
        for (Playlist playlist : subtitlePlaylistMap.values()) {
            if (playlist.getSegments().containsKey(segmentUrl)) {
                return playlist.getSegments().get(segmentUrl);
            }
        }

        return null;
    }

    // Manifest specific

    public void addVideoPlaylist(Playlist playlist) {
        // The bitrate is recorded even when another video playlist already has it, so both such
        // playlists get the index of its first occurrence from getLevel.
        levels.add(playlist.getBitrate());
        videoPlaylistMap.put(playlist.getUrl(), playlist);
    }

    public void addAudioPlaylist(Playlist playlist) {
        audioPlaylistMap.put(playlist.getUrl(), playlist);
    }

    public void addSubtitlePlaylist(Playlist playlist) {
        subtitlePlaylistMap.put(playlist.getUrl(), playlist);
    }

    public void sortLevels() {
        Collections.sort(levels);
    }

    /**
     * Should run after sortLevels. With video bitrates 800000, 300000 and 1500000 added, sorting
     * gives [300000, 800000, 1500000], so the 800000 playlist gets level 1 and each video playlist
     * gets total levels 3. Audio and subtitle playlists get no level.
     */
    public void setPlaylistLevels() {
        int nLevels = levels.size();

        for (Playlist playlist : videoPlaylistMap.values()) {
            playlist.setLevel(getLevel(playlist.getBitrate()));
            playlist.setTotalLevels(nLevels);
        }
    }

    /**
     * Returns -1 when the bitrate was never added.
     */
    public int getLevel(long playlistBitrate) {
        return levels.indexOf(playlistBitrate);
    }
}
