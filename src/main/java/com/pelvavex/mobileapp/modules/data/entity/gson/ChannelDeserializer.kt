/*
 * Turns a JSON array into GetChannelsResponseEntity items, handing each element to Gson's context
 * on its own so one bad element does not lose the others. A null input, a null context or a
 * non-array element gives an empty list rather than an exception.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.error.Logger

import java.lang.reflect.Type

import javax.inject.Inject

class ChannelDeserializer @Inject constructor(private val logger: Logger) :
    JsonDeserializer<List<GetChannelsResponseEntity>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<GetChannelsResponseEntity> {
        if (json == null) {
            return ArrayList()
        }
        if (context == null) {
            return ArrayList()
        }
        return if (json.isJsonArray) {
            val jsonArray: JsonArray = json.asJsonArray
            val list = ArrayList<GetChannelsResponseEntity>()
            // Failed elements are left out, so the list can be shorter than the array: for three
            // elements with the second malformed, it holds the first and third, in order.
            jsonArray.forEach { currentJsonElement ->
                deserializeChannel(context, currentJsonElement)?.let(list::add)
            }
            list
        } else {
            ArrayList()
        }
    }

    private fun deserializeChannel(
        context: JsonDeserializationContext,
        currentJsonElement: JsonElement
    ): GetChannelsResponseEntity? =
        try {
            // Catches every Exception, not only parse errors, so a failure anywhere in
            // deserializing this element just drops it.
            context.deserialize(currentJsonElement, GetChannelsResponseEntity::class.java)
        } catch (e: Exception) {
            logger.logException(e)
            e.printStackTrace()
            null
        }
}
