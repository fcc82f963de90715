package com.pelvavex.mobileapp.view.widget.player;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

/**
 * The controller of a live channel: its header names the current and the next show, and its time
 * bar follows the current show by the clock (from its start to its end time) rather than the
 * stream's position.
 */
public class LivePlayerControlView extends ExoPlayerControlView {

    private long showStartMs = C.TIME_UNSET;
    private long showEndMs = C.TIME_UNSET;

    public LivePlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after each progress update of PlayerControlView, which set the bar from the stream.
        setProgressUpdateListener((position, bufferedPosition) -> update());
    }

    public void setShowTime(long startMs, long endMs) {
        showStartMs = startMs;
        showEndMs = endMs;
    }

    public void setupHeaderPlayer(@Nullable String current, @Nullable String next) {
        binding.tvTitle.setText(current);
        binding.tvText.setText(next);
    }

    /** Sets the time bar to the part of the show gone by now, and the times to its start and end. */
    public void update() {
        if (showStartMs == C.TIME_UNSET || showEndMs <= showStartMs) return;
        long elapsed = Math.max(0, Math.min(System.currentTimeMillis(), showEndMs) - showStartMs);
        binding.exoProgress.setDuration(showEndMs - showStartMs);
        binding.exoProgress.setPosition(elapsed);
        binding.exoProgress.setBufferedPosition(elapsed);
        binding.exoPosition.setText(DateFormat.format("HH:mm", showStartMs));
        binding.exoDuration.setText(DateFormat.format("HH:mm", showEndMs));
    }
}
