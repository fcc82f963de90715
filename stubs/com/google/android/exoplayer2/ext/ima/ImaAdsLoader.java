// Stand-in for ExoPlayer's IMA extension (exoplayer extension-ima, which isn't served, on top of
// the IMA SDK, which can't be had here). An AdsLoader that finds no ads: it reports an ad
// playback state with no ad groups, so the content plays, and tells the VideoAdPlayerCallback
// when the content has played to its end.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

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

    private final VideoAdPlayer.VideoAdPlayerCallback callback;
    private Player player;
    private final Player.Listener contentEndListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_ENDED && callback != null && !player.isPlayingAd()) {
                callback.onContentComplete();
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
        if (player != null) player.addListener(contentEndListener);
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        if (player != null) player.removeListener(contentEndListener);
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {}
}
