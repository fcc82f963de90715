/*
 * Converts user plan entities into UserPlan models, one at a time or as a list, including their
 * features and an optional subscription whose periodicities are keyed by the PeriodicityKey enum.
 * The list overload maps each entry through the single-entity overload. The two-argument overload
 * builds the same model but takes the code from its caller and passes no channelsCode, so
 * UserPlan's default applies.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.model.UserPlan

object UserPlanEntityMapper {

    /**
     * A null list yields an empty list; otherwise the entities keep their order.
     */
    fun transform(userPlanEntities: List<UserPlanEntity>?): List<UserPlan> {
        return userPlanEntities?.map { userPlanEntity ->
            transform(userPlanEntity)
        } ?: arrayListOf()
    }

    /**
     * isFree becomes false when null, and a missing planSubscription leaves subscription null.
     */
    fun transform(userPlanEntity: UserPlanEntity): UserPlan {
        val planSubscription = userPlanEntity.planSubscription

        return UserPlan(
            id = userPlanEntity.id,
            code = userPlanEntity.code,
            name = userPlanEntity.name,
            allowedDevices = userPlanEntity.allowedDevices,
            features = UserPlanFeaturesEntityMapper.transform(userPlanEntity.features),
            advertisement = userPlanEntity.advertisement,
            free = userPlanEntity.isFree ?: false,
            incremental = userPlanEntity.incremental,
            isAnonymous = userPlanEntity.anonymous,
            offerClaim = userPlanEntity.offerClaim,
            upgradeButtonText = userPlanEntity.upgradeButtonText,
            upgradeLink = userPlanEntity.upgradeLink,
            offerIcon = userPlanEntity.offerIcon,
            badge = userPlanEntity.badge,
            subscription = planSubscription?.let { mapSubscription(it) },
            defaultChannel = userPlanEntity.defaultChannel,
            channelsCode = userPlanEntity.channelsCode
        )
    }

    /**
     * Differs from the one-argument overload only in taking code from planCode and omitting
     * channelsCode, so any change to the shared fields must be made in both.
     */
    fun transform(userPlanEntity: UserPlanEntity, planCode: String): UserPlan {
        val planSubscription = userPlanEntity.planSubscription

        return UserPlan(
            id = userPlanEntity.id,
            code = planCode,
            name = userPlanEntity.name,
            allowedDevices = userPlanEntity.allowedDevices,
            features = UserPlanFeaturesEntityMapper.transform(userPlanEntity.features),
            advertisement = userPlanEntity.advertisement,
            free = userPlanEntity.isFree ?: false,
            incremental = userPlanEntity.incremental,
            isAnonymous = userPlanEntity.anonymous,
            offerClaim = userPlanEntity.offerClaim,
            upgradeButtonText = userPlanEntity.upgradeButtonText,
            upgradeLink = userPlanEntity.upgradeLink,
            offerIcon = userPlanEntity.offerIcon,
            badge = userPlanEntity.badge,
            subscription = planSubscription?.let { mapSubscription(it) },
            defaultChannel = userPlanEntity.defaultChannel
        )
    }

    // Without an expiry the subscription is built from the SKU and periodicities only
    private fun mapSubscription(planSubscriptionEntity: UserPlanEntity.PlanSubscriptionEntity): UserPlan.Subscription {
        // planExpires is read once. When present, it becomes the first constructor argument
        // alongside the SKU and periodicities.
        return planSubscriptionEntity.planExpires?.let { planExpires ->
            UserPlan.Subscription(planExpires, planSubscriptionEntity.parentAmazonSku, mapPeriodicity(planSubscriptionEntity))
        } ?: run {
            UserPlan.Subscription(planSubscriptionEntity.parentAmazonSku, mapPeriodicity(planSubscriptionEntity))
        }
    }

    /**
     * For each PeriodicityKey, picks the entity's periodicity stored under that key's getKeyValue
     * string. Keys missing from the source are left out, and a null source map gives an empty
     * result.
     */
    private fun mapPeriodicity(planSubscriptionEntity: UserPlanEntity.PlanSubscriptionEntity): Map<UserPlan.Subscription.PeriodicityKey, UserPlan.Subscription.Periodicity> {
        val map = LinkedHashMap<UserPlan.Subscription.PeriodicityKey, UserPlan.Subscription.Periodicity>()

        // Iterating the enum rather than the source map skips source entries whose key matches no
        // PeriodicityKey value and orders the result by enum declaration order.
        UserPlan.Subscription.PeriodicityKey.values().forEach { key ->
            planSubscriptionEntity.subscriptionPeriodicity?.get(key.getKeyValue())?.let { periodicity ->
                map[key] = UserPlan.Subscription.Periodicity(
                    amount = periodicity.amount, amazonSku = periodicity.amazonSku, googleSku = periodicity.googleSku
                )
            }
        }

        return map.toMap()
    }
}
