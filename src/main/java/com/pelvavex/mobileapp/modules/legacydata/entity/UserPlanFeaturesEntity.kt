/*
 * Realm-stored feature flags of a plan, read by Gson from "id" or "_id". Each Boolean stays false
 * when its key is absent. userPlanEntity is a backlink Realm fills with every UserPlanEntity whose
 * features field points here, so several plans can share one feature set.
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
open class UserPlanFeaturesEntity : RealmObject(), Serializable {

    @PrimaryKey
    @Expose @SerializedName(value = "id", alternate = ["_id"]) open var id: String? = null

    @Expose @SerializedName("name") open var name: String? = null
    @Expose @SerializedName("code") open var code: String? = null
    @Expose @SerializedName("chromecast") open var chromecast: Boolean = false
    @Expose @SerializedName("allowRecord") open var allowRecord: Boolean = false
    @Expose @SerializedName("lastShows") open var lastShows: Boolean = false
    @Expose @SerializedName("p2p") open var p2p: Boolean = false

    @LinkingObjects("features")
    val userPlanEntity: RealmResults<UserPlanEntity>? = null
}
