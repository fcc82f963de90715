/*
 * Declares the Retrofit GET endpoints that each fetch one JSON file from the content server, with
 * the path built from carrier, channel, language or date values. Every call returns an RxJava
 * Single, so a subscriber gets one parsed body or one error. Calls typed Single<Response<...>>
 * instead hand back the raw Response, so status and headers can be checked. CDNModule creates the
 * single instance through CdnHttpClient with HttpClient.AuthenticatedLevel.Non.
 */
package com.pelvavex.mobileapp.modules.data.cdn

import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.data.entity.pairing.ConditionsEntity
import com.pelvavex.mobileapp.modules.data.entity.response.AppsByCategory
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CdnKeyValuePairEntity
import com.pelvavex.mobileapp.modules.data.model.SliderEntity
import com.milevo.android.data.entity.media.MediaCategoryEntity

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CdnSync {
    /**
     * A leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL. Paths without one, such as the next endpoint, are appended to that base
     * path.
     */
    @GET("/mediafree/u7dchannel/{channelCode}.json")
    fun getChannelL7d(@Path("channelCode") channelCode: String): Single<List<ChannelL7dEntityResponse>>

    /**
     * Wrapping the body in Response means a non-2xx reply arrives as a successful emission instead
     * of an error, so callers must check isSuccessful themselves.
     */
    @GET("fast/{channelCode}.json")
    fun getChannelL7dFast(@Path("channelCode") channelCode: String): Single<Response<ArrayList<EpgEventEntity>>>

    /**
     * Path segments are joined around literal dots, so carrierId 12, pathSliders home and language
     * en request media/carrier/12/home.en.json. Path values are URL-encoded, so a slash inside one
     * would be escaped.
     */
    @GET("media/carrier/{carrierId}/{pathSliders}.{language}.json")
    fun getSlidersOnce(@Path("carrierId") carrierId: String, @Path(value = "pathSliders") pathSliders: String, @Path(value = "language") language: String): Single<List<SliderEntity>>

    @GET("media/carrier/{carrierId}/last7d.{section}.json")
    fun getLastShowsl7d(
        @Path("carrierId") carrierId: String,
        @Path(value = "section") section: String
    ): Single<List<LastShowsEntity>>

    /**
     * Uses the same URL as getLastShowsl7d; only the element type the body is parsed into differs.
     */
    @GET("media/carrier/{carrierId}/last7d.{section}.json")
    fun getLastShowsU7d(
        @Path("carrierId") carrierId: String,
        @Path(value = "section") section: String
    ): Single<List<LastShowsU7dEntity>>

    @GET("/media/carrier/{carrierId}/plans.json")
    fun getPlansByCarrier(@Path("carrierId") carrierId: String): Single<CarrierEntity>

    @GET("media/params/{service}.json")
    fun getConfig(@Path("service") service: String): Single<List<CdnKeyValuePairEntity>>

    @GET("media/conditions/{service}/conditions_{language}.json")
    fun getConditionsOnce(@Path("service") service: String, @Path(value = "language") language: String): Single<ConditionsEntity>

    @GET("media/genres.{lang}.json")
    fun getGenres(@Path("lang") lang: String): Single<List<MediaGenreEntity>>

    @GET("media/categories.{lang}.json")
    fun getCategories(@Path("lang") lang: String): Single<List<MediaCategoryEntity>>

    @GET("/media/carrier/{carrierId}/apps.{lang}.json")
    fun getMediaApps(
            @Path("carrierId") carrierId: String,
            @Path("lang") lang: String
    ): Single<List<AppsByCategory>>

    /**
     * Int path values are written with toString, so month 3 and day 5 give .../3/5.json with no
     * zero padding.
     */
    @GET("media/carrier/{carrierId}/epg/{year}/{month}/{day}.json")
    fun fetchEvents(
        @Path("carrierId") carrierId: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): Single<Response<List<BasicEpgEventEntity>>>

    @GET("/media/carrier/{carrierId}/channels.json")
    fun getChannels(@Path("carrierId") carrierId: String): Single<Response<List<GetChannelsResponseEntity>>>
}
