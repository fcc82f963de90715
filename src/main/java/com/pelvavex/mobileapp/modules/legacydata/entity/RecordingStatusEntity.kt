/*
 * Realm-storable Gson model of an id and an integer status, with backlinks to the RecordingEntity
 * objects that reference it.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class RecordingStatusEntity() : RealmObject(), Serializable {
    /**
     * Filled by Realm with RecordingEntity objects whose show field points here; not mapped from
     * JSON.
     */
    @LinkingObjects("show")
    val recordingShow: RealmResults<RecordingEntity>? = null
    @Expose
    @SerializedName("id")
    open var id: String? = null

    /**
     * Same for RecordingEntity.season, kept as a separate list.
     */
    @LinkingObjects("season")
    val recordingSeason: RealmResults<RecordingEntity>? = null

    @Expose
    @SerializedName("status")
    open var status = 0
}
