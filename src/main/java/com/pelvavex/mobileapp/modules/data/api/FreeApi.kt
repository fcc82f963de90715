/*
 * Retrofit endpoints for the free catalogue, mirroring the media routes under mediafree but
 * passing language and plan code with most calls. The v4 routes carry lang and planCode as query
 * parameters, while the v8 start routes put planCode and lang in the path, in that order.
 * getEventByEventId takes neither.
 */
package com.pelvavex.mobileapp.modules.data.api

import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ParentChaptersEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionShowsEntity

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FreeApi {
    /**
     * Unlike getEventDetails, this sends only the id, with no language or plan code.
     */
    @GET("v4/mediafree/eventId/{eventId}")
    fun getEventByEventId(
        @Path("eventId") eventId: String
    ): Single<EventDetailsEntity>

    @GET("v4/mediafree/serie/{eventId}/{kind}")
    fun getEventChapters(
        @Path("eventId") eventId: String,
        @Path("kind") kind: String,
        @Query("lang") lang: String,
        @Query("planCode") planCode: String
    ): Single<ParentChaptersEntity>

    @GET("v4/mediafree/similar/{id}")
    fun getSimilar(
        @Path("id") id: String,
        @Query("lang") lang: String,
        @Query("planCode") planCode: String
    ): Single<List<BasicEpgEventEntity>>

    @GET("v4/mediafree/{eventId}")
    fun getEventDetails(
        @Path("eventId") eventId: String,
        @Query("lang") lang: String,
        @Query("planCode") planCode: String
    ): Single<EventDetailsEntity>

    /**
     * The two start pages differ only by the cpg segment between planCode and lang.
     */
    @GET("v8/mediafree/start/{planCode}/cpg/{lang}")
    fun getStartSectionFirstPage(
        @Path("planCode") planCode: String,
        @Path("lang") lang: String
    ): Single<List<SectionShowsEntity>>

    @GET("v8/mediafree/start/{planCode}/{lang}")
    fun getAppTvGuideSectionFirstPage(
        @Path("planCode") planCode: String,
        @Path("lang") lang: String
    ): Single<List<SectionShowsEntity>>

}
