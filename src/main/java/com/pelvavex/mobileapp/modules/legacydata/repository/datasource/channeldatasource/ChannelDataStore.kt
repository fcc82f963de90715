/*
 * Declares the general and OTT channel streams that the cloud and disk stores both supply as
 * ChannelEntity lists.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource

import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import io.reactivex.rxjava3.core.Observable

interface ChannelDataStore {
    fun getOTTChannels(): Observable<List<ChannelEntity>>
    fun getChannels(): Observable<List<ChannelEntity>>
}
