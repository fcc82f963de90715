/*
 * Holds the user's current subscription as decoded by Gson, with each field mapped to the JSON key
 * named in its annotation. Every field is nullable, so a missing key leaves null rather than
 * failing. Dates stay raw strings here, and only periodicity is numeric. Extra plans arrive as a
 * string-keyed map of nested entries.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers may overwrite them after decoding; incrementalPlans alone is
 * read-only.
 */
data class CurrentPlanSubscriptionEntity(
    @SerializedName("packageName")
    var packageName: String?,
    @SerializedName("orderId")
    var orderId: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("beginDate")
    var beginDate: String?,
    @SerializedName("nextRenewal")
    var nextRenewal: String?,
    @SerializedName("planId")
    var planId: String?,
    @SerializedName("plan")
    var plan: String?,
    @SerializedName("paymentDate")
    var paymentDate: String?,
    @SerializedName("firstPaymentDate")
    var firstPaymentDate: String?,
    @SerializedName("periodicity")
    var periodicity: Int?,
    @SerializedName("paymentMethod")
    var paymentMethod: String?,
    @SerializedName("createdByProductCheckout")
    var createdByProductCheckout: String?,
    @SerializedName("paymentStatus")
    var paymentStatus: String?,
    @SerializedName("incrementalPlans")
    val incrementalPlans: Map<String, IncrementalPlanEntity>?,
) {
    /**
     * Repeats the parent's fields except packageName and incrementalPlans, so nesting stops at one
     * level; being inner, each instance keeps a reference to an enclosing entity.
     */
    inner class IncrementalPlanEntity(
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("beginDate")
        val beginDate: String?,
        @SerializedName("nextRenewal")
        val nextRenewal: String?,
        @SerializedName("planId")
        val planId: String?,
        @SerializedName("plan")
        val plan: String?,
        @SerializedName("paymentDate")
        val paymentDate: String?,
        @SerializedName("firstPaymentDate")
        val firstPaymentDate: String?,
        @SerializedName("periodicity")
        val periodicity: Int?,
        @SerializedName("paymentMethod")
        val paymentMethod: String?,
        @SerializedName("createdByProductCheckout")
        val createdByProductCheckout: String?,
        @SerializedName("paymentStatus")
        val paymentStatus: String?,
    )
}
