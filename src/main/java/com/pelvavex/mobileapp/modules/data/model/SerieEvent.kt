/*
 * Adds series, season and episode details to a TvEvent. RecordingEvent checks seasonId.
 */
package com.pelvavex.mobileapp.modules.data.model

interface SerieEvent : TvEvent {

    val seasonId : String?
    val serieId : String?
    val season : Int
    val episode : Int
    val episodeTitle : String?
}
