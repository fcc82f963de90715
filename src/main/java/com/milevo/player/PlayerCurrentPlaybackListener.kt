package com.milevo.player

import com.milevo.player.listener.CurrentPlaybackListener

/**
 * A player event listener that intercepts the ready event and passes it to the [currentPlaybackListener] only once.
 * Every other state is passed on as it comes.
 */
class PlayerCurrentPlaybackListener(private val currentPlaybackListener: CurrentPlaybackListener) : CurrentPlaybackListener {

    /**
     * Whether the ready event has already been passed on.
     */
    private var didReadyOnInitCalled = false


    override fun onPlaybackStateChanged(state: CurrentPlaybackListener.State) {
        when (state) {
            CurrentPlaybackListener.State.Ready -> {
                // The flag is never reset, so every Ready after the first is dropped for this
                // wrapper's lifetime; a new wrapper is needed to forward Ready again.
                if (didReadyOnInitCalled.not()) {
                    didReadyOnInitCalled = true
                    currentPlaybackListener.onPlaybackStateChanged(CurrentPlaybackListener.State.Ready)
                }
            }
            else -> currentPlaybackListener.onPlaybackStateChanged(state)
        }
    }
}
