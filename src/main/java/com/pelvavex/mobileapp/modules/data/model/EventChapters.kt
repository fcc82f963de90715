/*
 * Pairs one event with the events listed as its chapters.
 */
package com.pelvavex.mobileapp.modules.data.model

data class EventChapters(
        val media: EpgEvent,
        val chapters: List<EpgEvent>
)
