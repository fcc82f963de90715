/*
 * Retrofit interface for two GET endpoints that each emit a list of OTTResponseEntity through an
 * RxJava Observable; their relative paths resolve against the base URL's path.
 */
package com.pelvavex.mobileapp.modules.legacydata.net

import com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface ChannelService {
    @GET("channel/getAll")
    fun getChannels(): Observable<List<OTTResponseEntity>>

    @GET("channel/getOTT")
    fun getOTTChannels(): Observable<List<OTTResponseEntity>>
}
