/*
 * Retrofit declaration of one GET that returns the channel list as a single RxJava Single
 * emission.
 */
package com.pelvavex.mobileapp.modules.data.api

import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface ChannelApi {
    @GET("v4/channel/getAll")
    fun getChannels(): Single<List<GetChannelsResponseEntity>>
}
