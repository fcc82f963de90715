/*
 * Decodes a JSON array of grouped show lists into LastShowsEntity values, one per array element.
 * getGroupBySpec classifies each element by the grouping key it finds. Elements without such a key
 * yield null, are reported with their index on standard output and are left out of the result.
 * Counts and category are read with lenient helpers that return null when a key is absent.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.model.GroupBy

import java.lang.reflect.Type

class LastShowsEntityDeserializer : JsonDeserializer<List<LastShowsEntity>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<LastShowsEntity> {
        return json.asJsonArray.mapIndexedNotNull { index, jsonElement ->
            deserializeLastShows(
                jsonObject = jsonElement.asJsonObject, context
            ).also {
                if (it == null) {
                    println("last shows not deserialized at position $index")
                }
            }
        }
    }

    private fun deserializeLastShows(
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ): LastShowsEntity? {
        // Takes the grouping kind and its string value. Returning null here is what drops the
        // element.
        val (groupBy, parameter) = getGroupBySpec(jsonObject) ?: return null
        var totalCount = jsonObject.getIntValue("totalCount") ?: 0
        var pageCount = jsonObject.getIntValue("pageCount") ?: 0

        // The shows member is decoded as a generic list through a TypeToken, because a plain class
        // literal would lose the element type to erasure.
        val shows: List<EpgEventEntity> = context.deserialize(
            jsonObject.get("shows"),
            object : TypeToken<List<EpgEventEntity>>() {}.type
        )
        // without a total count, both counts are taken from the shows list
        if (totalCount == 0) {
            totalCount = shows.size
            pageCount = shows.size
        }
        val category = jsonObject.getStringValue("category")

        return LastShowsEntity(
            totalCount = totalCount,
            pageCount = pageCount,
            groupBy = groupBy,
            groupByValue = parameter,
            category = category,
            shows = shows.toMutableList()
        )
    }

    private fun JsonObject.getIntValue(key: String): Int? {
        // Only a primitive counts. An object, an array or a JSON null under the key gives null,
        // which callers turn into 0.
        return if (has(key) && get(key).isJsonPrimitive) {
            get(key).asInt
        } else null
    }

    private fun JsonObject.getStringValue(key: String): String? {
        return if (has(key)) {
            get(key).asString
        } else null
    }

    private fun getGroupBySpec(jsonObject: JsonObject): Pair<GroupBy, String>? {
        return when {
            // Keys are tried in this order and the first one present wins. An element holding both
            // the category key and a gender key is grouped by category. For gender, the auxiliary
            // key is checked before the main one.
            jsonObject.has(GroupBy.Category.value) ->
                Pair(GroupBy.Category, jsonObject.get(GroupBy.Category.value).asString)

            jsonObject.has(GroupBy.Gender.auxiliaryValue()) ->
                Pair(GroupBy.Gender, jsonObject.get(GroupBy.Gender.auxiliaryValue()).asString)

            jsonObject.has(GroupBy.Gender.value) ->
                Pair(GroupBy.Gender, jsonObject.get(GroupBy.Gender.value).asString)

            jsonObject.has(GroupBy.Date.value) ->
                Pair(GroupBy.Date, jsonObject.get(GroupBy.Date.value).asString)

            else -> null
        }
    }
}
