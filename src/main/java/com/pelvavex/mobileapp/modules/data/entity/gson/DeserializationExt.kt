/*
 * Decodes each element of a JSON array as a BasicEpgEventEntity through the Gson context. Elements
 * that throw are skipped, so one bad event does not fail its whole list.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.error.Logger

fun JsonArray.mapToEventEntityArray(
    context: JsonDeserializationContext,
    logger: Logger
): List<BasicEpgEventEntity> {
    return this.mapNotNull { element ->
        try {
            context.deserialize(element, BasicEpgEventEntity::class.java)
        } catch (e: Exception) {
            logger.logException(e)
            null
        }
    }
}
