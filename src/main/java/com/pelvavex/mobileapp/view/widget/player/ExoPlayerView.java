/*
 * Connects one Player at a time to a SurfaceView, subtitle view, buffering and error overlays, and
 * a swappable controller. setPlayer detaches the previous player's listener and surface before
 * attaching the new one, and the shared listener refreshes the overlays after each batch of player
 * events. setPlayer, setControlDispatcher and setControlView each rebuild the controller's player
 * through controlledPlayer, so the controller holds a wrapper matching the current player and
 * dispatcher. The constructor must run setControlView, because later methods dereference
 * controller without a null check.
 */
package com.pelvavex.mobileapp.view.widget.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;
import com.pelvavex.mobileapp.databinding.ExoPlayerViewBinding;
import com.pelvavex.mobileapp.view.fragment.ControlDispatcher;

/**
 * Shows a Player's video (a SurfaceView in exo_content_frame, sized to the video's aspect ratio),
 * its subtitles, buffering and errors, with a controller in place of exo_controller_placeholder
 * that a tap shows and hides. The controller can be swapped (setControlView), and the controller's
 * prepare, seek and play/pause go through the ControlDispatcher when one is set.
 */
public class ExoPlayerView extends FrameLayout {

    private final ExoPlayerViewBinding binding;
    private final SurfaceView surfaceView;
    /**
     * A single listener instance is kept so that removeListener in setPlayer can detach it from
     * the previous player.
     */
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(@NonNull VideoSize size) {
            if (size.width > 0 && size.height > 0) {
                // Display aspect is width times pixel ratio over height: 1920x1080 at ratio 1.0
                // gives about 1.78, and 720x576 at ratio 1.42 gives about 1.78 too; the guard
                // skips zero sizes, which would divide by zero or give a ratio of 0.
                binding.exoContentFrame.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            // The shutter hides stale content until the current player renders, and setPlayer
            // shows it again for each new player.
            binding.exoShutter.setVisibility(INVISIBLE);
        }

        @Override
        public void onCues(@NonNull CueGroup cueGroup) {
            binding.exoSubtitles.setCues(cueGroup.cues);
        }

        @Override
        public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
            // onEvents fires once per batch of changes, so the overlays are recomputed once rather
            // than per individual callback.
            updateState();
        }
    };

    private ExoPlayerControlView controller;
    @Nullable private Player player;
    @Nullable private ControlDispatcher controlDispatcher;
    private boolean useController = true;
    private boolean controllerHideDuringAds = true;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ExoPlayerViewBinding.inflate(LayoutInflater.from(context), this);
        surfaceView = new SurfaceView(context);
        // Index 0 places the surface first in the content frame, so anything added to that frame
        // is drawn over it.
        binding.exoContentFrame.addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.exoBuffering.setVisibility(GONE);
        binding.exoErrorMessage.setVisibility(GONE);
        // With no controller yet, this replaces the inflated placeholder, taking its index and
        // layout params.
        setControlView(new ExoPlayerControlView(context, null, 0));
    }

    public void setPlayer(@Nullable Player player) {
        // Returning early for the same instance keeps the listener from being added twice.
        if (this.player == player) return;
        if (this.player != null) {
            this.player.removeListener(listener);
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        // Shutter and cues are reset so nothing of the old player stays visible before the new one
        // renders.
        binding.exoShutter.setVisibility(VISIBLE);
        binding.exoSubtitles.setCues(null);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.addListener(listener);
        }
        controller.setPlayer(controlledPlayer());
        updateState();
    }

    /** The player that the controller drives: through the dispatcher when there is one. */
    @Nullable
    private Player controlledPlayer() {
        final Player player = this.player;
        final ControlDispatcher dispatcher = controlDispatcher;
        // Without both a player and a dispatcher the controller gets the plain player, or null.
        if (player == null || dispatcher == null) return player;
        // Only prepare, play, pause and the two-argument seekTo go to the dispatcher; every other
        // call passes through ForwardingPlayer to the captured player.
        return new ForwardingPlayer(player) {
            @Override
            public void prepare() {
                dispatcher.dispatchPrepare(player);
            }

            @Override
            public void play() {
                dispatcher.dispatchSetPlayWhenReady(player, true);
            }

            @Override
            public void pause() {
                dispatcher.dispatchSetPlayWhenReady(player, false);
            }

            @Override
            public void seekTo(int mediaItemIndex, long positionMs) {
                dispatcher.dispatchSeekTo(player, mediaItemIndex, positionMs);
            }
        };
    }

    private void updateState() {
        // A null player counts as idle, which hides the buffering indicator.
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        binding.exoBuffering.setVisibility(state == Player.STATE_BUFFERING ? VISIBLE : GONE);
        PlaybackException error = player == null ? null : player.getPlayerError();
        binding.exoErrorMessage.setVisibility(error == null ? GONE : VISIBLE);
        binding.exoErrorMessage.setText(error == null ? null : error.getMessage());
    }

    public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher;
        controller.setPlayer(controlledPlayer());
    }

    /** Puts controlView where the controller is, hidden until shown, and hands it the player. */
    public void setControlView(ExoPlayerControlView controlView) {
        View old = controller != null ? controller : binding.exoControllerPlaceholder;
        int index = indexOfChild(old);
        removeView(old);
        // The old controller is given a null player before it is dropped.
        if (controller != null) controller.setPlayer(null);
        controller = controlView;
        controlView.hide();
        // The new controller reuses the old view's index and layout params, so it fills the same
        // slot.
        addView(controlView, index, old.getLayoutParams());
        controlView.setPlayer(controlledPlayer());
    }

    public ExoPlayerControlView getController() {
        return controller;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) controller.hide();
    }

    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
        this.controllerHideDuringAds = controllerHideDuringAds;
    }

    public void showController() {
        // The controller shows only when enabled and, if hiding during ads is on, no ad is
        // playing.
        if (useController && !(controllerHideDuringAds && player != null && player.isPlayingAd())) {
            controller.show();
        }
    }

    public void hideController() {
        controller.hide();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled lets touches pass to the parent; returning true otherwise
        // keeps the gesture, so ACTION_UP arrives to toggle the controller.
        if (!useController) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controller.isVisible()) {
                hideController();
            } else {
                showController();
            }
        }
        return true;
    }
}
