/*
 * Decodes a JSON array into a list of RecordingEntity. A null element gives an empty list, and any
 * item whose decoding throws is dropped without logging, so one bad recording never fails the
 * whole list.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity

import java.lang.reflect.Type

class RecordingEntityDeserializer : JsonDeserializer<List<RecordingEntity>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): List<RecordingEntity> {
        val jsonArray = json?.asJsonArray ?: return emptyList()
        return jsonArray.mapNotNull { element ->
            try {
                context.deserialize(element, RecordingEntity::class.java) as RecordingEntity
            } catch (e: Exception) {
                null
            }
        }.toList()
    }
}
