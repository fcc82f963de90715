package com.milevo.player.listener

/**
 * A listener for changes of the current player playback state
 */
interface CurrentPlaybackListener {

    fun onPlaybackStateChanged(state: State)

    /**
     * PlayerCurrentPlaybackListener forwards Ended every time and filters only repeated Ready.
     */
    enum class State {
        Ready,
        Ended,
    }
}
