/*
 * Parsed from JSON by Gson and stored by Realm. Properties are open so Realm can subclass them,
 * and each carries @Expose so it survives Gson setups that skip unannotated fields. plan and
 * carrier link to separate Realm objects stored alongside the user.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * The logged-in user as the legacy API returns it; UserCacheImpl keeps a single row of it.
 */
@RealmClass
open class UserEntity : RealmObject(), Serializable {

    /**
     * Gson accepts either "_id" or "id". As the Realm primary key, it must be unique among stored
     * users.
     */
    @PrimaryKey
    @Expose @SerializedName(value = "_id", alternate = ["id"]) open var id: String? = null

    @Expose @SerializedName("token") open var token: String? = null
    @Expose @SerializedName("username") open var username: String? = null
    @Expose @SerializedName("name") open var name: String? = null
    @Expose @SerializedName("email") open var email: String? = null
    @Expose @SerializedName("city") open var city: String? = null
    @Expose @SerializedName("postcode") open var postcode: String? = null
    @Expose @SerializedName("lang") open var lang: String? = null
    @Expose @SerializedName("mobile") open var mobile: String? = null
    @Expose @SerializedName("paired") open var paired: Boolean = false
    @Expose @SerializedName("changePassword") open var changePassword: Boolean = false
    @Expose @SerializedName("plan") open var plan: UserPlanEntity? = null
    /**
     * Read from the JSON key agreementCond. The property can be renamed freely, but changing the
     * serialized name loses the value.
     */
    @Expose @SerializedName("agreementCond") open var conditionsAccepted: Boolean = false
    @Expose @SerializedName("carrier") open var carrier: CarrierEntity? = null
}
