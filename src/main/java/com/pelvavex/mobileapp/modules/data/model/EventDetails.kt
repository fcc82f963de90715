/*
 * Pairs one event with a list of events shown as similar to it.
 */
package com.pelvavex.mobileapp.modules.data.model

data class EventDetails (
    val media: EpgEvent,
    val similars: List<EpgEvent>
)
