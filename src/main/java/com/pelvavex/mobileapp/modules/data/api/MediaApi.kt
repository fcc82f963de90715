/*
 * Retrofit endpoints for the signed-in media catalogue: event details and chapters, neighbouring
 * events, start and corner sections, search, recordings, watch-later positions and paged listings.
 * Every call returns an RxJava Single or Completable, so no request runs until it is subscribed
 * and errors reach the subscriber. Channel lists, categories and pages are URL path segments, so
 * callers must join channels into one string before calling. Writes split between POST and DELETE
 * on the same route, as with later and record.
 */
package com.pelvavex.mobileapp.modules.data.api

import com.pelvavex.mobileapp.modules.data.entity.SearchShowsResult
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ParentChaptersEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.response.GetCurrentEventForChannelEntity
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingResponseEntity
import com.pelvavex.mobileapp.modules.data.model.SliderEntity
import com.pelvavex.mobileapp.modules.data.model.WatchLaterEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaApi {
    @GET("v4/media/eventId/{eventId}")
    fun getEventByEventId(
        @Path("eventId") eventId: String
    ): Single<EventDetailsEntity>

    @GET("v4/media/serie/{eventId}/{kind}")
    fun getEventChapters(
        @Path("eventId") eventId: String,
        @Path("kind") kind: String
    ): Single<ParentChaptersEntity>

    @GET("v4/media/similar/{id}")
    fun getSimilar(
        @Path("id") id: String
    ): Single<List<BasicEpgEventEntity>>

    @GET("v4/media/{eventId}")
    fun getEventDetails(
        @Path("eventId") eventId: String
    ): Single<EventDetailsEntity>

    /**
     * next and prev are keyed by a media id rather than an event id, and both return the
     * current-event shape for a channel.
     */
    @GET("v4/media/next/{mediaId}")
    fun getNextEvent(
        @Path("mediaId") mediaId: String
    ): Single<GetCurrentEventForChannelEntity>

    @GET("v4/media/prev/{mediaId}")
    fun getPreviousEvent(
        @Path("mediaId") mediaId: String
    ): Single<GetCurrentEventForChannelEntity>

    /**
     * The fixed all/all/1 segments request the first page; cpg defaults to false, so Kotlin
     * callers that omit it send cpg=false.
     */
    @GET("v8/media/start/{channelList}/all/all/1")
    fun getStartSectionFirstPage(
        @Path("channelList") channels: String,
        @Query("lang") lang: String,
        @Query("cpg") cpg: Boolean = false
    ): Single<List<SectionShowsEntity>>

    /**
     * groupBy is nullable; Retrofit omits a null query parameter, so passing null sends no
     * grouping at all.
     */
    @GET("v4/media/lastShows/{channelList}/{categoryId}/{page}")
    fun getLastShowsOfCategory(
        @Path("channelList") channels: String,
        @Path("categoryId") categoryId: String,
        @Path("page") page: Int,
        @Query("groupBy") groupBy: String?
    ): Single<List<LastShowsEntity>>

    /**
     * path is the leading segment and is escaped, so it must be a single segment with no slashes.
     */
    @GET("{path}/corner/promos/{id}")
    fun getSlidersCorner(
        @Path("path") path: String,
        @Path("id") id: String,
        @Query("lang") lang: String
    ): Single<List<SliderEntity>>

    @GET("{path}/corner/content/{id}")
    fun getSliderCornerStartSectionFirstPage(
        @Path("path") path: String,
        @Path("id") id: String,
        @Query("lang") lang: String
    ): Single<List<SectionShowsEntity>>

    /**
     * The search text becomes a path segment that Retrofit percent-escapes; groupBy behaves as in
     * getLastShowsOfCategory.
     */
    @GET("v6/media/search/{search}")
    fun getSearch(
        @Path("search") search: String,
        @Query("groupBy") groupBy: String?
    ): Single<SearchShowsResult>


    @GET("v6/user/records")
    fun getUserRecords(
        @Query("lang") lang: String
    ): Single<List<LastShowsEntity>>

    @GET("v6/user/records/{category}")
    fun getUserRecordsByCategory(
        @Path("category") category: String,
        @Query("lang") lang: String
    ): Single<List<LastShowsEntity>>

    /**
     * type is an integer path segment; recording returns a response body, while cancelling,
     * deleting and watch-later changes are body-less Completables.
     */
    @POST("v4/media/record/{eventId}/{type}")
    fun recordEvent(
        @Path("eventId") eventId: String,
        @Path("type") type: Int
    ): Single<RecordingResponseEntity>

    /**
     * Cancelling takes a recording id, whereas deleteRecording takes an event id and uses DELETE.
     */
    @POST("v4/media/cancelRecording/{recordingId}")
    fun cancelRecord(
        @Path("recordingId") recordingId: String
    ): Completable

    @DELETE("v4/media/later/{eventId}")
    fun cancelWatchLater(
        @Path("eventId") eventId: String
    ): Completable

    @DELETE("v4/media/record/{eventId}")
    fun deleteRecording(
        @Path("eventId") eventId: String
    ): Completable

    @GET("v4/media/lastShowsChannel/{channelId}/{page}")
    fun getChannelL7d(
        @Path("channelId") channelId: String,
        @Path("page") page: Int
    ): Single<List<ChannelL7dEntityResponse>>

    @POST("v4/media/later/{eventId}")
    fun setWatchLater(
        @Path("eventId") eventId: String
    ): Completable

    @POST("v4/media/watch/{eventId}/{position}")
    fun setWatchLaterSeconds(
        @Path("eventId") eventId: String,
        @Path("position") position: Int
    ): Completable

    /**
     * Reads the paged user playbacks route; the page number passes straight into the path.
     */
    @GET("v4/user/playbacks/{page}")
    fun getWatchLater(
        @Path("page") page: Int
    ): Single<List<WatchLaterEntity>>

    @GET("v4/user/pendingRecords/{page}")
    fun getPendingUserRecords(
        @Path("page") page: Int
    ): Single<List<LastShowsEntity>>

    @GET("v4/user/recordingsIds")
    fun getRecordingIds(): Single<List<RecordingEntity>>
}
