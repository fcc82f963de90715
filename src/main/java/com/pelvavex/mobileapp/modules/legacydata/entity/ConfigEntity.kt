/*
 * Stores the app's URL settings and a nested Widevine entry as one Realm record, with field values
 * read from JSON. Because id starts at 1, every fresh config object gets the same primary key.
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
open class ConfigEntity : RealmObject(), Serializable {

    /**
     * With every new object keyed 1, saving another config targets the same row as the one already
     * stored.
     */
    @PrimaryKey
    var id: Long = 1

    /**
     * The URL fields start as empty strings, not null.
     */
    @SerializedName("urlRegister")
    @Expose
    var urlRegister: String = ""

    @SerializedName("urlForgotPassword")
    @Expose
    var urlForgotPassword: String = ""

    @SerializedName("urlAccount")
    @Expose
    var urlAccount: String = ""

    @SerializedName("urlLink")
    @Expose
    var urlLink: String = ""

    @SerializedName("urlPrivacity")
    @Expose
    var urlPrivacity: String = ""

    @SerializedName("urlHelp")
    @Expose
    var urlHelp: String = ""

    @SerializedName("urlControlParental")
    @Expose
    var urlControlParental: String = ""

    /**
     * A nested Realm object that stays null until one is set.
     */
    @SerializedName("widevine")
    @Expose
    var widevine: ConfigWidevineEntity? = null

}
