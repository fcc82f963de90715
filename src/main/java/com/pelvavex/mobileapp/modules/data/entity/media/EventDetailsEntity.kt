/*
 * Holds one event plus a nullable list of similar events.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

data class EventDetailsEntity(
    val media: BasicEpgEventEntity,
    val similars: List<BasicEpgEventEntity>?
)
