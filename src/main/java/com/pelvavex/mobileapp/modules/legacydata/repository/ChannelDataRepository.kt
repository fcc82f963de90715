/*
 * Exposes channel lists to the domain layer as ChannelDto streams. Each call gets a store from
 * ChannelDataStoreFactory, which picks network or cache, and maps every emitted ChannelEntity list
 * through ChannelEntityDtoMapper.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.respository.ChannelRepository
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource.ChannelDataStoreFactory
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ChannelDataRepository @Inject constructor(
    private val channelDataStoreFactory: ChannelDataStoreFactory,
    private val channelEntityDtoMapper: ChannelEntityDtoMapper
) : ChannelRepository {
    /**
     * The factory runs when this method is called, not on subscription, so a stream that is kept
     * and resubscribed reuses the same store.
     */
    override fun getOTTChannels(): Observable<List<ChannelDto>> =
        channelDataStoreFactory.create()
            .getOTTChannels()
            .map {
                channelEntityDtoMapper.transformChannelEntityList(it)
            }

    override fun getChannels(): Observable<List<ChannelDto>> =
        channelDataStoreFactory.create()
            .getChannels()
            .map {
                channelEntityDtoMapper.transformChannelEntityList(it)
            }
}
