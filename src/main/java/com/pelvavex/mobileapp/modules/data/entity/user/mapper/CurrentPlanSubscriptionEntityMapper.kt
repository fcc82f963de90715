/*
 * Converts a current plan subscription entity into its model. The top-level fields are copied
 * directly, and the map of incremental plans is rebuilt entry by entry. transform hands that map
 * to mapIncrementalPlans, which walks the entity's keys and builds a nested IncrementalPlan for
 * each value that is not null.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.CurrentPlanSubscriptionEntity
import com.pelvavex.mobileapp.modules.data.model.CurrentPlanSubscription

object CurrentPlanSubscriptionEntityMapper {

    fun transform(currentPlanSubscriptionEntity: CurrentPlanSubscriptionEntity): CurrentPlanSubscription {
        return CurrentPlanSubscription(
            packageName = currentPlanSubscriptionEntity.packageName,
            orderId = currentPlanSubscriptionEntity.orderId,
            status = currentPlanSubscriptionEntity.status,
            beginDate = currentPlanSubscriptionEntity.beginDate,
            nextRenewal = currentPlanSubscriptionEntity.nextRenewal,
            planId = currentPlanSubscriptionEntity.planId,
            plan = currentPlanSubscriptionEntity.plan,
            paymentDate = currentPlanSubscriptionEntity.paymentDate,
            firstPaymentDate = currentPlanSubscriptionEntity.firstPaymentDate,
            periodicity = currentPlanSubscriptionEntity.periodicity,
            paymentMethod = currentPlanSubscriptionEntity.paymentMethod,
            createdByProductCheckout = currentPlanSubscriptionEntity.createdByProductCheckout,
            paymentStatus = currentPlanSubscriptionEntity.paymentStatus,
            incrementalPlans = mapIncrementalPlans(currentPlanSubscriptionEntity)
        )
    }

    /**
     * Returns an empty map when the entity has no incremental plans. A key whose value is null is
     * dropped rather than kept with a null entry.
     */
    private fun mapIncrementalPlans(currentPlanSubscriptionEntity: CurrentPlanSubscriptionEntity): Map<String, CurrentPlanSubscription.IncrementalPlan> {
        // LinkedHashMap keeps insertion order, so the result follows the entity's key iteration
        // order: keys a then b stay a then b.
        val map = LinkedHashMap<String, CurrentPlanSubscription.IncrementalPlan>()
        currentPlanSubscriptionEntity.incrementalPlans?.keys?.forEach { key ->
            currentPlanSubscriptionEntity.incrementalPlans?.get(key)?.let { incrementalPlan ->
                map[key] = CurrentPlanSubscription.IncrementalPlan(
                    orderId = incrementalPlan.orderId,
                    status = incrementalPlan.status,
                    beginDate = incrementalPlan.beginDate,
                    nextRenewal = incrementalPlan.nextRenewal,
                    planId = incrementalPlan.planId,
                    plan = incrementalPlan.plan,
                    paymentDate = incrementalPlan.paymentDate,
                    firstPaymentDate = incrementalPlan.firstPaymentDate,
                    periodicity = incrementalPlan.periodicity,
                    paymentMethod = incrementalPlan.paymentMethod,
                    createdByProductCheckout = incrementalPlan.createdByProductCheckout,
                    paymentStatus = incrementalPlan.paymentStatus
                )
            }
        }
        // toMap hands back a copy typed as a read-only Map that keeps the insertion order built
        // above.
        return map.toMap()
    }
}
