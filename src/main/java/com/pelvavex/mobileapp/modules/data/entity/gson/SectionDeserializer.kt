/*
 * Turns the first page of a start screen into a StartSectionFirstPageResponseEntity whose sections
 * are ordered by position. The top-level array may mix two shapes. One is a single object whose
 * shows.data holds channel entries, each carrying an epg array; deserializeNowTVSection handles
 * it. The other is a nested array of plain sections whose shows.data is already a flat event list;
 * deserializeSectionsShowsEntities handles it. Events in both shapes go through
 * mapToEventEntityArray, so faulty events are logged and skipped, while missing section fields
 * throw.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelvavex.mobileapp.modules.data.entity.media.SectionEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ShowsListEntity
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionFirstPageResponseEntity
import com.pelvavex.mobileapp.modules.data.error.Logger

import java.lang.reflect.Type

class SectionDeserializer(private val logger: Logger) : JsonDeserializer<StartSectionFirstPageResponseEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StartSectionFirstPageResponseEntity {
        // A null element leaves collections null, so the loop is skipped and an empty section list
        // is returned.
        val collections = json?.asJsonArray

        val list = mutableListOf<SectionShowsEntity>()

        collections?.forEach { element: JsonElement ->
            when {
                element.isJsonObject -> {
                    val jsonObject = element.asJsonObject

                    list.add(
                        deserializeNowTVSection(jsonObject, context!!)
                    )
                }

                // A nested array adds all its sections at once, into the same list as the
                // single-object sections.
                element.isJsonArray -> {
                    val jsonArray = element.asJsonArray

                    list.addAll(
                        deserializeSectionsShowsEntities(jsonArray, context!!)
                    )
                }

                else -> logger.log(TAG, "invalid section >>>> $element")
            }
        }

        // Sorting by position puts both shapes into one order, whatever their place in the array.
        // sortBy is stable, so sections with equal positions keep their arrival order.
        if (list.size > 1) {
            list.sortBy { it.sectionEntity.position }
        }

        return StartSectionFirstPageResponseEntity(list)
    }

    private fun deserializeNowTVSection(
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ): SectionShowsEntity {
        val section = context.deserialize<SectionEntity>(
            jsonObject.get("section"),
            SectionEntity::class.java
        )

        val showsJsonObject = jsonObject.get("shows").asJsonObject

        // Counts are taken from the payload as given and are not checked against the number of
        // events decoded below.
        val totalCount = showsJsonObject.get("totalCount").asInt
        val pageCount = showsJsonObject.get("pageCount").asInt
        val showsJsonArray = showsJsonObject.get("data").asJsonArray
        // Each channel entry contributes its own epg events, and flatten joins them in channel
        // order. For two channels with 3 and 2 valid events, data holds 5.
        val allShows = showsJsonArray.map { channelsCollection ->
            channelsCollection.asJsonObject.get("epg").asJsonArray.mapToEventEntityArray(context, logger)
        }.flatten()

        val showsListEntity = ShowsListEntity(
            pageCount = pageCount,
            totalCount = totalCount,
            data = allShows
        )

        return SectionShowsEntity(
            sectionEntity = section,
            shows = showsListEntity
        )
    }

    private fun deserializeSectionsShowsEntities(
        json: JsonArray,
        context: JsonDeserializationContext
    ): List<SectionShowsEntity> {
        return json.map { element ->
            val jsonObject = element.asJsonObject

            val section: SectionEntity = context.deserialize(
                jsonObject["section"],
                SectionEntity::class.java
            )

            val showsEntity: ShowsListEntity = run {
                val showsJsonObject = jsonObject["shows"].asJsonObject

                val totalCount = showsJsonObject["totalCount"].asInt
                val pageCount = showsJsonObject["pageCount"].asInt
                val shows = showsJsonObject.getAsJsonArray("data")

                ShowsListEntity(
                    pageCount = pageCount,
                    totalCount = totalCount,
                    data = shows.mapToEventEntityArray(context, logger)
                )
            }

            SectionShowsEntity(
                sectionEntity = section,
                shows = showsEntity
            )
        }
    }

    companion object {
        const val TAG = "SectionDeserializer"
    }
}
