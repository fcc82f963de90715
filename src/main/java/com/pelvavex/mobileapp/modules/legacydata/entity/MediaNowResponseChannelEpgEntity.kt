/*
 * Describes one TV channel as it arrives in a JSON channel list and as it is stored in Realm:
 * display texts, three logo variants, service and transport tags, its EPG show list and its DASH
 * and HLS streaming data. Gson fills each field from its serialized key, and Realm persists the
 * same object along with its nested ShowEntity and streaming records.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.UUID

/**
 * Entidad utilizada para mapear un canal junto con su EPG
 */
@RealmClass
open class MediaNowResponseChannelEpgEntity : RealmModel {
    @SerializedName("services")
    @Expose
    var services: RealmList<String>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("logoBlanco")
    @Expose
    var logoBlanco: String? = null
    @SerializedName("logoColor")
    @Expose
    var logoColor: String? = null
    @SerializedName("logoGris")
    @Expose
    var logoGris: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Starts as a fresh random UUID, so a channel without an "id" key still gets a distinct value;
     * an "id" in the JSON replaces it.
     */
    @SerializedName("id")
    @Expose
    var id: String = UUID.randomUUID().toString()

    @SerializedName("EPGChannelId")
    @Expose
    var epgChannelId: String? = null
    @SerializedName("transport")
    @Expose
    var transport: RealmList<String>? = null
    @SerializedName("epg")
    @Expose
    var shows: RealmList<ShowEntity>? = null
    @SerializedName("streaming")
    @Expose
    var streaming: MediaNowResponseStreamingEpgEntity? = null
    @SerializedName("order")
    @Expose
    var order: Int = 0
    @SerializedName("dial")
    @Expose
    var dial: Int = 0

}
