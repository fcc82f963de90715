/*
 * Gson deserializer for the error field. A string value becomes Legacy, and a number becomes the
 * constant with exactly that code.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.accountstate.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import java.lang.reflect.Type

class ErrorTypeAdapter : JsonDeserializer<ForbiddenAccountState.ErrorType> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ForbiddenAccountState.ErrorType {
        return try {
            when {
                json is JsonPrimitive && json.isString -> {
                    ForbiddenAccountState.ErrorType.Legacy
                }
                else -> {
                    // A number such as 113 finds UserInactive and 0 finds Legacy. An unmatched
                    // number makes first throw NoSuchElementException, caught below, and a null
                    // element throws IllegalArgumentException here.
                    json?.asInt?.let { code -> ForbiddenAccountState.ErrorType.values().first { it.code == code } }
                            ?: throw IllegalArgumentException("Json element is null.")
                }
            }
        } catch (e: NoSuchElementException) {
            // Rewraps an unmatched code so that, for example, 999 is reported as "Unknown code
            // 999."
            throw IllegalArgumentException("Unknown code ${json?.asInt ?: -1}.")
        }
    }
}
