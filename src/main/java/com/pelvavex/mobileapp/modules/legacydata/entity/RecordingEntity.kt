/*
 * Realm-storable Gson model holding two RecordingStatusEntity links, one read from "season" and
 * one from "show".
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
open class RecordingEntity() : RealmObject(), Serializable {
    /**
     * RecordingStatusEntity backlinks on this field and on show separately, so each field is told
     * apart from its side.
     */
    @Expose
    @SerializedName("season")
    open var season: RecordingStatusEntity? = null

    @Expose
    @SerializedName("show")
    open var show: RecordingStatusEntity? = null

    // Backlink to the shows whose "recording" points here
    @LinkingObjects("recording")
    val showEntity: RealmResults<ShowEntity>? = null
}
