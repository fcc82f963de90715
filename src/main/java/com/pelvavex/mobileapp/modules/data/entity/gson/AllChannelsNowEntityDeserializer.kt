/*
 * Turns a response whose data array lists channels with their EPG into an AllChannelsNowEntity,
 * with one ChannelNowEntity per array element, kept in order. Each channel's epg array is
 * converted by mapToEventEntityArray, using the same context and logger.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelvavex.mobileapp.modules.data.entity.media.AllChannelsNowEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEntity
import com.pelvavex.mobileapp.modules.data.error.Logger

import java.lang.reflect.Type

class AllChannelsNowEntityDeserializer(private val logger: Logger) :
    JsonDeserializer<AllChannelsNowEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): AllChannelsNowEntity {
        // A null json or a missing data key gives an empty result rather than an error. A json
        // that is not an object still throws from asJsonObject.
        val channelListNow = json?.asJsonObject
            ?.getAsJsonArray("data")
            ?: return AllChannelsNowEntity(listOf())

        return channelListNow.map {
            val channelJsonObject = it.asJsonObject
            // Both epg and channelName are required. If either is missing, the lookup returns null
            // and the call throws, which fails the whole response, not just that channel.
            val epgJsonArray = channelJsonObject["epg"].asJsonArray
            ChannelNowEntity(
                name = channelJsonObject["channelName"].asString,
                shows = epgJsonArray.mapToEventEntityArray(
                    context,
                    logger
                )
            )
        }.let { AllChannelsNowEntity(it) }
    }
}
