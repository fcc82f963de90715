package com.pelvavex.mobileapp.modules.common

import com.milevo.player.tracks.AudioTrack

/**
 * Implementers show the given tracks so the user can pick one.
 */
interface TrackSelector {
    /**
     * Show all the available audio tracks list to choose from.
     * @param audioTracks pass the list of available audio tracks from the player.
     */
    fun displayAudioTracksMenu(audioTracks: List<AudioTrack>)
}
