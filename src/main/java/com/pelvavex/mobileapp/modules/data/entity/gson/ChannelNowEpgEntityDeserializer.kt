/*
 * Turns a JSON response holding a channel name and that channel's programme guide into a
 * ChannelNowEpgEntity. It reads data.channelName, data.epg.paginationInfo and data.epg.data. Event
 * items are decoded through mapToEventEntityArray, so a malformed item is logged and dropped and
 * the rest of the response still loads.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEpgEntity
import com.pelvavex.mobileapp.modules.data.entity.response.PaginationInfoResponse
import com.pelvavex.mobileapp.modules.data.error.Logger

import java.lang.reflect.Type

class ChannelNowEpgEntityDeserializer(private val logger: Logger) : JsonDeserializer<ChannelNowEpgEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ChannelNowEpgEntity {
        // A null element is rejected here. Absent data or epg members are not checked and fail in
        // the lookups below.
        val asJsonObject = json?.asJsonObject
            ?: throw IllegalStateException("cannot convert json as jsonObject")

        val dataJsonObject = asJsonObject.getAsJsonObject("data")
        val epgJsonObject = dataJsonObject.get("epg").asJsonObject

        val paginationInfoResponse: PaginationInfoResponse =
            context.deserialize(epgJsonObject.get("paginationInfo"), PaginationInfoResponse::class.java)

        val channelName = dataJsonObject.get("channelName").asString
        val items = epgJsonObject.getAsJsonArray("data")

        val entity = ChannelNowEntity(
            name = channelName,
            shows = items.mapToEventEntityArray(context, logger)
        )
        return ChannelNowEpgEntity(entity, paginationInfoResponse)
    }
}
