/*
 * Pairs one TvEvent with related events; similars defaults to empty.
 */
package com.pelvavex.mobileapp.modules.data.model

data class DetailedEventWithSimilars(
    val media: TvEvent,
    val similars: List<TvEvent> = mutableListOf(),
)
