/*
 * Serves channel lists from ChannelCache alone, with no network call. The factory picks this store
 * when offline or when the cache is fresh and valid.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource

import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import io.reactivex.rxjava3.core.Observable

class ChannelDataStoreDisk(private val channelCache: ChannelCache) : ChannelDataStore {

    override fun getChannels(): Observable<List<ChannelEntity>> = channelCache.getChannels()

    override fun getOTTChannels(): Observable<List<ChannelEntity>> = channelCache.getOTTChannels()

}
