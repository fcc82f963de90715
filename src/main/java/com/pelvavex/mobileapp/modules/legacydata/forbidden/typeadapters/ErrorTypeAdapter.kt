/*
 * Gson deserializer that turns an error-type JSON value into a ForbiddenAccountState.ErrorType:
 * any JSON string yields Legacy, a number is matched against each constant's code, and a null
 * element or an unmatched number raises IllegalArgumentException.
 */
package com.pelvavex.mobileapp.modules.legacydata.forbidden.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState

import java.lang.reflect.Type
import java.util.NoSuchElementException

/**
 * Gson type adapter to deserialize error type.
 */
class ErrorTypeAdapter : JsonDeserializer<ForbiddenAccountState.ErrorType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ForbiddenAccountState.ErrorType =
        try {
            when {
                // json.let also runs when json is null; the is-check then fails, so null reaches
                // the else branch and throws there.
                json.let { it is JsonPrimitive && it.isString } -> ForbiddenAccountState.ErrorType.Legacy
                else -> json?.asInt?.let { code ->
                    ForbiddenAccountState.ErrorType.values().first { it.code == code }
                } ?: throw IllegalArgumentException("Json element is null.")
            }
        } catch (e: NoSuchElementException) {
            // Reached only when first found no constant with that code, e.g. a value of 42 gives
            // "Unknown code 42.".
            throw IllegalArgumentException(
                "Unknown code ${json?.asInt ?: -1}."
            )
        }
}
