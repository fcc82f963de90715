/*
 * Resolves the short display info for an event's source. CPG events are looked up as apps, and
 * every other event is looked up as a channel.
 */
package com.pelvavex.mobileapp.domain.usecase.channel

import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.MinimalAppInfo
import com.pelvavex.mobileapp.modules.data.model.MinimalSourceInfo
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetMinimalSourceInfoByEvent @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val appsDao: AppsDao
) {

    operator fun invoke(event: TvEvent) : Single<MinimalSourceInfo> {
        return if (event is CpgEvent)
            // The white logo is used when present, otherwise the regular logo, for example when
            // logoBlanco is null. Both branches are cast up to MinimalSourceInfo so they share one
            // return type.
            appsDao.getAppById(event.sourceId).map { MinimalAppInfo(it.name, it.logoBlanco ?: it.logo, null) as MinimalSourceInfo }
        else channelRepository.getMinimalChannelInfoById(event.sourceId).map { it as MinimalSourceInfo }
    }

}
