/*
 * Converts ExoPlayer's parsed HLS and DASH manifests into the balancer's own manifest model. For
 * HLS, a multivariant playlist becomes an HlsManifest whose variants and renditions are grouped as
 * video, audio and subtitle playlists. An HLS media playlist becomes a single Playlist of segments
 * whose URLs are resolved against its base URI. For DASH, each representation of a recognised
 * adaptation set becomes a one-segment playlist in an MpdManifest. Both manifest branches add
 * every playlist first, then call sortLevels and then setPlaylistLevels before returning.
 */
package com.npaw.balancer.exoplayer.util;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.util.UriUtil;
import com.npaw.balancer.manifest.ManifestPart;
import com.npaw.balancer.manifest.ManifestSegment;
import com.npaw.balancer.manifest.MediaType;
import com.npaw.balancer.manifest.Playlist;
import com.npaw.balancer.manifest.dash.MpdManifest;
import com.npaw.balancer.manifest.hls.HlsManifest;

public class ManifestConverter {

    /**
     * Returns an HlsManifest for a multivariant playlist, a Playlist for a media playlist, and
     * null for any other HlsPlaylist subtype, so callers must handle null.
     */
    public static ManifestPart convertHlsManifest(HlsPlaylist hlsPlaylist) {
        if (hlsPlaylist instanceof HlsMultivariantPlaylist) {
            HlsMultivariantPlaylist hlsManifest = (HlsMultivariantPlaylist) hlsPlaylist;
            HlsManifest hlsManifestPart = new HlsManifest(hlsManifest.baseUri);
            // Variants carry a Format, so their playlists get bitrate, width and height; every
            // variant is filed as video.
            for (HlsMultivariantPlaylist.Variant variant : hlsManifest.variants) {
                String url = variant.url.toString();
                Format format = variant.format;
                Playlist playlist = new Playlist(MediaType.VIDEO, url);
                playlist.setBitrate(format.bitrate);
                playlist.setWidth(format.width);
                playlist.setHeight(format.height);
                hlsManifestPart.addVideoPlaylist(playlist);
            }
            // A rendition with no URL has no separate playlist to fetch, so it is skipped; the
            // renditions kept get no bitrate or size.
            for (HlsMultivariantPlaylist.Rendition video : hlsManifest.videos) {
                if (video.url != null) {
                    String url = video.url.toString();
                    hlsManifestPart.addVideoPlaylist(new Playlist(MediaType.VIDEO, url));
                }
            }
            for (HlsMultivariantPlaylist.Rendition audio : hlsManifest.audios) {
                if (audio.url != null) {
                    String url = audio.url.toString();
                    hlsManifestPart.addAudioPlaylist(new Playlist(MediaType.AUDIO, url));
                }
            }
            for (HlsMultivariantPlaylist.Rendition subtitle : hlsManifest.subtitles) {
                if (subtitle.url != null) {
                    String url = subtitle.url.toString();
                    hlsManifestPart.addSubtitlePlaylist(new Playlist(MediaType.SUBTITLE, url));
                }
            }
            // Sorting runs only after all playlists are added and before levels are set, the same
            // order the DASH branch uses.
            hlsManifestPart.sortLevels();
            hlsManifestPart.setPlaylistLevels();
            return hlsManifestPart;
        }

        if (hlsPlaylist instanceof HlsMediaPlaylist) {
            HlsMediaPlaylist hlsTrack = (HlsMediaPlaylist) hlsPlaylist;
            // The type is left UNKNOWN because nothing in the media playlist is read to tell its
            // kind; the base URI serves as the playlist URL.
            Playlist playlist = new Playlist(MediaType.UNKNOWN, hlsTrack.baseUri);
            playlist.setDurationUs(hlsTrack.durationUs);
            for (HlsMediaPlaylist.Segment segment : hlsTrack.segments) {
                // Segment URLs may be relative, so each is resolved against the playlist's base
                // URI; for example, base ".../v/index.m3u8" and "seg1.ts" give ".../v/seg1.ts".
                String url = UriUtil.resolveToUri(hlsTrack.baseUri, segment.url).toString();
                // Duration and start time stay in microseconds, as ExoPlayer reports them.
                playlist.addSegment(new ManifestSegment(segment.title, url, segment.durationUs, segment.relativeStartTimeUs));
            }
            return playlist;
        }

        return null;
    }

    /**
     * Each DASH representation becomes a playlist holding exactly one segment. streamUrl is the
     * manifest URL.
     */
    public static ManifestPart convertDashManifest(DashManifest dashManifest, String streamUrl) {
        MpdManifest mpdManifest = new MpdManifest(streamUrl);
        int periodCount = dashManifest.getPeriodCount();
        // The program title is null when the manifest has no program information, and every
        // segment created below shares it.
        String title = dashManifest.programInformation != null
                ? dashManifest.programInformation.title
                : null;
        // The whole manifest's duration in microseconds, applied to every segment. It is 0 when
        // ExoPlayer reports it as C.TIME_UNSET (unknown).
        long duration = dashManifest.durationMs == C.TIME_UNSET ? 0 : dashManifest.durationMs * 1000;

        // Periods are visited in order and all feed the same MpdManifest, so a multi-period
        // manifest yields playlists from every period.
        for (int i = 0; i < periodCount; i++) {
            Period period = dashManifest.getPeriod(i);
            for (AdaptationSet adaptationSet : period.adaptationSets) {
                MediaType type = null;
                // TRACK_TYPE_DEFAULT is treated as video. Any other track type leaves type null,
                // and the whole adaptation set is skipped at the continue below.
                switch (adaptationSet.type) {
                    case C.TRACK_TYPE_DEFAULT:
                    case C.TRACK_TYPE_VIDEO:
                        type = MediaType.VIDEO;
                        break;
                    case C.TRACK_TYPE_AUDIO:
                        type = MediaType.AUDIO;
                        break;
                    case C.TRACK_TYPE_TEXT:
                        type = MediaType.SUBTITLE;
                        break;
                }
                if (type == null) {
                    continue;
                }

                // Representations that are neither single-segment nor multi-segment are ignored.
                for (Representation rep : adaptationSet.representations) {
                    if (rep instanceof Representation.SingleSegmentRepresentation) {
                        Representation.SingleSegmentRepresentation ssRep = (Representation.SingleSegmentRepresentation) rep;
                        Format format = rep.format;
                        // A DASH playlist has no URL of its own; the segment URL carries the
                        // address.
                        Playlist playlist = new Playlist(type, null);
                        playlist.setBitrate(format.bitrate);
                        playlist.setWidth(format.width);
                        playlist.setHeight(format.height);

                        // A single-segment representation's uri points at the whole media file, so
                        // it is recorded as the playlist's only segment.
                        String url = ssRep.uri.toString();
                        ManifestSegment segment = new ManifestSegment(title, url, duration, 0);
                        // This runs after the playlist's bitrate, width and height are set, so
                        // whatever it takes from the playlist already reflects them.
                        segment.inheritPlaylistProperties(playlist);
                        playlist.addSegment(segment);

                        // Type can only be AUDIO, VIDEO or SUBTITLE here, so each playlist goes
                        // into exactly one group.
                        switch (type) {
                            case AUDIO:
                                mpdManifest.addAudioPlaylist(playlist);
                                break;
                            case VIDEO:
                                mpdManifest.addVideoPlaylist(playlist);
                                break;
                            case SUBTITLE:
                                mpdManifest.addSubtitlePlaylist(playlist);
                                break;
                        }
                    } else if (rep instanceof Representation.MultiSegmentRepresentation) {
                        Representation.MultiSegmentRepresentation msRep = (Representation.MultiSegmentRepresentation) rep;
                        Format format = rep.format;
                        Playlist playlist = new Playlist(type, null);
                        playlist.setBitrate(format.bitrate);
                        playlist.setWidth(format.width);
                        playlist.setHeight(format.height);

                        // Only the initialization segment is recorded, resolved against the
                        // representation's base URL. It is an empty string when the
                        // representation has none.
                        String url = msRep.getInitializationUri() != null
                                ? msRep.getInitializationUri().resolveUriString(rep.baseUrls.get(0).url)
                                : "";

                        ManifestSegment segment = new ManifestSegment(title, url, duration, 0);
                        segment.inheritPlaylistProperties(playlist);
                        playlist.addSegment(segment);

                        switch (type) {
                            case AUDIO:
                                mpdManifest.addAudioPlaylist(playlist);
                                break;
                            case VIDEO:
                                mpdManifest.addVideoPlaylist(playlist);
                                break;
                            case SUBTITLE:
                                mpdManifest.addSubtitlePlaylist(playlist);
                                break;
                        }
                    }
                }
            }
        }

        // Sorting happens after every period has been added, then levels are set, matching the HLS
        // branch.
        mpdManifest.sortLevels();
        mpdManifest.setPlaylistLevels();
        return mpdManifest;
    }
}
