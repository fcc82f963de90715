/*
 * Fetches channel lists from ChannelService, takes each item's channelEntity, sorts them by dial
 * in ascending order and writes the sorted list to ChannelCache before passing it on.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource

import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService
import io.reactivex.rxjava3.core.Observable

class ChannelDataStoreCloud(
    private val channelService: ChannelService,
    private val channelCache: ChannelCache
) : ChannelDataStore {
    override fun getOTTChannels(): Observable<List<ChannelEntity>> =
        channelService.getOTTChannels()
            .map {
                it.map {
                    // Every response item must hold a channelEntity. A null one throws here, the
                    // Observable ends with an error, and nothing is cached.
                    it.channelEntity!!
                }.sortedBy { it.dial }
            }
            .doOnNext { channelCache.saveChannels(it) }

    override fun getChannels(): Observable<List<ChannelEntity>> =
        channelService.getChannels()
            .map {
                it.map {
                    it.channelEntity!!
                }.sortedBy { it.dial }
            }
            .doOnNext { channelCache.saveChannels(it) }
}
