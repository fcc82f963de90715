// Stand-in for ExoPlayer's IMA extension (exoplayer extension-ima, which isn't served, on top of
// the IMA SDK, which can't be had here). An AdsLoader that plays a plain VAST preroll: it reads
// the ad tag, takes the first MediaFile as the one ad of a group at the start (no ad groups when
// the tag gives none or fails, so the content plays), marks the ad played when the content
// follows it, and tells the VideoAdPlayerCallback when the content has played to its end.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private VideoAdPlayer.VideoAdPlayerCallback callback;

        public Builder(Context context) {}

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            return this;
        }

        public Builder setDebugModeEnabled(boolean debugModeEnabled) {
            return this;
        }

        public Builder setVideoAdPlayerCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
            this.callback = callback;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(callback);
        }
    }

    private static final Pattern MEDIA_FILE = Pattern.compile("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]\\s]+)");

    private final VideoAdPlayer.VideoAdPlayerCallback callback;
    private Player player;
    private AdPlaybackState state;
    private EventListener eventListener;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED && callback != null && !player.isPlayingAd()) {
                callback.onContentComplete();
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (oldPosition.adGroupIndex != -1 && newPosition.adGroupIndex == -1) {
                update(state.withPlayedAd(oldPosition.adGroupIndex, oldPosition.adIndexInAdGroup));
            }
        }
    };

    private ImaAdsLoader(VideoAdPlayer.VideoAdPlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {}

    @Override
    public void setSupportedContentTypes(int... contentTypes) {}

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        this.eventListener = eventListener;
        if (player != null) player.addListener(playerListener);
        new Thread(() -> {
            AdPlaybackState found = new AdPlaybackState(adsId);
            try (InputStream in = new URL(adTagDataSpec.uri.toString()).openStream()) {
                Matcher m = MEDIA_FILE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) found = new AdPlaybackState(adsId, 0).withAdCount(0, 1).withAvailableAdUri(0, 0, Uri.parse(m.group(1)));
            } catch (IOException e) {
                // no ad: the content plays
            }
            update(found);
        }, "ima-stand-in").start();
    }

    /** Hands the ads' state to the player (AdsMediaSource takes it over to the player's thread). */
    private synchronized void update(AdPlaybackState adPlaybackState) {
        state = adPlaybackState;
        if (eventListener != null) eventListener.onAdPlaybackState(state);
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        this.eventListener = null;
        if (player != null) player.removeListener(playerListener);
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
        update(state.withAdLoadError(adGroupIndex, adIndexInAdGroup));
    }
}
