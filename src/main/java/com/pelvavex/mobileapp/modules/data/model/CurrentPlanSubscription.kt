package com.pelvavex.mobileapp.modules.data.model

/**
 * Every field is nullable and mutable, so any may be absent. Dates stay unparsed strings.
 * Incremental plans are keyed by string.
 */
data class CurrentPlanSubscription(
    /** package name */
    var packageName: String?,
    /** order id */
    var orderId: String?,
    /** subscription status */
    var status: String?,
    /** begin date */
    var beginDate: String?,
    /** next renewal */
    var nextRenewal: String?,
    /** plan id */
    var planId: String?,
    /** plan */
    var plan: String?,
    /** payment date */
    var paymentDate: String?,
    /** first payment date */
    var firstPaymentDate: String?,
    /** periodicity */
    var periodicity: Int?,
    /** payment method */
    var paymentMethod: String?,
    var createdByProductCheckout: String?,
    /** payment status */
    var paymentStatus: String?,

    var incrementalPlans: Map<String, IncrementalPlan>?
) {
    /**
     * Mirrors the parent's fields without packageName and incrementalPlans. A plain class, so
     * equality is by identity and there is no copy().
     */
    class IncrementalPlan(
        /** order id */
        var orderId: String?,
        /** subscription status */
        var status: String?,
        /** begin date */
        var beginDate: String?,
        /** next renewal */
        var nextRenewal: String?,
        /** plan id */
        var planId: String?,
        /** plan */
        var plan: String?,
        /** payment date */
        var paymentDate: String?,
        /** first payment date */
        var firstPaymentDate: String?,
        /** periodicity */
        var periodicity: Int?,
        /** payment method */
        var paymentMethod: String?,
        var createdByProductCheckout: String?,
        /** payment status */
        var paymentStatus: String?,
    )
}
