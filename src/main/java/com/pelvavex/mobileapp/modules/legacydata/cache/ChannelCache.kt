/*
 * Declares a channel store that saves a channel list, emits stored channels as Observables, and
 * reports whether any are held or too old.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache

import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import io.reactivex.rxjava3.core.Observable

interface ChannelCache {

    fun saveChannels(channelEntityList: List<ChannelEntity>)
    fun getChannels(): Observable<List<ChannelEntity>>
    fun getOTTChannels(): Observable<List<ChannelEntity>>
    fun isValid(): Boolean
    fun isExpired(): Boolean

}
