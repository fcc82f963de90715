/*
 * Lists every screen an options menu can be opened from as a sealed, Serializable hierarchy, so
 * callers can match on it exhaustively.
 */
package com.pelvavex.mobileapp.modules.common.options

import java.io.Serializable

sealed class OptionsMenuLocation : Serializable {
    object EventsList : OptionsMenuLocation()
    object TVShowsU7D : OptionsMenuLocation()
    object ShowsU7D : OptionsMenuLocation()
    object MoviesU7D : OptionsMenuLocation()
    object LastSevenDays : OptionsMenuLocation()
    object MyRecordings : OptionsMenuLocation()
    object MiniDetail : OptionsMenuLocation()
    object Dial : OptionsMenuLocation()
    object Detail : OptionsMenuLocation()
    object Chapters : OptionsMenuLocation()
    /**
     * The only location with data; placement ignores multiAudio.
     */
    data class Pilot(val multiAudio: Boolean) : OptionsMenuLocation()
}
