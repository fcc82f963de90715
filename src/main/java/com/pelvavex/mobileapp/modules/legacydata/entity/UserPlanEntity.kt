/*
 * Realm-stored plan of a user, read by Gson from "id" or "_id". Booleans and allowedDevices
 * default to false and 0 when missing.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class UserPlanEntity : RealmObject(), Serializable {

    @PrimaryKey
    @Expose @SerializedName(value = "id", alternate = ["_id"]) open var id: String? = null

    @Expose @SerializedName("name") open var name: String? = null
    @Expose @SerializedName("code") open var code: String? = null
    @Expose @SerializedName("features") open var features: UserPlanFeaturesEntity? = null
    @Expose @SerializedName("allowedDevices") open var allowedDevices: Int = 0

    /**
     * Backlink that Realm fills with every UserEntity whose plan points here. It is available only
     * on managed objects.
     */
    @LinkingObjects("plan")
    val userEntity: RealmResults<UserEntity>? = null
}
