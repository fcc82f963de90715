/*
 * Reads a JSON array of name and value objects into CDN key-value entries. It keeps only items
 * that have a name and whose values field is a string. Unsupported items are skipped, and most are
 * logged, rather than failing the list. A null json throws from checkNotNull.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelvavex.mobileapp.modules.data.entity.user.CdnKeyValuePairEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CdnStringKeyValuePairEntity
import com.pelvavex.mobileapp.modules.data.error.Logger

import java.lang.reflect.Type

class CdnKeyValuePairEntityDeserializer(
    private val logger: Logger
) : JsonDeserializer<List<CdnKeyValuePairEntity>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): List<CdnKeyValuePairEntity> =
        checkNotNull(json?.asJsonArray) { "cannot convert json as asJsonArray" }
            .mapNotNull { it.asJsonObject.mapKeyValueItem() }

    private fun JsonObject.mapKeyValueItem(): CdnKeyValuePairEntity? {
        // An object, an array, JSON null and a missing key are all logged as unsupported.
        val parameterValue = get(KEY_VALUE)
        if (parameterValue == null || !parameterValue.isJsonPrimitive) {
            logger.log(TAG, "not supported value: $this", Logger.Level.ERROR)
            return null
        }

        // A missing name drops the item without any log entry, unlike the value checks.
        val name = get(KEY_NAME)?.asString ?: return null
        return parameterValue.asJsonPrimitive?.let {
            // Numbers and booleans are primitives but not strings, so, for example, "values": 3 is
            // logged and dropped.
            if (it.isString) {
                CdnStringKeyValuePairEntity(name, it.asString)
            } else {
                logger.log(TAG, "invalid primitive value: $this", Logger.Level.ERROR)
                null
            }
        }
    }

    companion object {
        private const val TAG = "CdnKeyValuePairEntityDeserializer"
        private const val KEY_VALUE = "values"
        private const val KEY_NAME = "name"
    }
}
