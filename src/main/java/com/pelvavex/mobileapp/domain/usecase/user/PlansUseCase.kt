/*
 * Refreshes the stored plans for the default carrier, but only when the key-value storage reports
 * the plans cache time as expired. Otherwise it completes at once without a repository call.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

/**
 *  Use case to refresh the plans when the local cache has expired
 */
class PlansUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataManager: UserDataManager,
    private val plansManager: PlansManager,
    private val keyValuePairStorage: KeyValuePairStorage
) {

    companion object {
        var CACHE_EXPIRE_TIME_MS: Long = 24 * 60 * 60 * 1000
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        private val cacheTime: Long = 24 * 60 * 60 * 1000
    }

    fun invoke(): Completable {
        // The expiry check runs when invoke() is called, not when the Completable is subscribed.
        return if (isCacheExpired()) {
            userRepository.getPlansByCarrier(userDataManager.defaultCarrierIdTivifyB2c)
                .flatMapCompletable { planEntity ->
                    plansManager.savePlansByCarrier(planEntity)
                    // The fetched plans are only saved; any failure of getPlansByCarrier reaches
                    // the subscriber as an error.
                    Completable.complete()
                }
        } else {
            Completable.complete()
        }
    }

    private fun isCacheExpired(): Boolean =
        keyValuePairStorage.hasExpired("key_plans_cache_time", cacheTime)
}
