/*
 * Models a Gson-mapped record with many nullable logo and URL fields. A no-argument constructor
 * fills it with placeholder values, and two helpers search the plans list for anonymous entries.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class CarrierEntity(
    val uid: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isHotel")
    val isHotel: Boolean?,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("logoGris")
    val logoGris: String?,
    @SerializedName("logoBlanco")
    val logoBlanco: String,
    @SerializedName("logoServicio")
    val logoServicio: String?,
    @SerializedName("urlWipeOut")
    val urlWipeOut: String?,
    @SerializedName("imageMultimedia")
    val imageMultimedia: String?,
    @SerializedName("imageHello")
    val imageHello: String?,
    @SerializedName("urlQR")
    val urlQR: String?,
    @SerializedName("urlPms")
    val urlPms: String?,
    @SerializedName("urlServices")
    val urlServices: String?,
    @SerializedName("isP2P")
    val isP2P: Boolean?,
    @SerializedName("p2p")
    val p2p: P2pEntity?,
    @SerializedName("languages")
    val languages: List<String>?,
    @SerializedName("autoStart")
    val autoStart: Boolean,
    @SerializedName("freemiumFilter")
    val freemiumFilter: Boolean? = false,
    @SerializedName("plans")
    val plans: List<UserPlanEntity> = mutableListOf(),
) {
    /**
     * Passes 20 of the 21 parameters by position. uid becomes 0, the non-null strings become
     * empty, autoStart becomes false and freemiumFilter is set to null instead of its false
     * default, while plans takes its default empty list.
     */
    constructor() : this(
        0, "", "", "", null, "", null, "", null, null, null, null, null, null, null, null, null, null, false, null
    )

    /**
     * Returns the first plan whose anonymous flag is true, or null when there is no such plan or
     * plans is empty.
     */
    fun anonymousPlan(): UserPlanEntity? = plans.firstOrNull { it.anonymous }
    /**
     * Gives false for an empty plans list.
     */
    fun hasAnonymousPlan(): Boolean = plans.any { it.anonymous }
}
