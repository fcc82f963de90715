/*
 * Realm-stored, Gson-mapped playback record: a begin and end time, an event id, a linked
 * recording, and two seguirViendo counters. Init gives each new object a random UUID, which a JSON
 * "id" replaces when present.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.Date
import java.util.UUID

@RealmClass
open class MediaUserInfoEntity : RealmObject(), Serializable {
    @Expose
    @SerializedName("beginTime")
    open var beginTime: Date? = null

    @Expose
    @SerializedName("endTime")
    open var endTime: Date? = null

    @Expose
    @SerializedName("eventId")
    open var eventId: String? = null

    @Expose
    @SerializedName("id")
    @PrimaryKey
    @Required
    var id: String

    @Expose
    @SerializedName("recording")
    open var recording: RecordingEntity? = null

    /**
     * Both seguirViendo counters stay 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("seguirViendo")
    open var seguirViendo = 0

    @Expose
    @SerializedName("seguirViendoSeconds")
    open var seguirViendoSeconds = 0

    init {
        id = UUID.randomUUID().toString()
    }
}
