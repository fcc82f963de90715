/*
 * Gson deserializer that turns a start-section page into a StartSectionPageResponseEntity holding
 * one flat list of event entities. deserialize picks a branch by the JSON's shape. Each branch
 * finds the event arrays, hands them to mapToEventEntityArray with the Gson context and logger,
 * and falls back to an empty list when the expected path is absent.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionPageResponseEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import java.lang.reflect.Type

class SectionPageDeserializer(private val logger: Logger) :
    JsonDeserializer<StartSectionPageResponseEntity> {
    // A top-level array is a regular section; anything else is the "now on TV" section
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): StartSectionPageResponseEntity =
        if (json?.isJsonArray == true) deserialzeRegularSection(json, context)
        else deserializeNowTvSection(json, context)

    private fun deserializeNowTvSection(
        json: JsonElement?,
        context: JsonDeserializationContext
    ): StartSectionPageResponseEntity {
        // A missing key anywhere on the shows.data path makes the result null, but a value of
        // another JSON type makes the as* accessor throw.
        val shows: JsonArray? = json
            ?.asJsonObject
            ?.get("shows")
            ?.asJsonObject
            ?.get("data")
            ?.asJsonArray

        return if (shows == null) StartSectionPageResponseEntity(emptyList())
        else StartSectionPageResponseEntity(
            shows.map { element ->
                val epg = element.asJsonObject.get("epg").asJsonArray
                // Each show needs an epg array, mapped on its own; flatten joins them, so epg
                // lists of 2 and 3 events give one list of 5.
                epg.mapToEventEntityArray(context, logger)
            }.flatten()
        )
    }

    private fun deserialzeRegularSection(
        json: JsonElement?,
        context: JsonDeserializationContext
    ): StartSectionPageResponseEntity {
        // Only the outer array's first element is read, and it must itself be an array; an empty
        // outer array makes get(0) throw.
        val arr: JsonArray? = json?.asJsonArray?.get(0)?.asJsonArray
        val ent = arr?.let { it.mapToEventEntityArray(context, logger) }
        // A null json gives an empty event list.
        return StartSectionPageResponseEntity(ent ?: emptyList())
    }
}
