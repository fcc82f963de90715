/*
 * Returns reduced channel details for an id, taken directly from the channel repository's
 * minimal-info lookup.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.MinimalChannelInfo
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetMinimalChannelInfoById @Inject constructor(
    private val channelRepository: ChannelRepository
) {

    /**
     * Any repository error reaches subscribers unchanged.
     */
    operator fun invoke(id: String): Single<MinimalChannelInfo> {
        return channelRepository.getMinimalChannelInfoById(id)
    }

}
