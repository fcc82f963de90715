/*
 * Indexes the video and audio playlists of a DASH manifest by bitrate and answers, for a requested
 * segment URL, which playlist, segment and media type it belongs to. Callers add playlists, then
 * call sortLevels, then setPlaylistLevels. That gives each video playlist and all its segments the
 * index of its bitrate in the ascending bitrate list. The segment lookups scan video playlists
 * first, then audio, then subtitles, and return the first playlist whose segment map holds the
 * URL.
 */
package com.npaw.balancer.manifest.dash;

import com.npaw.balancer.manifest.Manifest;
import com.npaw.balancer.manifest.ManifestSegment;
import com.npaw.balancer.manifest.MediaType;
import com.npaw.balancer.manifest.Playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MpdManifest implements Manifest {

    private final String url;

    /**
     * Keyed by bitrate, so a second playlist with the same bitrate replaces the first one in its
     * map.
     */
    private final Map<Long, Playlist> videoPlaylistMap;
    private final Map<Long, Playlist> audioPlaylistMap;
    private final Map<Long, Playlist> subtitlePlaylistMap;

    /**
     * Video bitrates in the order they were added until sortLevels runs; a playlist's level is its
     * bitrate's position in this list.
     */
    private final List<Long> levels;

    public MpdManifest(String url) {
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
        // Not used
        return null;
    }

    public void addVideoPlaylist(Playlist playlist) {
        // Each video playlist adds its bitrate here even if it is already present, so a repeated
        // bitrate is counted twice in the total levels.
        levels.add(playlist.getBitrate());
        videoPlaylistMap.put(playlist.getBitrate(), playlist);
    }

    public void addAudioPlaylist(Playlist playlist) {
        audioPlaylistMap.put(playlist.getBitrate(), playlist);
    }

    public void addSubtitlePlaylist(Playlist playlist) {
        // Not used
    }

    public void sortLevels() {
        Collections.sort(levels);
    }

    /**
     * Needs sortLevels first for levels to rise with bitrate. With bitrates 3000000, 800000 and
     * 1500000 added, sorting gives [800000, 1500000, 3000000]. The 1500000 playlist and its
     * segments then get level 1, and every video playlist gets 3 as its total levels.
     */
    public void setPlaylistLevels() {
        int nLevels = levels.size();

        for (Playlist playlist : videoPlaylistMap.values()) {
            int level = getLevel(playlist.getBitrate());

            playlist.setLevel(level);
            for (ManifestSegment segment : playlist.getSegments().values()) {
                segment.setLevel(level);
            }
            playlist.setTotalLevels(nLevels);
        }
    }

    /**
     * Returns the first position of the bitrate in levels, or -1 when no video playlist with that
     * bitrate was added.
     */
    public int getLevel(long playlistBitrate) {
        return levels.indexOf(playlistBitrate);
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

    @Override
    public MediaType getMediaType(String segmentUrl) {
        // A null URL is answered before any map is scanned.
        if (segmentUrl == null) {
            return MediaType.UNKNOWN;
        }

        Playlist segmentPlaylist = getSegmentPlaylist(segmentUrl);
        if (segmentPlaylist != null) {
            return segmentPlaylist.getType();
        } else {
            // TODO: Maybe here we can compare the url of the currently playing segment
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
}
