/*
 * Picks the concrete EPG event class for each JSON event. A bare placeholder object is built here
 * by hand, and every other object is handed back to Gson's context as CpgEventEntity or
 * EpgEventEntity. The placeholder's times come from the clock, not from the JSON.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.FakeEventEntity

import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

class BasicEpgEventEntityDeserializer : JsonDeserializer<BasicEpgEventEntity> {
    /**
     * Deserializes an EPG event: an object holding only the fields of a default fake event
     * becomes a FakeEventEntity, "cpgevent" kinds become CpgEventEntity and the rest EpgEventEntity.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BasicEpgEventEntity {

        // Unlike ChannelDeserializer, a null element or context is an error here, not an empty
        // result.
        if (json == null) {
            throw IllegalStateException("Invalid JsonElement")
        }
        if (context == null) {
            throw IllegalStateException(
                "Deserialization Context cannot be null"
            )
        }
        return when {
            json.hasSingleDefaultFakeEpg() -> buildFakeEventEntity(
                json.asJsonObject
            )
            json.isCpgEvent() -> context.deserialize(json, CpgEventEntity::class.java)
            else -> context.deserialize(json, EpgEventEntity::class.java)
        }
    }

    /**
     * Needs exactly these five keys, so one extra or missing key sends the object down the normal
     * paths. Throws if the element is not an object.
     */
    private fun JsonElement.hasSingleDefaultFakeEpg(): Boolean =
        this.asJsonObject.keySet().run {
            size == 5 &&
                    contains(
                    "title"
                ) && contains("beginTime") && contains("endTime") && contains(
                "language"
            ) && contains("moviePictures")
        }

    /**
     * Ignores the JSON beginTime, endTime and language. The event starts at Date(), ends
     * 86,400,000 ms after timeInMillis(), and has an empty channel name. moviePictures must hold a
     * photo string, or this throws.
     */
    private fun buildFakeEventEntity(jsonObject: JsonObject) =
        FakeEventEntity(
            channelName = "",
            title = jsonObject["title"].asString,
            beginTime = Date(),
            endTime = Date(timeInMillis() + TimeUnit.DAYS.toMillis(1)),
            photo = jsonObject["moviePictures"].asJsonObject["photo"].asString
        )

    /**
     * Compares kind without regard to case, so CpgEvent and CPGEVENT both match. A missing kind
     * counts as not a CPG event.
     */
    private fun JsonElement.isCpgEvent() =
        asJsonObject.get("kind")?.asString?.equals(
            "cpgevent",
            ignoreCase = true
        ) ?: false
}
