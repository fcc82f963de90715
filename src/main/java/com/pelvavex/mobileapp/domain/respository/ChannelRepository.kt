/*
 * Declares two parameterless queries, each emitting a list of channels through an RxJava
 * Observable.
 */
package com.pelvavex.mobileapp.domain.respository

import com.pelvavex.mobileapp.domain.dto.ChannelDto

import io.reactivex.rxjava3.core.Observable

interface ChannelRepository {
    fun getChannels(): Observable<List<ChannelDto>>
    fun getOTTChannels(): Observable<List<ChannelDto>>
}
