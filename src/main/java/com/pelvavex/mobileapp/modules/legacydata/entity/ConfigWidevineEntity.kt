/*
 * Holds the Widevine license strings for channels and for vod, read from JSON and stored in Realm.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
@Keep
open class ConfigWidevineEntity : RealmObject(), Serializable {

    /**
     * As in ConfigEntity, the key starts at 1, so each fresh object maps to the same stored row.
     */
    @PrimaryKey
    var id: Long = 1

    @SerializedName("channelLicense")
    @Expose
    var channelLicense: String? = null

    @SerializedName("vodLicense")
    @Expose
    var vodLicense: String? = null

}
