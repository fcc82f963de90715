/*
 * Holds one channel as a Realm object that Gson can also fill from JSON, each field reading the
 * JSON key named in its SerializedName. Realm keys stored channels by the required string id, so
 * no two stored channels can share one. Logo and image fields hold plain strings, services and
 * transport hold string lists, and shows is filled by Realm from ShowEntity links rather than
 * stored on the channel.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@Keep
@RealmClass
open class ChannelEntity : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("id")
    @Required
    lateinit var id: String

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("genericCardImage")
    var genericCardImage: String? = null

    @Expose
    @SerializedName("genericPosterImage")
    var genericPosterImage: String? = null

    @Expose
    @SerializedName("logoBlanco")
    var logoBlanco: String? = null

    @Expose
    @SerializedName("logoColor")
    var logoColor: String? = null

    @Expose
    @SerializedName("logoGris")
    var logoGris: String? = null

    @Expose
    @SerializedName("services")
    var services: RealmList<String>? = null

    @Expose
    @SerializedName("streaming")
    var streaming: StreamingEntity? = null

    @Expose
    @SerializedName("favourite")
    var favourite: Boolean = false

    @Expose
    @SerializedName("dial")
    var dial: Int = 0

    @Expose
    @SerializedName("order")
    var order: Int = 0

    /**
     * Starts as true on every newly constructed channel, unlike the other flags, which start
     * false.
     */
    @Expose
    @SerializedName("p2p")
    var p2p: Boolean = true

    @Expose
    @SerializedName("quality")
    var quality: String? = null

    /**
     * The JSON key is vodPlayableOutOfHome while the Kotlin name drops the prefix, so renaming
     * either side changes what gets mapped.
     */
    @Expose
    @SerializedName("vodPlayableOutOfHome")

    var playableOutOfHome: Boolean? = false

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("transport")
    var transport: RealmList<String>? = null

    /**
     * Read-only and computed by Realm: it lists every ShowEntity whose channel field points at
     * this object.
     */
    @LinkingObjects("channel")
    val shows: RealmResults<ShowEntity>? = null
}
