/*
 * Holds one audio track's language fields plus its group and track indexes.
 */
package com.milevo.player.tracks

data class AudioTrack(
    val langId: String,
    val lang: String,
    val groupIndex: Int,
    val trackIndex: Int
)
