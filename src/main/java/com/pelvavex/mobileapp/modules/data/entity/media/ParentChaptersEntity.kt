/*
 * Pairs one media event with the list of its chapter events.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

data class ParentChaptersEntity(
    val media: EpgEventEntity,
    val chapters: List<EpgEventEntity>
)
