/*
 * Realm-storable Gson model pairing a dial number with the channel read from JSON key "master".
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class OTTResponseEntity : RealmObject(), Serializable {
    /**
     * -1 remains when the JSON has no "dial".
     */
    @Expose
    @SerializedName("dial")
    open var dial = -1

    @Expose
    @SerializedName("master")
    open var channelEntity: ChannelEntity? = null
}
