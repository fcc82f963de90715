/*
 * Describes a user's subscription plan, filled from JSON by Gson through the field name
 * annotations. A no-argument constructor builds an empty plan, and a second constructor copies a
 * plan under a new code. Nested types carry subscription timing and per-period store SKUs. The
 * code flags and localized texts are read through the computed properties and language-based
 * accessors at the end.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.Advertisement

data class UserPlanEntity(
    val uid: Int,
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("allowedDevices")
    val allowedDevices: Int,
    @SerializedName("features")
    val features: UserPlanFeaturesEntity,
    @SerializedName("advertisement")
    val advertisement: Advertisement?,
    @SerializedName("isFree")
    val isFree: Boolean?,
    @SerializedName("anonymous")
    val anonymous: Boolean = false,
    @SerializedName("incremental")
    val incremental: Boolean = false,
    @SerializedName("offerClaim")
    val offerClaim: LocalizableEntity? = null,
    @SerializedName("upgradeButtonText")
    val upgradeButtonText: LocalizableEntity? = null,
    @SerializedName("upgradeLink")
    val upgradeLink: String? = null,
    @SerializedName("offerIcon")
    val offerIcon: String? = null,
    @SerializedName("planSubscription")
    val planSubscription: PlanSubscriptionEntity? = null,
    @SerializedName("defaultChannel")
    val defaultChannel: String? = null,
    @SerializedName("channelsCode")
    val channelsCode: List<String>? = null,
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("colorHex")
    val colorHex: String?




) {

    /**
     * Fills every field with zero, empty, false or null, except features, which gets a fresh
     * UserPlanFeaturesEntity.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        0,
        UserPlanFeaturesEntity(),
        null,
        null,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Copies only identity, name, device limit, features, advertisement, isFree, badge and
     * colorHex, while replacing code; every other field falls back to its default, so offers,
     * links and planSubscription are not carried over.
     */
    constructor(plan: UserPlanEntity,code : String ) : this(
        plan.uid,
        plan.id,
        code,
        plan.name,
        plan.allowedDevices,
        plan.features,
        plan.advertisement,
        plan.isFree,
        badge = plan.badge,
        colorHex = plan.colorHex,
    )

    /**
     * Periodicity entries are keyed by string, and the plan-level amazonSku JSON field lands in
     * parentAmazonSku.
     */
    class PlanSubscriptionEntity(
        @SerializedName("planExpires")
        val planExpires: Int?,
        @SerializedName("amazonSku")
        val parentAmazonSku: String?,
        @SerializedName("subscriptionPeriodicity")
        val subscriptionPeriodicity: Map<String, PeriodicityEntity>?

    ) {
        // Being inner, each instance is tied to an enclosing PlanSubscriptionEntity.
        inner class PeriodicityEntity(
            @SerializedName("amount")
            val amount: String?,
            @SerializedName("amazonSku")
            val amazonSku: String?,
            @SerializedName("googleSku")
            val googleSku: String?,

            )
    }

    /**
     * Both sides are lowercased, so "AMAZON" and "amazon" both match.
     */
    val isAmazon: Boolean
        get() = code.lowercase() == "Amazon".lowercase()

    val isGoogle: Boolean
        get() = code.lowercase() == "Google".lowercase()

    /**
     * Returns null when no offerClaim was set, otherwise the text that LocalizableEntity gives for
     * that language.
     */
    fun offerClaim(language: String): String? {
        return offerClaim?.value(language)
    }

    fun upgradeButtonText(language: String): String? {
        return upgradeButtonText?.value(language)
    }
}
