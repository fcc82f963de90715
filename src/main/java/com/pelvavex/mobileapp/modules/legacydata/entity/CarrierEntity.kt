/*
 * Carrier record that Gson fills from JSON and Realm stores, keyed by code. With a Gson instance
 * that excludes fields lacking @Expose, every field here except the userEntity back-link takes
 * part. userEntity is derived by Realm from UserEntity objects whose carrier field points here.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class CarrierEntity : RealmObject(), Serializable {

    /**
     * code is both the JSON key and the primary key, so inserting a carrier with an existing code
     * replaces the stored row.
     */
    @SerializedName("code")
    @PrimaryKey
    @Expose
    open var code: String? = null

    @SerializedName("name")
    @Expose
    open var name: String? = null

    @SerializedName("isHotel")
    @Expose
    open var isHotel: Boolean = false

    @SerializedName("logo")
    @Expose
    open var logo: String? = null

    @SerializedName("logoGris")
    @Expose
    open var logoGris: String? = null

    @SerializedName("logoBlanco")
    @Expose
    open var logoBlanco: String? = null

    /**
     * The JSON key urlWipeout differs in case from the property urlWipeOut.
     */
    @SerializedName("urlWipeout")
    @Expose
    open var urlWipeOut: String? = null

    @SerializedName("imageMultimedia")
    @Expose
    open var imageMultimedia: String? = null

    @SerializedName("imageHello")
    @Expose
    open var imageHello: String? = null

    @SerializedName("urlQR")
    @Expose
    open var urlQR: String? = null

    /**
     * The JSON key urlEOC is read into a property named urlPms.
     */
    @SerializedName("urlEOC")
    @Expose
    open var urlPms: String? = null

    @SerializedName("urlServices")
    @Expose
    open var urlServices: String? = null

    /**
     * Maps hotelLanguages to a RealmList of plain Strings.
     */
    @SerializedName("hotelLanguages")
    @Expose
    open var languages: RealmList<String>? = null

    @SerializedName("isP2P")
    @Expose
    open var isP2P: Boolean = false


    /**
     * Realm fills this read-only backlink only on managed objects; on unmanaged copies it stays
     * null.
     */
    @LinkingObjects("carrier")
    val userEntity: RealmResults<UserEntity>? = null
}
