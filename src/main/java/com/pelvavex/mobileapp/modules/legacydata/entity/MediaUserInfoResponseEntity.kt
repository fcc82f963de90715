/*
 * Realm-storable Gson wrapper whose one field is the "media" object; it stays null when the JSON
 * lacks that key.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class MediaUserInfoResponseEntity : RealmObject(), Serializable {
    @Expose
    @SerializedName("media")
    open var media: MediaUserInfoEntity? = null
}
