/*
 * Stores a content section's title, type, item limit and presentation style in Realm, mapped from
 * JSON by Gson; a missing key leaves the default shown below.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

/**
 * Entidad utilizada para mapear los datos de una sección
 */
@RealmClass
open class MediaResponseSectionEntity : RealmObject(), Serializable {

    /**
     * Realm primary key, a random UUID for each new instance, with no JSON mapping.
     */
    @PrimaryKey
    @Required
    var id: String = UUID.randomUUID().toString()

    @SerializedName("limit")
    @Expose
    var limit: Int = 10

    @SerializedName("name")
    @Expose
    var type: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("presentationType")
    @Expose
    var presentationType = "photo"

}
