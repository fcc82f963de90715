/*
 * Chooses on each create call whether channels come from the network or the cache. The choice
 * checks connectivity through NetUtils and the cache's expiry and validity. The cloud store
 * refreshes the cache that the disk store later reads. For example, being offline with an expired
 * cache still yields the disk store.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource

import android.content.Context
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache
import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService
import com.pelvavex.mobileapp.modules.legacydata.utils.NetUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelDataStoreFactory @Inject constructor(
    private val channelService : ChannelService,
    private val channelCache : ChannelCache,
    private val context : Context
) {

    // Goes to the network only when it is reachable and the cache is expired or invalid
    fun create() : ChannelDataStore = if(NetUtils.isNetworkAvailable(context) && (channelCache.isExpired() || !channelCache.isValid())) createChannelDataStoreCloud() else createChannelDataStoreDisk()

    private fun createChannelDataStoreCloud() : ChannelDataStore = ChannelDataStoreCloud(channelService, channelCache)

    private fun createChannelDataStoreDisk() : ChannelDataStore = ChannelDataStoreDisk(channelCache)

}
