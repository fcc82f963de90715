/*
 * Retrofit interface for the media endpoints: lookups of media, shows and seasons, the slider,
 * start and now pages, search, records, pending records, watch-later lists, apps and missed shows,
 * plus calls that set or delete records, watch-later entries and play time. Each method returns an
 * RxJava Observable of the converted response entity. Every path parameter is declared with
 * encoded = true, so callers must pass values that are already URL-safe.
 */
package com.pelvavex.mobileapp.modules.legacydata.net

import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaRecordResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseChannelCategoryEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaSearchResponseSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaStartResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaService {
    /**
     * These two lookups return the same MediaResponseEntity, one keyed by media id and the other
     * by event id.
     */
    @GET("/media/{id}")
    fun getMediaData(@Path("id", encoded = true) id: String): Observable<MediaResponseEntity>

    @GET("/media/eventId/{eventId}")
    fun getMedia(@Path("eventId", encoded = true) eventId: String): Observable<MediaResponseEntity>

    /**
     * id and type are both written into the path as given; season detail below follows the same
     * pattern.
     */
    @GET("/media/production/{id}/{type}")
    fun getShow(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String
    ): Observable<MediaDetailResponseEntity>

    @GET("/media/serie/{id}/{type}")
    fun getSeasonDetail(
        @Path(
            "id",
            encoded = true
        ) id: String, @Path("type", encoded = true) type: String
    ): Observable<MediaSeasonDetailResponseEntity>

    @GET("/media/slider")
    fun getSlider(): Observable<List<SliderEntity>>


    @GET("/v2/media/start/{plan}")
    fun getStart(
        @Path(
            "plan",
            encoded = true
        ) plan: String
    ): Observable<MediaStartResponseEntity>

    /**
     * page is an Int written into the path as its decimal text, e.g. 2 gives
     * /v2/media/now/channel/{channel}/2/{show}.
     */
    @GET("/v2/media/now/channel/{channel}/{page}/{show}")
    fun getNowByPage(
        @Path("channel", encoded = true) channel: String,
        @Path("page", encoded = true) page: Int,
        @Path("show", encoded = true) show: String
    ): Observable<MediaNowResponseEntity>

    /**
     * The search text is placed in the path unencoded, so a space or slash in it must be escaped
     * by the caller first.
     */
    @GET("/media/search/{text}")
    fun getSearch(@Path("text", encoded = true) text: String): Observable<List<MediaSearchResponseSectionEntity>>

    /**
     * The v2 and v3 variants of records and pending records share one return type and differ only
     * in the path version.
     */
    @GET("/v2/user/records")
    fun getRecordsWithoutNesting(): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/v3/user/records")
    fun getRecords(): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/v2/user/pendingRecords")
    fun getPendingRecordsWithoutNesting(): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/v3/user/pendingRecords")
    fun getPendingRecords(): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/user/playbacks")
    fun getWatchLater(): Observable<List<MediaResponseChannelCategoryEntity>>

    /**
     * Both values go into the query string, with the Boolean written as true or false.
     */
    @GET("/media/apps")
    fun getApps(@Query("featuredOnly") featuredOnly: Boolean,
                @Query("model") model: String): Observable<List<CategoriesAppEntity>>

    /**
     * Overloaded with the category form below; the parameter named text carries the page number.
     */
    @GET("/v2/media/lastShows/{plan}/{page}")
    fun getMissedWithoutNesting(
        @Path("plan", encoded = true) plan: String,
        @Path("page", encoded = true) text: Int
    ): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/v2/media/lastShows/{plan}/{category}/{page}")
    fun getMissedWithoutNesting(
        @Path("plan", encoded = true) plan: String,
        @Path("category", encoded = true) category: String,
        @Path("page", encoded = true) text: Int
    ): Observable<List<MediaResponseChannelCategoryEntity>>

    /**
     * v3 counterparts of the two missed-show calls, with the same overload pair with and without a
     * category.
     */
    @GET("/v3/media/lastShows/{plan}/{page}")
    fun getMissed(
        @Path("plan", encoded = true) plan: String,
        @Path("page", encoded = true) text: Int
    ): Observable<List<MediaResponseChannelCategoryEntity>>

    @GET("/v3/media/lastShows/{plan}/{category}/{page}")
    fun getMissed(
        @Path("plan", encoded = true) plan: String,
        @Path("category", encoded = true) category: String,
        @Path("page", encoded = true) text: Int
    ): Observable<List<MediaResponseChannelCategoryEntity>>

    /**
     * Category and page form of records; the no-argument getRecords above takes no page.
     */
    @GET("/v3/user/records/{category}/{page}")
    fun getRecords(
        @Path("category", encoded = true) category: String,
        @Path("page", encoded = true) text: Int
    ): Observable<List<MediaResponseChannelCategoryEntity>>

    /**
     * Creates a record for an EPG event with the Int type in the path; deletion below is keyed by
     * recordingId instead.
     */
    @POST("/media/record/{idEpgEvent}/{type}")
    fun setRecord(
        @Path("idEpgEvent", encoded = true) idEpgEvent: String,
        @Path("type", encoded = true) type: Int
    ): Observable<MediaRecordResponseEntity>

    @DELETE("/media/record/{recordingId}")
    fun deleteRecord(
        @Path(
            "recordingId",
            encoded = true
        ) recordingId: String
    ): Observable<DefaultResponseEntity>

    @POST("/media/later/{idEpgEvent}")
    fun setWatchLaterEvent(@Path("idEpgEvent", encoded = true) idEpgEvent: String): Observable<DefaultResponseEntity>

    @DELETE("/media/later/{idEpgEvent}")
    fun deleteWatchLaterEvent(@Path("idEpgEvent", encoded = true) idEpgEvent: String): Observable<DefaultResponseEntity>

    /**
     * seconds is a String, so the caller formats the play position itself.
     */
    @POST("/media/watch/{eventId}/{seconds}")
    fun setPlayTime(
        @Path("eventId", encoded = true) eventId: String,
        @Path("seconds", encoded = true) seconds: String
    ): Observable<DefaultResponseEntity>

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it under the base
     * URL's path rather than at the host root.
     */
    @GET("channel/getAll")
    fun getChannels(): Observable<List<OTTResponseEntity>>
}
