/*
 * Lists the plan ids a channel offers for upgrade, combining its upgradable plans with its extra
 * plans.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.StandardChannel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetUpgradablePlansByChannelIdUseCase @Inject constructor(
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
) {

    operator fun invoke(id: String): Single<List<String>> {
        return getChannelByIdUseCase(id)
            .map { channel: Channel ->
                val upgradablePlans = (channel as? StandardChannel)?.upgradablePlans?.mapNotNull { it.id } ?: emptyList()
                val additionalPlans = (channel as? StandardChannel)?.extraPlans ?: emptyList()
                // Upgradable ids come first, then extras, and duplicates are kept.
                upgradablePlans + additionalPlans
            }
            .onErrorReturnItem(emptyList())
    }

}
