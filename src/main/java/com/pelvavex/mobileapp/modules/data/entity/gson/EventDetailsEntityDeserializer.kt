/*
 * Builds an EventDetailsEntity from an object with a required media member and a similars array.
 * The concrete event class for each item is picked from its kind field. Both the main item and
 * every similar go through deserializeMediaJson, which hands the item to Gson as either
 * CpgEventEntity or EpgEventEntity.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity

import java.lang.reflect.Type
import java.util.Locale

class EventDetailsEntityDeserializer : JsonDeserializer<EventDetailsEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): EventDetailsEntity {
        val rootMedia = json
            ?.asJsonObject
            ?.get("media")
            ?: throw IllegalStateException("media cannot be null")

        // Unlike media, a missing similars member is not guarded and fails on asJsonArray.
        val similars = json.asJsonObject
            .get("similars")
            .asJsonArray

        val media = deserializeMediaJson(rootMedia, context)

        val similarArray = similars.map { currentElement ->
            deserializeMediaJson(currentElement, context)
        }

        return EventDetailsEntity(media, similarArray)
    }

    //parse based on kind
    private fun deserializeMediaJson(
        json: JsonElement,
        context: JsonDeserializationContext
    ): BasicEpgEventEntity {
        val kindValue = json.asJsonObject["kind"].asString

        // The comparison ignores case, so kind values "CpgEvent" and "CPGEVENT" both select
        // CpgEventEntity. Any other kind, including an unknown one, falls back to EpgEventEntity.
        val isCpgEvent = kindValue.lowercase(Locale.getDefault()) == "cpgevent"

        return if (isCpgEvent) {
            context.deserialize(json, CpgEventEntity::class.java)
        } else {
            context.deserialize(json, EpgEventEntity::class.java)
        }
    }
}
